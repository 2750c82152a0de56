/*
 * A Moshi adapter pair that turns the server's score-type string into FootballScoreType and back
 * through serverValue; a null type writes null.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.game.plays.football.FootballScoreType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FootballScoreTypeAdapter {

    /**
     * An unknown or null server value gives null.
     */
    @FromJson
    fun fromJson(str: String?): FootballScoreType? = FootballScoreType.from(str)

    @ToJson
    fun toJson(type: FootballScoreType?): String? = type?.serverValue
}
