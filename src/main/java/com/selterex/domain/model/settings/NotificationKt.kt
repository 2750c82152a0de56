@file:JvmName("NotificationKt")

package com.selterex.domain.model.settings

import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.team.Team

/**
 * A null team never matches; a TeamFavorites notification matches every team, whatever its ids.
 */
fun AppNotification.isForTeam(team: Team?): Boolean {
  if (team == null) {
    return false
  }
  return (this is AppNotification.Alarms && changedAlarmIds.contains(team.alarmKey))
      || (this is AppNotification.Teams && changedTeamIds.contains(team.id))
      || (this is AppNotification.TeamFavorites)
}
