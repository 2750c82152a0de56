/*
 * Holds one shared composable lambda that a lazy list can use as an item to add fixed vertical
 * spacing.
 */
package com.selterex.app.compose.screen.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object, it creates the lambda once, so every reference gets the same instance.
 */
internal object ComposableSingletons {
    // list item that only adds 8dp of vertical space
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
