/*
 * Moshi adapter that maps a JSON string to the CollegeDivision entry whose key equals it, giving
 * null when no key matches, and writes an entry back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.league.CollegeDivision
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CollegeDivisionAdapter {

    @FromJson
    fun fromJson(str: String?): CollegeDivision? = CollegeDivision.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: CollegeDivision?): String? = result?.key
}
