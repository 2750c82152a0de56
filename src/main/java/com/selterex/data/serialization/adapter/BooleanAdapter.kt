/*
 * Moshi adapter that reads loose JSON booleans: the number 1 or the strings "1", "true" and "t"
 * give true, other numbers and strings give false, and anything else gives null.
 */
package com.selterex.data.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {

    @FromJson
    fun fromJson(any: Any?) = when (any) {
        is Number -> any.toInt() == 1
        is String -> when (any) {
            "1", "true", "t" -> true
            else -> false
        }
        else -> null
    }

    @ToJson
    fun toJson(value: Boolean?) = value
}
