package com.selterex.domain.model.stats

import com.selterex.domain.model.player.Injury
import com.selterex.domain.model.player.Player
import com.selterex.domain.model.player.PlayerStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A player on a team roster.
 *
 * [first], [last], [position] and [jersey] implement the [Player] interface.
 */
@JsonClass(generateAdapter = true)
data class RosterPlayer(
    @param:Json(name = "f") override val first: String,
    @param:Json(name = "l") override val last: String,
    @param:Json(name = "p") override val position: String? = null,
    @param:Json(name = "j") override val jersey: String? = null,
    @param:Json(name = "r") internal val excludeRoster: Int? = null,
    @param:Json(name = "i") val playerId: String? = null,
    @param:Json(name = "in") val injury: Injury? = null,
    @param:Json(name = "st") val status: PlayerStatus? = null,
) : Player
