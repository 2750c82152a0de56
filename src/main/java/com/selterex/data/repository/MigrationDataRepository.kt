/*
 * Clears outdated cached data by removing three fixed keys from the cache data source one after
 * another, inside a suspend call.
 */
package com.selterex.data.repository

import datasource.CacheDataSource
import repository.MigrationRepository

class MigrationDataRepository(
    private val cacheDataSource: CacheDataSource,
) : MigrationRepository {

    override suspend fun removeOldData() {
        cacheDataSource.remove("polls2")
        cacheDataSource.remove("stats_data")
        cacheDataSource.remove("standings")
    }

}
