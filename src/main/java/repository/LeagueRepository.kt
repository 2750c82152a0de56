package repository

import com.selterex.domain.model.league.League

/**
 * The league of the app's sport and season (implemented by LeagueDataRepository).
 */
interface LeagueRepository {
    suspend fun clearLeague()
    fun hasLeague(): Boolean
    suspend fun saveLeague(league: League)

    /** Null until a league is loaded or saved. */
    fun getLeague(): League?
}
