/*
 * Enumerates scoring plays with server codes; from returns the match, or null for null or unknown
 * input.
 */
package com.selterex.domain.model.game.plays.football

enum class FootballScoreType(val serverValue: String?) {

    Touchdown("TD"),
    FieldGoal("FG"),
    Safety("SFTY"),
    ExtraPoint("XP"),
    TwoPointConversion("2PT");

    companion object {

        fun from(str: String?): FootballScoreType? {
            return values().find { it.serverValue == str }
        }
    }
}
