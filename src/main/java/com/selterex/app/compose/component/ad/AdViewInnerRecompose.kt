/*
 * Holds the five arguments of an AdViewInner call as vals fixed at construction. Each invoke from
 * a composable draws with these captured values, not with newer ones the caller may have since.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.AdState
import com.selterex.domain.model.ads.AdSlot

// Runs AdViewInner again with the arguments it was first called with.
class AdViewInnerRecompose(
    private val modifier: Modifier,
    private val state: AdState,
    private val inline: Boolean,
    private val debugText: String?,
    private val onAdEvent: (AdEvent, AdSlot) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AdViewInner(modifier, state, inline, debugText, onAdEvent)
    }
}
