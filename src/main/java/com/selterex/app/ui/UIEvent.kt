package com.selterex.app.ui

/**
 * One-off events that the View screens' view models send to their activity or fragment.
 */
sealed interface UIEvent {
    data class Loading(val isLoading: Boolean) : UIEvent
    data class Message(val message: String) : UIEvent
    data object Refresh : UIEvent
    data object Reload : UIEvent
    data object RefreshEventTick : UIEvent
    data object ContentLoaded : UIEvent
    data object FavoritesChanged : UIEvent
}
