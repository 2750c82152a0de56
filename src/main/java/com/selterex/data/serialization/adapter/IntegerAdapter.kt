/*
 * Moshi adapter reading Int from numbers, truncating (3.9 becomes 3), or numeric strings;
 * unparseable strings give null, and other values give 0.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IntegerAdapter {
    @FromJson
    fun fromJson(str: Any?): Int? {
        return when (str) {
            is Number -> str.toInt()
            is String -> str.toIntOrNull()
            else -> 0
        }
    }

    @ToJson
    fun toJson(value: Int?): Int? = value
}
