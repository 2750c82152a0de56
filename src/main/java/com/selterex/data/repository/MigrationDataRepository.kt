package com.selterex.data.repository

import com.selterex.data.datasource.CacheDataSource
import com.selterex.domain.repository.MigrationRepository

class MigrationDataRepository(
    private val cacheDataSource: CacheDataSource,
) : MigrationRepository {

    /**
     * Each delete suspends until it returns, in this order.
     */
    override suspend fun removeOldData() {
        cacheDataSource.delete("polls2")
        cacheDataSource.delete("stats_data")
        cacheDataSource.delete("standings")
    }

}
