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
