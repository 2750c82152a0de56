package com.selterex.app.compose.screen.ads

// Kotlin ports of the static helpers of RemoveAdsScreenKt.java that Kotlin files import.

/** A list of the given elements, or the empty list when there are none. */
fun <T> listOfOrEmpty(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

/** An immutable list holding only [element]. */
fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)

/** A copy of this set with [element] removed when present, added when absent. */
fun <T> Set<T>.toggle(element: T): Set<T> {
    val copy = toMutableSet()
    if (copy.contains(element)) {
        copy.remove(element)
    } else {
        copy.add(element)
    }
    return copy
}

/** The first index of [element], or null when it is absent. */
fun <T> List<T>.indexOfOrNull(element: T): Int? {
    val indexOf = indexOf(element)
    if (indexOf == -1) {
        return null
    }
    return indexOf
}

/** The label string of each channel setting. */
fun channelSettingLabel(channelSetting: com.selterex.domain.model.config.ChannelSetting): Int = when (channelSetting) {
    com.selterex.domain.model.config.ChannelSetting.GameList -> com.sports.schedules.college.basketball.ncaa.R.string.channel_game_list
    com.selterex.domain.model.config.ChannelSetting.GameScreen -> com.sports.schedules.college.basketball.ncaa.R.string.channel_game_screen
    com.selterex.domain.model.config.ChannelSetting.GameListAndScreen -> com.sports.schedules.college.basketball.ncaa.R.string.channel_game_screen_and_list
    com.selterex.domain.model.config.ChannelSetting.None -> com.sports.schedules.college.basketball.ncaa.R.string.channel_none
}

/** True once more than [minutes] minutes have passed since [timestamp] (epoch milliseconds). */
fun isStale(minutes: Int, timestamp: Long): Boolean = minutes * 60 * 1000L + timestamp < System.currentTimeMillis()

/** Unparseable text maps to Float.MAX_VALUE, so it compares above every real value. */
fun String.parseFloatOrMax(): Float = parseFloatOrNull() ?: Float.MAX_VALUE

/**
 * Unparseable text maps to -Float.MAX_VALUE, so it compares below every real value.
 */
fun String.parseFloatOrMin(): Float = parseFloatOrNull() ?: -Float.MAX_VALUE

/**
 * For example, "1,250" becomes "1250" and "2:45" becomes "2.45". A leading minus is treated as a
 * dash, so "-3" leaves nothing before it and cannot produce a negative number.
 */
fun String.parseFloatOrNull(): Float? {
    var text = this
    // Drops percent signs and separators, turns ':' into a decimal point and keeps only the part before a dash.
    if (text.contains("%", true)) text = text.replace("%", "", true)
    if (text.contains(",", true)) text = text.replace(",", "", true)
    if (text.contains(":", true)) text = text.replace(":", ".", true)
    if (text.contains("-", true)) text = text.substring(0, text.indexOf("-"))
    return text.toFloatOrNull()
}

/** Adds [item] to this list unless it is null. */
fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) {
        add(item)
    }
}
