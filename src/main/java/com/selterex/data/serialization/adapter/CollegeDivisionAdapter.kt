package com.selterex.data.serialization.adapter

import com.selterex.domain.model.league.CollegeDivision
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import wb.CollegeDivisionValues

class CollegeDivisionAdapter {

    /**
     * An unknown or null key gives null instead of failing. Keys must match exactly, including
     * case.
     */
    @FromJson
    fun fromJson(str: String?): CollegeDivision? = CollegeDivisionValues.all.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: CollegeDivision?): String? = result?.key
}
