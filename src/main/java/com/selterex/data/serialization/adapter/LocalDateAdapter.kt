/*
 * Converts between ISO-8601 JSON date strings and Joda LocalDate values for Moshi, mapping null or
 * blank strings to null and writing the yyyy-MM-dd form.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

class LocalDateAdapter {

    @FromJson
    fun fromJson(value: String?): LocalDate? {
        return if (value.isNullOrBlank()) {
            null
        } else {
            LocalDate(value)
        }
    }

    @ToJson
    fun toJson(date: LocalDate?): String? {
        return date?.let { ISODateTimeFormat.date().print(it) }
    }
}
