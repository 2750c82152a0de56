/*
 * Switches the process-wide default time zone to a chosen id, or back to the zone that was default
 * when this provider was built. It also holds display labels for a fixed list of zone ids. The
 * constructor captures TimeZone.getDefault() before any change, so defaultZone keeps the original
 * zone even after setTimeZone replaces the default. timeZones is held in a LazyHolder built from
 * TimeZoneProvider$timeZones$2 with this provider.
 */
package com.selterex.app.provider;

import java.util.Map;
import java.util.TimeZone;

import core.LazyHolder;

import kotlin.Pair;

import logging.AdLogger;

import repository.SettingsRepository;

import support.RuntimeHelpers;

public final class TimeZoneProvider {

    public final SettingsRepository settingsRepository;

    /**
     * Captured once at construction; setTimeZone restores it when given null or an id that fails
     * the text check.
     */
    public final TimeZone defaultZone;

    /**
     * Built from TimeZoneProvider$timeZones$2 with this provider; the holder controls when that
     * block runs.
     */
    public final LazyHolder timeZones$delegate;

    /**
     * Keyed by zone id string. Some keys are older names such as Asia/Calcutta, Asia/Katmandu,
     * Asia/Rangoon and America/Godthab, so a lookup with a different id for the same zone finds no
     * entry.
     */
    public final Map<String, String> zoneNames;

    public TimeZoneProvider(SettingsRepository settingsRepository) {
        RuntimeHelpers.checkParameterNotNull(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        TimeZone timeZoneDefault = TimeZone.getDefault();
        RuntimeHelpers.checkExpressionNotNull(timeZoneDefault, "getDefault(...)");
        this.defaultZone = timeZoneDefault;
        this.timeZones$delegate = kotlin.a_2.b(new TimeZoneProvider$timeZones$2(this));
        // Each Pair maps a zone id to the label shown for it, for example America/New_York to
        // Eastern Time and Europe/London to London, Dublin.
        this.zoneNames = kotlin.collections.a0_2.L(new Pair("Pacific/Majuro", "Marshall Islands"), new Pair("Pacific/Midway", "Midway Island"), new Pair("Pacific/Honolulu", "Hawaii"), new Pair("America/Anchorage", "Alaska"), new Pair("America/Los_Angeles", "Pacific Time"), new Pair("America/Tijuana", "Tijuana"), new Pair("America/Phoenix", "Arizona"), new Pair("America/Chihuahua", "Chihuahua"), new Pair("America/Denver", "Mountain Time"), new Pair("America/Costa_Rica", "Central America"), new Pair("America/Chicago", "Central Time"), new Pair("America/Mexico_City", "Mexico City"), new Pair("America/Regina", "Saskatchewan"), new Pair("America/Bogota", "Bogota"), new Pair("America/New_York", "Eastern Time"), new Pair("America/Caracas", "Venezuela"), new Pair("America/Barbados", "Atlantic Time (Barbados)"), new Pair("America/Halifax", "Atlantic Time (Canada)"), new Pair("America/Manaus", "Manaus"), new Pair("America/Santiago", "Santiago"), new Pair("America/St_Johns", "Newfoundland"), new Pair("America/Sao_Paulo", "Brasilia"), new Pair("America/Argentina/Buenos_Aires", "Buenos Aires"), new Pair("America/Godthab", "Greenland"), new Pair("America/Montevideo", "Montevideo"), new Pair("Atlantic/South_Georgia", "Mid-Atlantic"), new Pair("Atlantic/Azores", "Azores"), new Pair("Atlantic/Cape_Verde", "Cape Verde Islands"), new Pair("Africa/Casablanca", "Casablanca"), new Pair("Europe/London", "London, Dublin"), new Pair("Europe/Amsterdam", "Amsterdam, Berlin"), new Pair("Europe/Belgrade", "Belgrade"), new Pair("Europe/Brussels", "Brussels"), new Pair("Europe/Sarajevo", "Sarajevo"), new Pair("Africa/Windhoek", "Windhoek"), new Pair("Africa/Brazzaville", "W. Africa Time"), new Pair("Asia/Amman", "Amman, Jordan"), new Pair("Europe/Athens", "Athens, Istanbul"), new Pair("Asia/Beirut", "Beirut, Lebanon"), new Pair("Africa/Cairo", "Cairo"), new Pair("Europe/Helsinki", "Helsinki"), new Pair("Asia/Jerusalem", "Jerusalem"), new Pair("Europe/Minsk", "Minsk"), new Pair("Africa/Harare", "Harare"), new Pair("Asia/Baghdad", "Baghdad"), new Pair("Europe/Moscow", "Moscow"), new Pair("Asia/Kuwait", "Kuwait"), new Pair("Africa/Nairobi", "Nairobi"), new Pair("Asia/Tehran", "Tehran"), new Pair("Asia/Baku", "Baku"), new Pair("Asia/Tbilisi", "Tbilisi"), new Pair("Asia/Yerevan", "Yerevan"), new Pair("Asia/Dubai", "Dubai"), new Pair("Asia/Kabul", "Kabul"), new Pair("Asia/Karachi", "Islamabad, Karachi"), new Pair("Asia/Oral", "Ural'sk"), new Pair("Asia/Yekaterinburg", "Yekaterinburg"), new Pair("Asia/Calcutta", "Kolkata"), new Pair("Asia/Colombo", "Sri Lanka"), new Pair("Asia/Katmandu", "Kathmandu"), new Pair("Asia/Almaty", "Astana"), new Pair("Asia/Rangoon", "Yangon"), new Pair("Asia/Krasnoyarsk", "Krasnoyarsk"), new Pair("Asia/Bangkok", "Bangkok"), new Pair("Asia/Jakarta", "Jakarta"), new Pair("Asia/Shanghai", "Beijing"), new Pair("Asia/Hong_Kong", "Hong Kong"), new Pair("Asia/Irkutsk", "Irkutsk"), new Pair("Asia/Kuala_Lumpur", "Kuala Lumpur"), new Pair("Australia/Perth", "Perth"), new Pair("Asia/Taipei", "Taipei"), new Pair("Asia/Seoul", "Seoul"), new Pair("Asia/Tokyo", "Tokyo, Osaka"), new Pair("Asia/Yakutsk", "Yakutsk"), new Pair("Australia/Adelaide", "Adelaide"), new Pair("Australia/Darwin", "Darwin"), new Pair("Australia/Brisbane", "Brisbane"), new Pair("Australia/Hobart", "Hobart"), new Pair("Australia/Sydney", "Sydney, Canberra"), new Pair("Asia/Vladivostok", "Vladivostok"), new Pair("Pacific/Guam", "Guam"), new Pair("Asia/Magadan", "Magadan"), new Pair("Pacific/Auckland", "Auckland"), new Pair("Pacific/Fiji", "Fiji"), new Pair("Pacific/Tongatapu", "Tonga"));
    }

    public final void setTimeZone(String id) {
        // A null id, or one the text check rejects, restores defaultZone; any other id is applied.
        if (id != null && !kotlin.text.i_2.K0(id)) {
            try {
                // TimeZone.getTimeZone returns GMT for an id it does not recognise instead of
                // throwing, so an id like Mars/Base makes GMT the default.
                TimeZone.setDefault(TimeZone.getTimeZone(id));
            } catch (Throwable error) {
                // Any throwable, such as a SecurityException from setDefault, is logged, and the
                // previous default stays in place.
                AdLogger.logError(this, error, null, 2);
            }
        } else {
            // Restores the zone captured at construction, not whatever the system default is at
            // this moment.
            TimeZone.setDefault(this.defaultZone);
        }
    }
}
