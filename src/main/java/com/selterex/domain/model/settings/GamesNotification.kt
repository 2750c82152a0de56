/*
 * Notification listing the integer ids of games that changed.
 */
package com.selterex.domain.model.settings

data class GamesNotification(val changedGameIds: List<Int>) : Notification
