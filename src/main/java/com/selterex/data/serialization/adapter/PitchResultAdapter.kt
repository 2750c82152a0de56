/*
 * Moshi adapter that maps a JSON string to the PitchResult entry whose key equals it, giving null
 * when no key matches, and writes an entry back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.game.plays.baseball.PitchResult
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PitchResultAdapter {

    @FromJson
    fun fromJson(str: String?): PitchResult? = PitchResult.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: PitchResult?): String? = result?.key
}
