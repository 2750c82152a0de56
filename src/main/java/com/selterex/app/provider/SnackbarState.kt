package com.selterex.app.provider

import androidx.compose.material3.SnackbarDuration

/**
 * One snackbar message (Kotlin port of SnackbarState.java): callers build it with named
 * arguments; without them it is Short, with no action title and no action.
 */
data class SnackbarState(
    val message: String,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val actionTitle: String? = null,
    val action: (() -> Unit)? = null
)
