/*
 * Saves, reads and clears the stored list of leagues, all as suspending calls.
 */
package datasource

import com.selterex.domain.model.league.League

/**
 * Stored leagues.
 */
interface LeagueDaoApi {
    suspend fun save(leagues: List<League>)
    suspend fun leagues(): List<League>
    suspend fun removeAll()
}
