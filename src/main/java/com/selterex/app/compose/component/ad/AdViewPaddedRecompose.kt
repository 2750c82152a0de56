/*
 * Captures all eight arguments of the state-based AdView overload, including the label flag, the
 * paddings and the event handler, and replays them whenever it is invoked from a composable.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.AdState
import com.selterex.domain.model.ads.AdSlot

// Runs the state-based AdView again with the arguments it was first called with.
class AdViewPaddedRecompose(
    private val modifier: Modifier,
    private val state: AdState,
    private val inline: Boolean,
    private val showAdLabel: Boolean,
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val debugText: String?,
    private val onAdEvent: (AdEvent, AdSlot) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, and inline and showAdLabel share a type, as do the two
        // paddings, so a change in field order would still compile but swap them.
        AdView(modifier, state, inline, showAdLabel, topPadding, bottomPadding, debugText, onAdEvent)
    }
}
