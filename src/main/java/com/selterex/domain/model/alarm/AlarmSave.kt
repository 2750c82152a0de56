/*
 * Records one alarm save result: change type, both team ids, success flag.
 */
package com.selterex.domain.model.alarm

data class AlarmSave(
    val type: Type,
    val teamId: Int?,
    val otherTeamId: Int?,
    val success: Boolean = false,
) {
    enum class Type {
        Update,
        Remove,
        Unchanged
    }
}
