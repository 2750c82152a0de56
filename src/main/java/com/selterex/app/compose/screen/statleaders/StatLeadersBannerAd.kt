/*
 * Stores the stat leaders banner ad as a reusable composable lambda that tags the ad with the
 * screen name stat-leaders.
 */
package com.selterex.app.compose.screen.statleaders

import androidx.compose.runtime.Composable
import com.selterex.app.ads.AdPlacement
import com.selterex.app.compose.component.ad.AdView

internal val StatLeadersBannerAd: @Composable () -> Unit = {
    AdView(
        placement = AdPlacement.Banner,
        screenName = "stat-leaders",
    )
}
