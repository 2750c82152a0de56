/*
 * Moshi adapter reading Float from JSON numbers or numeric strings; unparseable strings give null,
 * and booleans or other values give 0F.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FloatAdapter {
    @FromJson
    fun fromJson(str: Any?): Float? {
        return when (str) {
            is Number -> str.toFloat()
            is String -> str.toFloatOrNull()
            else -> 0F
        }
    }

    @ToJson
    fun toJson(value: Float?): Float? = value
}
