/*
 * Models an alarm as either a team alarm or a game alarm, each carrying one integer id, and maps
 * it to and from a prefixed string key. key writes the prefix followed by the id, and from
 * reverses that, so TeamAlarm(12) becomes "team_12" and parses back to TeamAlarm(12).
 */
package com.selterex.domain.model.alarm

sealed interface AlarmKey {
    val key: String
        get() = when(this) {
            is TeamAlarm -> "$KeyTeam$teamId"
            is GameAlarm -> "$KeyGame$gameId"
        }

    val notificationItemId: Int
        get() = when(this) {
            is TeamAlarm -> teamId
            is GameAlarm -> gameId
        }

    val isGame: Boolean
        get() = this is GameAlarm

    val isTeam: Boolean
        get() = this is TeamAlarm

    data class GameAlarm(val gameId: Int) : AlarmKey
    data class TeamAlarm(val teamId: Int) : AlarmKey

    companion object {
        private const val KeyTeam = "team_"
        private const val KeyGame = "game_"
        /**
         * Returns null when the prefix is unknown or the rest is not an Int, so "game_x" yields
         * null.
         */
        fun from(alarmId: String): AlarmKey? {
            return when {
                alarmId.startsWith(KeyTeam) -> {
                    alarmId.removePrefix(KeyTeam).toIntOrNull()?.let {
                        TeamAlarm(it)
                    }
                }
                alarmId.startsWith(KeyGame) -> {
                    alarmId.removePrefix(KeyGame).toIntOrNull()?.let {
                        GameAlarm(it)
                    }
                }
                else -> {
                    null
                }
            }
        }
    }
}
