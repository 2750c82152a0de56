package com.selterex.app.compose.screen.ads

import com.selterex.app.compose.model.ResourceTitleState
import com.sports.schedules.college.basketball.ncaa.R

/** Kotlin copy of RemoveAdsState.java in the shape RemoveAdsViewModel builds (named arguments, copy). */
data class RemoveAdsState(
    val topBarState: RemoveAdsTopBarState,
    val priceDisplay: String,
    val priceLabelDisplay: String,
    val isSubscribed: Boolean,
)

/** The remove-ads screen's top bar: its title and a refresh indicator. */
data class RemoveAdsTopBarState(override val refreshing: Boolean) : ResourceTitleState {
    override val titleResource: Int get() = R.string.menu_remove_ads
}
