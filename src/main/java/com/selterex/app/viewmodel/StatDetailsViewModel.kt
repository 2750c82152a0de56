/*
 * Supplies the rows for one stat category detail screen. Player or team mode, category and index
 * are read from the saved-state arguments, and they default to players, 0 and an empty category.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.usecase.StatsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val statsProvider: StatsProvider
) : ViewModel() {

    val isShowPlayers: Boolean = savedStateHandle["showPlayers"] ?: true
    val index: Int = savedStateHandle["index"] ?: 0
    val category: String = savedStateHandle["cat"] ?: ""

    // A new flow is built on every access.
    val rows: Flow<List<StatRow>>
        get() = flow {
            statsProvider.stats.collect { statsData ->
                val rows = if (isShowPlayers) {
                    statsData?.playerCategoryRows(category, index)
                } else {
                    statsData?.teamCategoryRows(category, index)
                }
                // Null or empty results emit nothing, so the screen keeps its last rows; at most
                // the first 151 rows are passed on.
                if (!rows.isNullOrEmpty()) emit(rows.take(151))
            }
        }
}
