package com.selterex.data.repository

import bc.ThemeRepository
import com.selterex.app.compose.screen.schedule.filter.searchTeamsByNames
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.theme.ThemeData
import vb.CacheDataSource
import vc.EmptyResult
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AppThemeDataRepository(
        private val preferenceStore: CacheDataSource,
        private val serializer: Serializer
) : ThemeRepository {

    // The stored theme is loaded synchronously once, when the repository is created
    private val themeState: MutableStateFlow<ThemeData?> = MutableStateFlow(
            runBlocking(EmptyCoroutineContext) {
                // first() reads a single snapshot; later preference changes reach themeState only
                // through saveTheme.
                val prefDataMap = preferenceStore.getActivePreferences().first()
                val json = prefDataMap["theme"]
                // With no stored "theme" entry, the initial state is null.
                json?.let {
                    serializer.fromJson(it, ThemeData::class.java)
                }
            }
    )

    val themeDataFlow: StateFlow<ThemeData?> = themeState.asStateFlow()

    override suspend fun saveTheme(data: ThemeData): EmptyResult {

        // The in-memory state is set before the JSON write, so themeDataFlow collectors see the
        // new theme without waiting on storage.
        themeState.value = data
        with(serializer.toJson(data, ThemeData::class.java)) {
            searchTeamsByNames(preferenceStore, "theme", this)
        }

        return EmptyResult
    }
}
