/*
 * Moshi adapter reading Long from numbers, truncating (3.9 becomes 3), or numeric strings;
 * unparseable strings give null, and other values give 0L.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LongAdapter {
    @FromJson
    fun fromJson(str: Any?): Long? {
        return when (str) {
            is Number -> str.toLong()
            is String -> str.toLongOrNull()
            else -> 0L
        }
    }

    @ToJson
    fun toJson(value: Int?): Int? = value
}
