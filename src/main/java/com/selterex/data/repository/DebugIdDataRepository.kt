package com.selterex.data.repository

import settings.SettingsDataStoreProvider

class DebugIdDataRepository(
    private val settingsDataStoreProvider: SettingsDataStoreProvider,
) {

    private var debugId: String? = null

    suspend fun debugId(): String? {
        // A blank cached id counts as missing, so the store is read again.
        if (debugId.isNullOrBlank()) {
            debugId = settingsDataStoreProvider.readDebugId()
        }
        return debugId
    }

    suspend fun saveDebugId(debugId: String) {
        // The cache changes first, so it keeps the new id even if the write throws.
        this.debugId = debugId
        settingsDataStoreProvider.writeDebugId(debugId)
    }
}
