package com.selterex.app.compose.screen.settings

import kotlinx.collections.immutable.ImmutableList

/** The settings list and whether the clear-notifications confirmation is shown (Kotlin port of SettingsState.java). */
data class SettingsState(
    val items: ImmutableList<SettingsItem>,
    val showClearNotificationsConfirmation: Boolean = false,
)
