/*
 * Holds the app theme in a state flow backed by a cache, storing it as JSON under the "theme" key
 * through the serializer. Construction blocks to read and decode any saved value; saveTheme sets
 * the flow first and then writes the JSON.
 */
package com.selterex.data.repository

import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.theme.ThemeData
import datasource.CacheDataSource
import repository.ThemeRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

class AppThemeDataRepository(
        private val preferenceStore: CacheDataSource,
        private val serializer: Serializer
) : ThemeRepository {

    // The stored theme is loaded synchronously once, when the repository is created
    private val themeState: MutableStateFlow<ThemeData?> = MutableStateFlow(
            runBlocking(EmptyCoroutineContext) {
                // Read once; later changes reach themeState only through saveTheme.
                val json = preferenceStore.jsonFor("theme")
                // With nothing stored under "theme", the flow starts as null.
                json?.let {
                    serializer.fromJson(it, ThemeData::class.java)
                }
            }
    )

    override val themeDataFlow: StateFlow<ThemeData?> = themeState.asStateFlow()

    override suspend fun saveTheme(data: ThemeData) {

        // Collectors see the new theme before the write runs, and the value stays even if save
        // throws.
        themeState.value = data
        preferenceStore.save("theme", serializer.toJson(data, ThemeData::class.java))
    }
}
