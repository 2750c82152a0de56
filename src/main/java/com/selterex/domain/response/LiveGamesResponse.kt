package com.selterex.domain.response

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.TeamRecord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be missing from the payload.
 */
@JsonClass(generateAdapter = true)
class LiveGamesResponse(
    // the time from the server
    @Json(name = "dt") val serverTime: String = "",
    @Json(name = "tr") val teamRecords: Map<Int, TeamRecord>? = null,
    // Game IDs that need to be removed from view
    @Json(name = "rg") val gameIdsToRemove: List<Int>? = null,
    val games: List<Game>? = null,
)
