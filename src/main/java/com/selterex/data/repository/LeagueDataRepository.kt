/*
 * Keeps one league in memory, read in the background from the data source when the repository is
 * built, and passes saves and clears on to that source. Saving and clearing first wait for that
 * read, so it cannot overwrite their change later. hasLeague and getLeague do not wait, so they
 * report no league until the read finishes.
 */
package com.selterex.data.repository

import com.selterex.domain.model.league.League
import datasource.LeagueDaoApi
import repository.LeagueRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.selterex.domain.usecase.LeagueProvider

internal class LeagueDataRepository(
    backgroundScope: CoroutineScope,
    private val leagueDataSource: LeagueDaoApi
) : LeagueRepository, LeagueProvider {

    private var league: League? = null

    private val loadJob: Job

    /**
     * The league is read asynchronously; until this finishes, hasLeague() is false and getLeague()
     * returns null.
     */
    init {
        loadJob = backgroundScope.launch {
            // Only the first stored league is kept; an empty source leaves it null.
            league = leagueDataSource.leagues().firstOrNull()
        }
    }

    override suspend fun clearLeague() {
        loadJob.join()
        league = null
        leagueDataSource.removeAll()
    }

    override fun hasLeague(): Boolean {
        return league != null
    }

    /**
     * The in-memory value and the stored one are both replaced on the IO dispatcher.
     */
    override suspend fun saveLeague(league: League) = withContext(Dispatchers.IO) {
        loadJob.join()
        this@LeagueDataRepository.league = league
        leagueDataSource.save(listOf(league))
    }

    /**
     * Null when no league has been loaded or saved.
     */
    override fun getLeague(): League? {
        return league
    }
}
