/*
 * Holds the user's schedule filters in memory and persists them as a JSON list under one cache
 * key. The constructor blocks while it reads and decodes the stored list into the starting
 * filters. saveFilters replaces the in-memory value, signals listeners through a Unit shared flow,
 * and then writes the list or removes the key.
 */
package com.selterex.data.repository

import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.schedule.filter.ScheduleFilter
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.filter.toFilterList
import com.selterex.domain.model.schedule.filter.toScheduleFilters
import datasource.CacheDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import repository.ScheduleFilterRepository
import com.selterex.domain.usecase.ScheduleFilterProvider

private const val FILTERS_KEY = "scheduleFilters"

class ScheduleFilterDataRepository(
    private val settingsDataSource: CacheDataSource,
    private val serializer: Serializer
) : ScheduleFilterRepository, ScheduleFilterProvider {

    override var filters: ScheduleFilters = ScheduleFilters.Empty
        private set

    /**
     * With no replay, a subscriber only learns that filters changed and must read filters for the
     * value; later subscribers miss earlier signals.
     */
    private val mutableFilters = MutableSharedFlow<Unit>()
    override val filterUpdates: SharedFlow<Unit> = mutableFilters.asSharedFlow()

    init {
        // Blocks the constructing thread until the cache read and decode finish, and a null result
        // becomes an empty list.
        val filterList = runBlocking {
            serializer.fromJsonList<ScheduleFilter>(settingsDataSource.jsonFor(FILTERS_KEY), arrayOf(ScheduleFilter::class.java))
        }.orEmpty()
        filters = filterList.toScheduleFilters()
    }

    override suspend fun saveFilters(filters: ScheduleFilters) {
        this.filters = filters
        // emit suspends until the current subscribers have received the signal, and this happens
        // before anything is persisted.
        mutableFilters.emit(Unit)

        val filterList = filters.toFilterList()
        if (filterList.isEmpty()) {
            // An empty filter list clears the stored entry, so the next start also loads no
            // filters.
            settingsDataSource.remove(FILTERS_KEY)
        } else {
            val json = serializer.toJsonList(filterList, arrayOf(ScheduleFilter::class.java))
            // When encoding gives null, the stored JSON keeps its previous value while memory
            // already holds the new filters.
            if (json != null) {
                settingsDataSource.save(FILTERS_KEY, json)
            }
        }
    }
}
