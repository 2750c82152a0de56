package com.selterex.app.compose.component.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/**
 * With includeFade, the enter fade runs from 100 to 400 ms, ending together with the 400 ms
 * expand.
 */
@Composable
fun HeaderCollapseAnimation(
    collapsed: Boolean,
    includeFade: Boolean = true,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Optionally add a fade on top of the vertical expand/shrink
    val enterTransition = if (includeFade) {
        // Animated enter animation with both expand and fade
        expandVertically(
            animationSpec = tween(
                durationMillis = 400
            )
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 100
            )
        )
    } else {
        // Expand only without fade
        expandVertically(
            animationSpec = tween(
                durationMillis = 400
            )
        )
    }

    // The exit fade has no delay and ends at 300 ms, so the content is already transparent for the
    // last 100 ms of the 400 ms shrink.
    val exitTransition = if (includeFade) {
        // Animated exit animation with both shrink and fade
        shrinkVertically(
            animationSpec = tween(
                durationMillis = 400
            )
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = 300
            )
        )
    } else {
        // Shrink only without fade
        shrinkVertically(
            animationSpec = tween(
                durationMillis = 400
            )
        )
    }

    // Visibility is inverted: collapsed = true runs the exit transition and hides the content.
    AnimatedVisibility(
        visible = !collapsed,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // Content leaves composition once the exit transition finishes.
        content()
    }
}
