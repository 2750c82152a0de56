package com.selterex.app.compose.component.ad

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.isAdVisible
import logging.log

/**
 * A self-contained ad for [placement]: its own ad state, shown as a banner, or the inline view at
 * [position], between [spaceAbove] and [spaceBelow] dp. Nothing is composed while no ad shows.
 */
@Composable
fun AdView(
    modifier: Modifier = Modifier,
    placement: AdPlacement,
    screenName: String,
    position: Int? = null,
    spaceAbove: Float = 2f,
    spaceBelow: Float = 2f,
) {
    val adState = rememberAdState(placement)
    if (!adState.isAdVisible()) return
    log(screenName, "~ AdView $placement: ${adState.status}")
    Column(modifier) {
        Spacer(Modifier.height(spaceAbove.dp))
        Banner(adState)
        InlineAd(position ?: 0, adState)
        Spacer(Modifier.height(spaceBelow.dp))
    }
}
