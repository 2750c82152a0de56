package com.selterex.app.ads

import android.view.View

/**
 * The reactive ad state the Compose screens read: one [Status] published by AdProvider.
 */
data class AdState(val status: Status) {
    sealed interface Status {
        object Initial : Status
        data class BannerStatus(val view: View) : Status
        data class InlineStatus(val views: List<View>) : Status
        object Hidden : Status
    }
}

/** The inline view at [index], or null when there is none. */
fun adViewAt(status: AdState.Status.InlineStatus, index: Int): View? = status.views.getOrNull(index)

@JvmName("isAdVisibleOf")
fun isAdVisible(state: AdState?): Boolean = state?.isAdVisible() == true

fun AdState.isAdVisible(): Boolean =
    status is AdState.Status.BannerStatus || status is AdState.Status.InlineStatus

fun AdState.isReady(): Boolean = status !is AdState.Status.Initial

fun shouldShowBanner(state: AdState?): Boolean = state?.isBannerVisible == true

val AdState.isBannerVisible: Boolean
    get() = status is AdState.Status.BannerStatus
