/*
 * Keeps an in-memory copy of the conferences stored by the DAO. A background load at construction
 * fills the list, each save re-reads it from the database and removal clears it. findConference
 * searches only this cached list and never queries the DAO.
 */
package com.selterex.data.repository

import com.selterex.database.dao.ConferenceDao
import com.selterex.domain.model.league.Conference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.ConferenceRepository
import com.selterex.domain.usecase.ConferenceProvider

class ConferenceDataRepository(
    scope: CoroutineScope,
    private val conferenceDao: ConferenceDao,
) : ConferenceRepository, ConferenceProvider {

    override var conferences: List<Conference> = emptyList()
        private set

    /**
     * The load is launched in the given scope and does not block construction, so until it
     * finishes the list is empty and findConference returns null.
     */
    init {
        scope.launch {
            conferences = conferenceDao.conferences()
        }
    }

    override suspend fun removeAll() {
        conferenceDao.removeAll()
        conferences = emptyList()
    }

    override suspend fun saveConferences(conferences: List<Conference>) {
        conferenceDao.save(conferences)
        // The parameter shadows the property, hence `this.`; the cache is reloaded from the DAO
        // rather than set to the argument.
        this.conferences = conferenceDao.conferences()
    }

    override fun findConference(conferenceId: Int): Conference? = conferences.find { conference ->
        conferenceId == conference.id
    }
}
