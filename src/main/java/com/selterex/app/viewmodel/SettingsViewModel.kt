/*
 * Supplies the option lists and lookups behind the settings screen: theme colours, night-mode
 * choices, time zones, a team by id and removal of all alarms. Theme and night-mode options are
 * rebuilt on each call. Each list marks as selected the option matching the current theme or the
 * AppCompatDelegate default night mode. The time-zone list is parsed from a raw XML resource and
 * cached in timeZones once a parse yields entries. getSelectedTimeZoneLabel reuses that list to
 * label the zone id from TimeZoneProvider.
 */
package com.selterex.app.viewmodel

import android.content.Context
import android.util.Xml
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import com.selterex.domain.model.team.Team
import com.selterex.app.compose.screen.schedule.filter.getThemeColorName
import com.selterex.app.provider.ThemeProvider
import com.selterex.app.provider.TimeZoneProvider
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import logging.Logger
import model.SelectOption
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

class SettingsViewModel(
    private val timeZoneProvider: TimeZoneProvider,
    private val teamProvider: TeamProvider,
    private val alarmProvider: AlarmProvider,
    private val themeProvider: ThemeProvider,
    appConfigProvider: AppConfigProvider,
    val logger: Logger,
) : ViewModel() {

    /**
     * Builds one option per ThemeColor, labelled via getThemeColorName; teamProvider must also be
     * a TeamRecordProvider for the cast to succeed.
     */
    fun getThemeOptions(context: Context): List<SelectOption> {
        return ThemeColor.values().map { color ->
            SelectOption(
                ThemeData(color).getThemeColorName(context.resources, teamProvider as TeamRecordProvider, false),
                color,
                themeProvider.getTheme().themeColor == color
            )
        }.toList()
    }

    /**
     * Exactly one option is selected: auto covers any default night mode other than MODE_NIGHT_YES
     * and MODE_NIGHT_NO, such as MODE_NIGHT_FOLLOW_SYSTEM.
     */
    fun buildThemeModeOptions(autoLabel: String, darkLabel: String, lightLabel: String): List<SelectOption> {
        return listOf(
            SelectOption(
                autoLabel,
                "auto",
                AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES &&
                        AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO
            ),
            SelectOption(darkLabel, "night", AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES),
            SelectOption(lightLabel, "day", AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO)
        )
    }

    /** Removes every saved alarm (SettingsFragment's "clear notifications"); true when that worked. */
    suspend fun isAlarmEnabled(): Boolean = alarmProvider.removeAllAlarms()

    /**
     * A null id returns null without querying teamProvider.
     */
    fun getTeam(id: Int?): Team? = id?.let { teamProvider.getTeamById(it) }

    // Parsed once from the raw resource, then reused
    private var timeZones: List<SelectOption> = emptyList()

    fun getTimeZones(context: Context): List<SelectOption> {
        if (timeZones.isNotEmpty()) return timeZones

        val list = mutableListOf<SelectOption>()
        var stream: InputStream? = null
        try {
            val parser = Xml.newPullParser()
            // With namespaces off, the plain names timezones, timezone and id match as written.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            stream = context.resources.openRawResource(R.raw.timezones)
            parser.setInput(stream, null)
            parser.nextTag()

            // Added before the root check, so an XML error from here on still leaves the auto
            // entry at the head of the list.
            list.add(SelectOption(context.getString(R.string.timezone_auto), "", false))
            // Joda's ZZ prints the offset with a colon, such as +05:30.
            val dtf = DateTimeFormat.forPattern("ZZ")

            parser.require(XmlPullParser.START_TAG, null, "timezones")
            // Loops until the root's end tag, skipping text and any start tag other than timezone.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if ("timezone" != parser.name) continue

                val zoneId = parser.getAttributeValue(null, "id")
                // An unknown id is logged and its entry dropped, but its text is still consumed
                // below to keep the parser in step.
                val timeZone = try { DateTimeZone.forID(zoneId) } catch (e: Exception) { logger.error(e); null }

                if (parser.next() == XmlPullParser.TEXT) {
                    val timeZoneName = parser.text
                    if (timeZone != null) {
                        // The offset is taken at instant 0 rather than now, so each label keeps
                        // one fixed offset whatever daylight saving applies today.
                        val offset = dtf.withZone(timeZone).print(0L)
                        list.add(SelectOption("$timeZoneName ($offset)", zoneId, false))
                    }
                    parser.nextTag()
                }
            }
        } catch (e: Exception) {
            logger.error(e)
        } finally {
            stream?.close()
        }
        // If opening or reading fails before any entry is added, the cache stays empty and the
        // next call parses again.
        timeZones = list
        return list
    }

    fun getSelectedTimeZoneLabel(context: Context): String {
        val options = getTimeZones(context)
        // Falls back to the auto label plus the default zone's current offset on a new line; for
        // example, an offset of +02:00 now gives the auto text followed by (+02:00).
        return options.find { it.value == timeZoneProvider.getTimeZoneId() }?.label
            ?: (context.getString(R.string.timezone_auto) + "\n(${DateTimeFormat.forPattern("ZZ").withZone(timeZoneProvider.getDefaultTimeZone()).print(DateTimeUtils.currentTimeMillis())})")
    }
}
