/*
 * Captures the eight arguments of the AdView overload that takes an AdPlacement and a label
 * instead of an AdState, and replays them on every invoke.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.selterex.app.ads.AdPlacement

// Runs AdView again with the arguments it was first called with.
class AdViewRecompose(
    private val modifier: Modifier,
    private val adPlacement: AdPlacement,
    private val label: String,
    private val debugText: String,
    private val inlineIndex: Int?,
    private val showAdLabel: Boolean,
    private val topPadding: Dp,
    private val bottomPadding: Dp,
) {
    @Composable
    operator fun invoke() {
        // Passed by position: topPadding and bottomPadding are both Dp, so a swapped order would
        // still compile.
        AdView(modifier, adPlacement, label, debugText, inlineIndex, showAdLabel, topPadding, bottomPadding)
    }
}
