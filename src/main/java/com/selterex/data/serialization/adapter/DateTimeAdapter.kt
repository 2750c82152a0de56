/*
 * Converts between ISO-8601 JSON strings and Joda DateTime values for Moshi, mapping null or blank
 * strings to null.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTimeAdapter {

    @FromJson
    fun fromJson(value: String?): DateTime? {
        return if (value.isNullOrBlank()) {
            null
        } else {
            // The parsed instant is expressed in the JVM default zone, and text Joda cannot parse
            // throws instead of yielding null.
            DateTime(value, DateTimeZone.getDefault())
        }
    }

    @ToJson
    fun toJson(date: DateTime?): String? {
        return date?.let { ISODateTimeFormat.dateTime().print(it) }
    }
}
