/*
 * Exposes the stored conferences as a list, with bulk save, bulk removal and a nullable lookup by
 * id.
 */
package repository

import com.selterex.domain.model.league.Conference

interface ConferenceRepository {
    val conferences: List<Conference>
    suspend fun removeAll()
    suspend fun saveConferences(conferences: List<Conference>)
    fun findConference(conferenceId: Int): Conference?
}
