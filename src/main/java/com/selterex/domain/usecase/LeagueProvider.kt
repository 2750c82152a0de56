package com.selterex.domain.usecase

import com.selterex.domain.model.league.League

/**
 * The app's league (implemented by LeagueDataRepository).
 */
interface LeagueProvider {
    fun getLeague(): League?
}
