/*
 * Caches the stored divisions in memory. The list is filled by a background read at construction,
 * reloaded from the database after each save and emptied on removal, and findDivision searches
 * only that cache.
 */
package com.selterex.data.repository

import com.selterex.database.dao.DivisionDao
import com.selterex.domain.model.league.Division
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.DivisionRepository

class DivisionDataRepository(
    scope: CoroutineScope,
    private val divisionDao: DivisionDao,
) : DivisionRepository {

    override var divisions: List<Division> = emptyList()
        private set

    /**
     * Until this launched read completes, divisions is empty and every findDivision call returns
     * null.
     */
    init {
        scope.launch {
            divisions = divisionDao.divisions()
        }
    }

    override suspend fun removeAll() {
        divisionDao.removeAll()
        divisions = emptyList()
    }

    override suspend fun saveDivisions(divisions: List<Division>) {
        divisionDao.save(divisions)
        // The list is re-read from the DAO instead of taking the argument, so the cache holds what
        // was actually stored.
        this.divisions = divisionDao.divisions()
    }

    override fun findDivision(divisionId: Int): Division? = divisions.find { division ->
        divisionId == division.id
    }
}
