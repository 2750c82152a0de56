/*
 * Keeps two process-wide zone defaults, the java.util TimeZone default and the Joda DateTimeZone
 * default, which are set on separate paths and do not update each other. The timeZone property
 * drives the java.util default, while applyStoredTimeZone and updateTimeZoneId drive the Joda
 * default from the zone id held in SettingsRepository. When no usable id is stored, the Joda
 * default is taken from the java.util default, so a zone set through timeZone first carries over.
 * A fixed table of zone ids and labels feeds a lazily built picker list, which also supplies the
 * label for the current choice.
 */
package com.selterex.app.provider

import com.selterex.app.ext.displayOffset
import util.Logger
import com.sports.schedules.college.basketball.ncaa.R
import repository.SettingsRepository
import java.util.TimeZone
import org.joda.time.DateTimeZone

class TimeZoneProvider(
    val settingsRepository: SettingsRepository
) {
    /** Captured at construction so that a null or blank zone id can restore it. */
    private val defaultZone: TimeZone = TimeZone.getDefault()

    /**
     * The process-wide java.util zone: a zone id sets it (an unknown id gives GMT), null or blank
     * restores the zone captured at construction.
     */
    var timeZone: String? = null
        set(value) {
            field = value
            setTimeZone(value)
        }

    /**
     * The JVM name keeps this method from clashing with the setter that the timeZone property
     * compiles to, which is also setTimeZone(String).
     */
    @JvmName("applyTimeZone")
    fun setTimeZone(id: String?) {
        if (!id.isNullOrBlank()) {
            try {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
            } catch (e: Throwable) {
                // On failure the previous default zone stays in place.
                Logger.error(this, e, "setTimeZone")
            }
        } else {
            // Any id set earlier is undone here, so null and blank both mean "device zone as it
            // was at construction".
            TimeZone.setDefault(defaultZone)
        }
    }

    /**
     * Keys are zone ids and values are display labels; mapOf keeps insertion order, so the picker
     * list follows this order.
     */
    private val timeZoneNames = mapOf(
        "Pacific/Majuro" to "Marshall Islands",
        "Pacific/Midway" to "Midway Island",
        "Pacific/Honolulu" to "Hawaii",
        "America/Anchorage" to "Alaska",
        "America/Los_Angeles" to "Pacific Time",
        "America/Tijuana" to "Tijuana",
        "America/Phoenix" to "Arizona",
        "America/Chihuahua" to "Chihuahua",
        "America/Denver" to "Mountain Time",
        "America/Costa_Rica" to "Central America",
        "America/Chicago" to "Central Time",
        "America/Mexico_City" to "Mexico City",
        "America/Regina" to "Saskatchewan",
        "America/Bogota" to "Bogota",
        "America/New_York" to "Eastern Time",
        "America/Caracas" to "Venezuela",
        "America/Barbados" to "Atlantic Time (Barbados)",
        "America/Halifax" to "Atlantic Time (Canada)",
        "America/Manaus" to "Manaus",
        "America/Santiago" to "Santiago",
        "America/St_Johns" to "Newfoundland",
        "America/Sao_Paulo" to "Brasilia",
        "America/Argentina/Buenos_Aires" to "Buenos Aires",
        "America/Godthab" to "Greenland",
        "America/Montevideo" to "Montevideo",
        "Atlantic/South_Georgia" to "Mid-Atlantic",
        "Atlantic/Azores" to "Azores",
        "Atlantic/Cape_Verde" to "Cape Verde Islands",
        "Africa/Casablanca" to "Casablanca",
        "Europe/London" to "London, Dublin",
        "Europe/Amsterdam" to "Amsterdam, Berlin",
        "Europe/Belgrade" to "Belgrade",
        "Europe/Brussels" to "Brussels",
        "Europe/Sarajevo" to "Sarajevo",
        "Africa/Windhoek" to "Windhoek",
        "Africa/Brazzaville" to "W. Africa Time",
        "Asia/Amman" to "Amman, Jordan",
        "Europe/Athens" to "Athens, Istanbul",
        "Asia/Beirut" to "Beirut, Lebanon",
        "Africa/Cairo" to "Cairo",
        "Europe/Helsinki" to "Helsinki",
        "Asia/Jerusalem" to "Jerusalem",
        "Europe/Minsk" to "Minsk",
        "Africa/Harare" to "Harare",
        "Asia/Baghdad" to "Baghdad",
        "Europe/Moscow" to "Moscow",
        "Asia/Kuwait" to "Kuwait",
        "Africa/Nairobi" to "Nairobi",
        "Asia/Tehran" to "Tehran",
        "Asia/Baku" to "Baku",
        "Asia/Tbilisi" to "Tbilisi",
        "Asia/Yerevan" to "Yerevan",
        "Asia/Dubai" to "Dubai",
        "Asia/Kabul" to "Kabul",
        "Asia/Karachi" to "Islamabad, Karachi",
        "Asia/Oral" to "Ural'sk",
        "Asia/Yekaterinburg" to "Yekaterinburg",
        "Asia/Calcutta" to "Kolkata",
        "Asia/Colombo" to "Sri Lanka",
        "Asia/Katmandu" to "Kathmandu",
        "Asia/Almaty" to "Astana",
        "Asia/Rangoon" to "Yangon",
        "Asia/Krasnoyarsk" to "Krasnoyarsk",
        "Asia/Bangkok" to "Bangkok",
        "Asia/Jakarta" to "Jakarta",
        "Asia/Shanghai" to "Beijing",
        "Asia/Hong_Kong" to "Hong Kong",
        "Asia/Irkutsk" to "Irkutsk",
        "Asia/Kuala_Lumpur" to "Kuala Lumpur",
        "Australia/Perth" to "Perth",
        "Asia/Taipei" to "Taipei",
        "Asia/Seoul" to "Seoul",
        "Asia/Tokyo" to "Tokyo, Osaka",
        "Asia/Yakutsk" to "Yakutsk",
        "Australia/Adelaide" to "Adelaide",
        "Australia/Darwin" to "Darwin",
        "Australia/Brisbane" to "Brisbane",
        "Australia/Hobart" to "Hobart",
        "Australia/Sydney" to "Sydney, Canberra",
        "Asia/Vladivostok" to "Vladivostok",
        "Pacific/Guam" to "Guam",
        "Asia/Magadan" to "Magadan",
        "Pacific/Auckland" to "Auckland",
        "Pacific/Fiji" to "Fiji",
        "Pacific/Tongatapu" to "Tonga"
    )

    /**
     * Sets only the Joda default; the java.util default is left as it is.
     */
    private fun initializeTimeZone(timeZoneId: String?) {
        runCatching {
            // A stored zone wins; otherwise fall through to the device default
            if (!timeZoneId.isNullOrBlank()) {
                // DateTimeZone.forID throws for an id Joda does not know, so an unknown stored id
                // is logged and falls through to the device default.
                DateTimeZone.setDefault(DateTimeZone.forID(timeZoneId))
                // runCatching is inline, so this return leaves initializeTimeZone itself and skips
                // the fallback below.
                return
            }
        }.onFailure {
            Logger.error(this, it, "initializeTimeZone from stored timeZoneId")
        }
        // Reached when the id is null, blank or rejected.
        runCatching {
            DateTimeZone.setDefault(getDefaultTimeZone())
        }.onFailure {
            Logger.error(this, it, "initializeTimeZone from stored timeZoneId")
        }
    }

    fun getDefaultTimeZone(): DateTimeZone {
        try {
            // The java.util id is used only when Joda lists it, which avoids an exception from
            // forID for ids Joda lacks.
            if (DateTimeZone.getAvailableIDs().contains(TimeZone.getDefault().id)) {
                return DateTimeZone.forID(TimeZone.getDefault().id)
            }
        }
        catch (e: Exception) {
            Logger.warn(this, e, "defaultTimeZone")
        }
        // Second fallback: Joda's own default, and if even that throws, a fixed New York zone, so
        // this method returns a zone whenever that last forID succeeds.
        return try {
            DateTimeZone.getDefault()
        }
        catch (e: Exception) {
            Logger.warn(this, e, "defaultTimeZone")
            DateTimeZone.forID("America/New_York")
        }
    }

    /**
     * Reads the current settings snapshot; null means no zone has been chosen.
     */
    fun getTimeZoneId(): String? = settingsRepository.settings.value.timeZoneId

    /**
     * The JVM name keeps this method from clashing with the getter of the timeZones property,
     * which is also getTimeZones().
     */
    @JvmName("timeZoneList")
    fun getTimeZones(): List<TimeZoneState> {
        return timeZones.value
    }

    /**
     * Built once on first access; each entry carries its offset as formatted by displayOffset at
     * that time.
     */
    val timeZones: Lazy<List<TimeZoneState>> = lazy {
        timeZoneNames.entries.mapNotNull { (id, name) ->
            try {
                // Ids that make forID throw are logged and dropped, so the list can be shorter
                // than the table.
                DateTimeZone.forID(id)?.let { tz ->
                    TimeZoneState(id, name, tz.displayOffset())
                }
            } catch (e: Exception) {
                Logger.warn(this, e, "XmlPullParser")
                null
            }
        }
    }

    /** The chosen zone's name, or the automatic entry's label while no zone is chosen. */
    fun getCurrentTimeZoneDisplay(resources: ResourceProvider): String =
        timeZones.value.firstOrNull { it.id == getTimeZoneId() }?.name ?: resources.getString(R.string.timezone_auto)

    /**
     * Joda-only, like initializeTimeZone; call it when the stored zone should take effect, since
     * construction does not apply it.
     */
    fun applyStoredTimeZone() {
        initializeTimeZone(getTimeZoneId())
    }
    suspend fun updateTimeZoneId(timeZoneId: String) {
        // The zone is applied before it is saved, so if saving fails the Joda default has already
        // changed while the stored id has not.
        initializeTimeZone(timeZoneId)
        settingsRepository.saveTimeZoneId(timeZoneId)
    }
}
