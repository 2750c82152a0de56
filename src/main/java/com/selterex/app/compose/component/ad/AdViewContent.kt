/*
 * Renders one ad slot through the state-based AdView and runs the timer that drives loading and
 * refreshing for that slot. The class only holds its arguments. Invoking it from a composable
 * starts a LaunchedEffect bound to the slot, then draws the view on the theme's ad background and
 * forwards every ad event to the controller.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.selterex.app.ads.AdController
import com.selterex.app.ads.AdState
import com.selterex.app.compose.theme.ThemeLocals
import kotlinx.coroutines.delay
import logging.AdLogger

class AdViewContent(
    private val state: AdState,
    private val modifier: Modifier,
    private val inlineIndex: Int?,
    private val showAdLabel: Boolean,
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val adController: AdController,
) {
    @Composable
    operator fun invoke() {
        // Waits for the load timeout, then for the rest of the refresh interval, before asking for the next ad.
        LaunchedEffect(state.uniqueAdSlot) {
            val uniqueAdSlot = state.uniqueAdSlot ?: return@LaunchedEffect
            AdLogger.debug(this, "~ ${uniqueAdSlot.adSlot} (${state.label}): starting timer...")
            delay(adController.loadTimeoutMillis)
            if (!adController.loaded) {
                AdLogger.info(this, "~ ${uniqueAdSlot.adSlot}: load timer elapsed")
                adController.showNextAd(forceRefresh = false)
            }
            // Only the remainder is waited here, so the refresh fires refreshMillis after the
            // start in total; for example, 30000 refresh with a 5000 timeout waits 25000 more.
            delay(adController.refreshMillis - adController.loadTimeoutMillis)
            AdLogger.debug(this, "~ ${uniqueAdSlot.adSlot} (${state.label}): refresh timer elapsed")
            adController.showNextAd(forceRefresh = true)
        }

        AdView(
            modifier.background(ThemeLocals.appColors.current.adColors.background, RectangleShape),
            state,
            inline = inlineIndex != null,
            showAdLabel = showAdLabel,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            debugText = adController.debugText,
            onAdEvent = adController::onAdEvent,
        )
    }
}
