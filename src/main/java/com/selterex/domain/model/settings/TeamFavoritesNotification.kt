/*
 * Notification with the full favorite id set; it matches every non-null team.
 */
package com.selterex.domain.model.settings

data class TeamFavoritesNotification(val allFavoriteIds: Set<Int>) : Notification
