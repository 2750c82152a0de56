/*
 * Holds the ad's minimum height with an empty Spacer, so the space is reserved without drawing any
 * ad content.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.ads.AdState

class AdViewSpacer(
    private val state: AdState,
) {
    @Composable
    operator fun invoke() {
        Spacer(Modifier.height(state.adMinHeight))
    }
}
