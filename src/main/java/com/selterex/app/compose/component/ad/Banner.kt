/*
 * Hosts a banner ad's Android view inside Compose and draws nothing unless the state carries a
 * BannerStatus. On creation the view is moved into a full-width FrameLayout. Whenever the view
 * sits in some other parent, update moves it back, because a View can have only one parent.
 */
package com.selterex.app.compose.component.ad

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.selterex.app.ads.AdState
import com.selterex.app.ext.isTablet

@Composable
fun Banner(adState: AdState?) {
    val status = adState?.status
    val banner = status as? AdState.Status.BannerStatus ?: return

    val isTablet = LocalContext.current.isTablet()

    // The minimum height is 100dp on tablets and 68dp otherwise, which reserves space while the
    // container's own height wraps the ad view.
    val targetModifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(
            minHeight = (if (isTablet) 100 else 68).dp,
        )

    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // the ad view can only have one parent
                (banner.view.parent as? ViewGroup)?.removeView(banner.view)
                addView(banner.view)
            }
        },
        modifier = targetModifier,
        update = {
            if (banner.view.parent != it) {
                // Clearing the container first keeps at most one ad view in it when a
                // recomposition brings a different banner view.
                it.removeAllViews()
                (banner.view.parent as? ViewGroup)?.removeView(banner.view)
                it.addView(banner.view)
            }
        },
    )
}
