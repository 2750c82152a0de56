/*
 * Declares suspending calls that read all stored divisions, clear them and save a list.
 */
package vb

import com.selterex.domain.model.league.Division

/**
 * Stored divisions.
 */
interface DivisionDaoContract {
    suspend fun divisions(): List<Division>
    suspend fun removeAll()
    suspend fun save(divisions: List<Division>)
}
