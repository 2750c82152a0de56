/*
 * Tells whether a notification concerns a team: a null team never matches, alarm and team changes
 * match by key or id, and favorites changes always match.
 */
@file:JvmName("NotificationKt")

package com.selterex.domain.model.settings

import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.team.Team

fun Notification.isForTeam(team: Team?): Boolean {
  if (team == null) {
    return false
  }
  return (this is AlarmNotification && changedAlarmIds.contains(team.alarmKey))
      || (this is TeamNotification && changedTeamIds.contains(team.id))
      || (this is TeamFavoritesNotification)
}
