/*
 * Small helpers for the schedule screens: league and store checks, Context lookups, file cleanup,
 * number and text formatting for live game status, JSON path building, span styling, Compose list
 * scrolling and theme color naming. The league and store predicates cast the FilterCriteria
 * receiver to AppConfig and read its leagueConfig or store. The two ThemeData helpers resolve a
 * null themeColor through the team found by teamId.
 */
package com.selterex.app.compose.screen.schedule.filter

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorInt
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.core.os.ConfigurationCompat
import com.selterex.app.compose.screen.menu.withOrdinalSuffix
import com.selterex.app.compose.theme.AppTheme
import com.selterex.app.compose.theme.ThemeColors
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.AppConfig
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.PushTokenDataRepository
import com.selterex.domain.log.LogLevel
import com.selterex.domain.model.game.LiveStatusFootball
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.model.league.LeagueConfig
import com.selterex.domain.model.league.Store
import com.selterex.domain.model.push.PushToken
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.logging.Logger
import repository.PushTokenRepository

internal fun FilterCriteria.isFootball(): Boolean =
    isNfl() || isCfb()

/**
 * Each league and store predicate throws ClassCastException when the receiver is a FilterCriteria
 * that is not an AppConfig.
 */
internal fun FilterCriteria.isNba(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.NBA

internal fun FilterCriteria.isNfl(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.NFL

internal fun FilterCriteria.isCfb(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.CFB

internal fun FilterCriteria.isCollegeBasketball(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.CBB

internal fun FilterCriteria.isMlb(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.MLB

internal fun FilterCriteria.isNhl(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.NHL

internal fun FilterCriteria.isWnba(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.WNBA

internal fun FilterCriteria.isWomensCollegeBasketball(): Boolean =
    (this as AppConfig).leagueConfig == LeagueConfig.WCBB

/**
 * CFB counts as both football and college, so code that checks isFootball before isCollege treats
 * it as football.
 */
internal fun FilterCriteria.isCollege(): Boolean =
    isCfb() || isWomensCollegeBasketball() || isCollegeBasketball()

internal fun FilterCriteria.isGoogleStore(): Boolean =
    (this as AppConfig).store == Store.Google

internal fun FilterCriteria.isSamsungStore(): Boolean =
    (this as AppConfig).store == Store.Samsung

/**
 * Football (NFL or CFB) and MLB allow 10 teams, women's college basketball 20, and every other
 * league, NBA and men's college basketball included, 14.
 */
internal fun FilterCriteria.getMaxTeamSelectionCount(): Int {
    return when {
        isFootball() || isMlb() -> 10
        isWomensCollegeBasketball() -> 20
        else -> 14
    }
}

internal fun Context.getDensity(): Float =
    resources.displayMetrics.density

internal fun Context.isDebuggable(): Boolean {
    val applicationInfo = applicationInfo
    return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

internal fun Context.findApplication(): Application {
    if (this is Application) return this
    var ctx = this
    // Follows baseContext links until an Application appears. It throws when the chain ends at a
    // context that is neither a wrapper nor an Application.
    while (ctx is ContextWrapper) {
        ctx = (ctx as ContextWrapper).baseContext
        if (ctx is Application) return ctx as Application
    }
    throw IllegalStateException("Could not find an Application in the given context: $this")
}

/**
 * Deletes only the direct children and keeps the directory itself. File.delete fails on non-empty
 * subdirectories, so those stay. A null list returns quietly, and thrown errors are logged at
 * ErrorRemote level rather than rethrown.
 */
internal fun File.removeFiles() {
    try {
        if (isDirectory) {
            (list() ?: return).forEach { File(this, it).delete() }
        }
    } catch (e: Throwable) {
        Logger.getLogger("removeFiles").log(LogLevel.ErrorRemote, null, e)
    }
}

internal fun PushTokenRepository.getPushToken(): PushToken? {
    // Reads the current token value through the PushTokenDataRepository cast, so other repository
    // types throw.
    return (this as PushTokenDataRepository).token.value
}

internal fun minutesToMillis(minutes: Int) =
    minutes * 60 * 1000L

internal fun Context.getCurrentLocale(): Locale =
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale("en", "US")

internal fun Context.getLocaleTag(): String =
    getCurrentLocale().toString()

// Last element of the progression from start towards end with the given step
internal fun alignToStep(start: Int, end: Int, step: Int): Int {
    var last = end
    // With start >= end and a positive step the progression is empty and end comes back unchanged.
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            // Kotlin's % keeps the dividend's sign, so negative remainders are shifted into 0
            // until step, e.g. -3 % 4 = -3 becomes 1.
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            // Example: start 1, end 10, step 4 gives endRem 2, startRem 1, diff 1, so last is 9
            // (1, 5, 9).
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        // Reached only when step <= 0, so this test catches exactly zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val positiveStep = -step
            val startMod = start % positiveStep
            val startRem = if (startMod < 0) startMod + positiveStep else startMod
            val endMod = end % positiveStep
            val diff = (startRem - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
            // Example: start 10, end 1, step -4 gives startRem 2, endRem 1, diff 1, so last is 2
            // (10, 6, 2).
            last += if (diff < 0) diff + positiveStep else diff
        }
    }
    return last
}

internal fun inningKey(inning: Inning): String {
    // Top and bottom halves get distinct keys, e.g. "inning-top-3" and "inning-bot-3".
    return if (inning.bottom) "inning-bot-${inning.number}" else "inning-top-${inning.number}"
}

internal fun yardLineText(football: LiveStatusFootball): String? =
    football.yardLineNumber?.let { "on the ${it.toInt()}" }

// Formats a football down and distance, e.g. "3rd & 7"; only downs 1 to 4 are shown
internal fun downAndDistance(down: Int?, distance: Int?): String? {
    if (down != null && distance != null && down in 1..4) {
        return "${withOrdinalSuffix(down)} & $distance"
    }
    return null
}

internal fun Boolean.toInt(): Int = if (this) 1 else 0

internal fun decapitalizeFirst(value: String): String =
    value.replaceFirstChar { if (it.isUpperCase()) it.toString().lowercase(Locale.ROOT) else it.toString() }

// Builds a JSON path such as $.items[0].name from the reader's scope stack
fun getPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
    val result = StringBuilder("\$")
    // Only the first stackSize entries are read. Codes 1 and 2 add an index, 3 to 5 add a dot and
    // name, and any other code adds nothing.
    for (i in 0 until stackSize) {
        when (stack[i]) {
            1, 2 -> {
                result.append('[')
                result.append(pathIndices[i])
                result.append(']')
            }

            3, 4, 5 -> {
                result.append('.')
                val name = pathNames[i]
                // A null name still leaves the dot, e.g. "$.items." for an unnamed scope.
                if (name != null) {
                    result.append(name)
                }
            }
        }
    }
    return result.toString()
}

fun <T> singleSet(element: T): Set<T> =
    Collections.singleton(element)

fun <T> setOf(vararg elements: T): Set<T> =
    if (elements.size > 0) elements.toSet() else emptySet()

internal fun SpannableStringBuilder.applyColorSpan(@ColorInt color: Int, startIndex: Int) {
    // The span always ends at the current length, so it covers startIndex to the end. A negative
    // startIndex or one past the end sets no span.
    val endIndex = length
    val textLength = length
    if (startIndex >= 0 && endIndex <= textLength && endIndex >= startIndex) {
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at startIndex take the color, but text
        // appended after the end does not.
        setSpan(
            ForegroundColorSpan(color), startIndex,
            endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

internal fun SpannableStringBuilder.applyTypefaceSpan(
    fontFamily: String,
    startIndex: Int,
    endIndex: Int
) {
    val textLength = length
    // An invalid or reversed range is skipped rather than passed to setSpan, which would throw.
    if (startIndex >= 0 && endIndex <= textLength && endIndex >= startIndex) {
        setSpan(
            TypefaceSpan(fontFamily), startIndex,
            endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

suspend fun LazyListState.scrollToIndex(
    index: Int,
    animate: Boolean
) {
    // Only visible items have a measured size and offset to center against.
    val itemInfo = layoutInfo.visibleItemsInfo.find { it.index == index }
    if (itemInfo != null) {
        // Distance that brings the item's center to the middle of the viewport
        val offset = itemInfo.size / 2 + itemInfo.offset - layoutInfo.viewportEndOffset / 2
        if (animate) animateScrollBy(offset.toFloat()) else scrollBy(offset.toFloat())
    } else {
        // An off-screen item is brought to the top of the viewport, not centered.
        if (animate) animateScrollToItem(index) else scrollToItem(index)
    }
}

fun LazyListState.hasIndex(index: Int): Boolean =
    index >= 0 && index < layoutInfo.totalItemsCount

fun ThemeData.getThemeColorName(resources: Resources, teamProvider: TeamRecordProvider, forceNoMascot: Boolean): String {
    // A set themeColor maps to its color-name string.
    val themeRes = themeColor?.let {
        when (it) {
            ThemeColor.Blue -> R.string.blue
            ThemeColor.Black -> R.string.black
            ThemeColor.Red -> R.string.red
            ThemeColor.Purple -> R.string.purple
            ThemeColor.Pink -> R.string.pink
            ThemeColor.Green -> R.string.green
            ThemeColor.Orange -> R.string.orange
            ThemeColor.Teal -> R.string.teal
            ThemeColor.Gold -> R.string.gold
            ThemeColor.Brown -> R.string.brown
        }
    } ?: run {
        // With no themeColor, a found team returns its display name straight away, skipping the
        // string resource. Otherwise the name falls back to blue.
        val team = teamProvider.getTeamById(teamId)

        if (team != null) return team.toTeamDisplayName(forceNoMascot, longTeamNames = true).formatName(false)

        R.string.blue
    }

    return resources.getString(themeRes)
}

fun ThemeData.themeColorValue(teamProvider: TeamRecordProvider, teamCacheProvider: TeamVisualProvider): Color {
    // The when covers every ThemeColor plus null with no else, so a new enum value needs a branch
    // here and in getThemeColorName. Green maps to forestGreen.
    return when (themeColor) {
        ThemeColor.Blue -> AppTheme.blue
        ThemeColor.Black -> AppTheme.black
        ThemeColor.Red -> AppTheme.red
        ThemeColor.Purple -> AppTheme.purple
        ThemeColor.Pink -> AppTheme.pink
        ThemeColor.Green -> AppTheme.forestGreen
        ThemeColor.Orange -> AppTheme.orange
        ThemeColor.Teal -> AppTheme.teal
        ThemeColor.Gold -> AppTheme.gold
        ThemeColor.Brown -> AppTheme.brown
        // A null themeColor takes the team's color, and the default theme color when the team or
        // its color is missing.
        null -> teamCacheProvider.teamColor(teamProvider.getTeamById(teamId)) ?: ThemeColors.defaultColor
    }
}
