/*
 * Exposes the stored divisions as a list, with bulk save and removal and a nullable lookup by id.
 */
package repository

import com.selterex.domain.model.league.Division

interface DivisionRepository {
    val divisions: List<Division>
    suspend fun removeAll()
    suspend fun saveDivisions(divisions: List<Division>)
    fun findDivision(divisionId: Int): Division?
}
