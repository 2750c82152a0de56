package com.selterex.app.compose.component.ad

import android.view.View

/**
 * Passed as the after-load callback so the container redraws once the ad arrives.
 */
class NimbusAdVisibilityToggle(
    private val container: DetachCallbackFrameLayout,
) : () -> Unit {
    override fun invoke() {
        // Hide and show the container again so it is redrawn
        container.visibility = View.GONE
        container.visibility = View.VISIBLE
    }
}
