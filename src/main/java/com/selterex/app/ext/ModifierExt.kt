package com.selterex.app.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * androidx.compose.foundation.clickable use ripple by default
 * This custom clickable function don't use ripple
 */
fun Modifier.clickableNoRipple(
    onClick: () -> Unit
) = composed {
    // remember inside composed gives each element its own interaction source, kept across
    // recompositions. A null indication draws no press feedback.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}
