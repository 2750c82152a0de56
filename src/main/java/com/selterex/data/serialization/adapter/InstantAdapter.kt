/*
 * Moshi adapter that turns JSON date strings into Instant and writes an Instant back through
 * formatInstant. A ten-character string is read as an ISO local date, and any other string goes to
 * Instant.parse. If that throws, parse tries an offset date-time and then a zoned one, logging
 * each exception, and returns null only when every attempt fails.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.ext.formatInstant
import ac.logException
import ac.logWarning
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class InstantAdapter {

    @FromJson
    fun fromJson(str: String?): Instant? {
        if (str == null) return null
        return try {
            if (str.length == 10) {
                val date = LocalDate.parse(str, DateTimeFormatter.ISO_LOCAL_DATE)
                // The date is taken as midnight in the device's zone, so the same date string
                // yields different instants on devices set to different zones.
                val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                instant
            } else {
                Instant.parse(str)
            }
        } catch (e: Throwable) {
            logException(e)

            parse(str)
        }
    }

    @ToJson
    fun toJson(instant: Instant?): String? = instant?.run { formatInstant() }

    /**
     * This fallback is reached only after fromJson's first attempt has thrown, so one bad string
     * can log up to three exceptions before the null result.
     */
    private fun parse(str: String): Instant? = try {
        OffsetDateTime.parse(str).toInstant()
    } catch (e: Throwable) {
        logException(e)
        try {
            ZonedDateTime.parse(str, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
        } catch (e: Throwable) {
            logException(e)

            logWarning("Returning null for date: $str")
            null
        }
    }
}
