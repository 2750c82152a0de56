/*
 * Builds alarm ids by joining a type prefix to a numeric id, so game 42 gives "game_42" and team
 * 42 gives "team_42", keeping the two apart.
 */
package com.selterex.domain.model.alarm

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team

interface Alarmable {

    companion object {
        const val GAME = "game_"
        const val TEAM = "team_"

        fun compoundIdForGameId(gameId: Int): String {
            return GAME + gameId
        }

        fun compoundIdForTeamId(teamId: Int): String {
            return TEAM + teamId
        }

        /**
         * Only Game and Team get a prefixed id; any other implementation falls to the else branch.
         */
        fun compoundIdFor(alarmable: Alarmable): String {
            return when (alarmable) {
                is Game -> compoundIdForGameId(alarmable.id)
                is Team -> compoundIdForTeamId(alarmable.id)
                else -> ""
            }
        }
    }

    val alarmId: String
}
