package com.selterex.data.serialization.adapter

import com.selterex.domain.model.game.plays.baseball.PitchResult
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import wb.PitchResultValues

class PitchResultAdapter {

    /**
     * An unknown or null key gives null. Matching is exact and case-sensitive.
     */
    @FromJson
    fun fromJson(str: String?): PitchResult? = PitchResultValues.all.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: PitchResult?): String? = result?.key
}
