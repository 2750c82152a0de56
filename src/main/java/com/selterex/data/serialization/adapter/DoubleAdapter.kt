/*
 * Moshi adapter reading Double from JSON numbers or numeric strings; unparseable strings give
 * null, and booleans or other values give 0.0.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DoubleAdapter {
    @FromJson
    fun fromJson(str: Any?): Double? {
        return when (str) {
            is Number -> str.toDouble()
            is String -> str.toDoubleOrNull()
            else -> 0.0
        }
    }

    @ToJson
    fun toJson(value: Double?): Double? = value
}
