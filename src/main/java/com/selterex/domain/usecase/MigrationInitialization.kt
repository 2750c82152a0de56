/*
 * Runs one-time data migrations on the IO dispatcher. Each migration is guarded by a key in the
 * app config, so it is skipped once that key is recorded.
 */
package com.selterex.domain.usecase

import options.CacheConfigOptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MigrationInitialization(
    cacheConfigOptions: CacheConfigOptions,
    private val appConfigProvider: AppConfigProvider,
    private val oddsSettingMigrator: SettingsProvider,
) {
    /**
     * Runs the odds setting migration once and records its key in the app config.
     */
    private suspend fun migrateOddsSetting() {
        val key = "migration-2022-08-03"
        // A null key set counts as not yet migrated.
        if (appConfigProvider.getConfig().migrationKeys?.contains(key) == true) return
        oddsSettingMigrator.migrateOddsSetting()
        // The key is recorded only after the migration returns, so a migration that throws runs
        // again on the next call.
        appConfigProvider.addMigrationKey(key)
    }

    suspend operator fun invoke() {
        withContext(dispatcher) {
            migrateOddsSetting()
        }
    }

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
