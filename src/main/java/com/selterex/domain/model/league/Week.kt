/*
 * Holds one week of a league, with an identifier derived from its game type and number.
 */
package com.selterex.domain.model.league

import com.selterex.domain.model.game.GameType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week(
    @Json(name = "n") val number: Int,
    @Json(name = "g") val gameType: GameType,
    @Json(name = "d") val name: String,
) {
    val weekId: String get() = weekId(gameType, number)

    companion object {
        // Joins gameType.key and the number with a hyphen; a null weekNumber renders as the text
        // null.
        fun weekId(gameType: GameType, weekNumber: Int?): String {
            return "${gameType.key}-${weekNumber}"
        }
    }
}
