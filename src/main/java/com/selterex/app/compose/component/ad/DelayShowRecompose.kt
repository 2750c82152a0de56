package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable

// Runs DelayShow again with the arguments it was first called with.
class DelayShowRecompose(
    private val delayMillis: Long,
    private val skipDelay: Boolean,
    private val placeholder: @Composable () -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Both lambdas are kept as given, so each call passes DelayShow the same instances.
        DelayShow(delayMillis, skipDelay, placeholder, content)
    }
}
