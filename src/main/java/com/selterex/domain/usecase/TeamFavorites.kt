/*
 * Keeps the favorite teams as ids stored in the settings as strings and reads them back on every
 * query. Toggling a team saves the new set and sends an analytics event.
 */
package com.selterex.domain.usecase

import app.analytics.AnalyticsTracker
import app.analytics.EventParams
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import repository.SettingsRepository

class TeamFavorites(private val settingsRepository: SettingsRepository, private val eventTracker: ScheduleObserver) {
    fun getFavoriteTeamIds(): Set<Int> {
        val settings = settingsRepository.settings.value
        // Entries that do not parse as integers are dropped, and no stored list gives an empty
        // set.
        return settings.teamFavoriteIds?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()
    }

    fun hasFavoriteTeams(): Boolean {
        return settingsRepository.settings.value.teamFavoriteIds.isNullOrEmpty().not()
    }

    fun isFavoriteGame(game: Game): Boolean {
        return getFavoriteTeamIds().contains(game.homeId) || getFavoriteTeamIds().contains(game.awayId)
    }

    fun isFavoriteTeam(team: Team?): Boolean {
        return containsFavoriteId(team?.id)
    }

    fun containsFavoriteId(id: Int?): Boolean {
        return getFavoriteTeamIds().contains(id)
    }

    suspend fun toggleFavorite(team: Team?) {
        if (team == null) return

        val favorites = getFavoriteTeamIds().toMutableSet()
        if (isFavoriteTeam(team)) {
            favorites.remove(team.id)
        } else {
            favorites.add(team.id)
        }

        settingsRepository.saveTeamFavoriteIds(favorites)

        // The label is chosen by reading the favorites again after the save. The tracker must also
        // be an AnalyticsTracker, or the cast throws.
        val eventName = "team_favorite_" + if (isFavoriteTeam(team)) "added" else "removed"
        (eventTracker as AnalyticsTracker).sendEvent(eventName, linkedMapOf<String, Any>().apply {
            EventParams.putTeam(this, eventTracker.getLeague(), team)
        })
    }
}
