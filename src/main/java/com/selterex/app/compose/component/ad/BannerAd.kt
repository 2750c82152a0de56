package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable
import com.selterex.app.ads.AdState

/** The screen-bottom banner of [adState] (GameScreen, ScheduleScreen). */
@Composable
fun BannerAd(adState: AdState?) = Banner(adState)
