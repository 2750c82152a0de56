/*
 * Notification listing changed team ids, compared with Team.id in isForTeam.
 */
package com.selterex.domain.model.settings

data class TeamNotification(val changedTeamIds: List<Int>) : Notification
