/*
 * Declares suspending calls that read all stored conferences, clear them and save a list.
 */
package vb

import com.selterex.domain.model.league.Conference

/**
 * Stored conferences.
 */
interface ConferenceDaoContract {
    suspend fun conferences(): List<Conference>
    suspend fun removeAll()
    suspend fun save(conferences: List<Conference>)
}
