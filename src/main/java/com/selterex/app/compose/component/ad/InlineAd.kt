/*
 * Shows one inline ad view, picked by index from an InlineStatus, as a full-width element whose
 * height wraps its content. The two overloads differ only in argument order. Nothing is drawn when
 * the state is null, is not inline, or adViewAt yields no view for the index.
 */
package com.selterex.app.compose.component.ad

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.selterex.app.ads.AdState
import com.selterex.app.ads.adViewAt

/** NewsList's call shape: the inline view at [position]. */
@Composable
fun InlineAd(adState: AdState?, position: Int) = InlineAd(position, adState)

@Composable
fun InlineAd(
    adIndex: Int,
    state: AdState?,
) {
    val status = state?.status
    val inlineStatus = status as? AdState.Status.InlineStatus ?: return
    val view = adViewAt(inlineStatus, adIndex) ?: return

    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()

    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // the ad view can only have one parent
                (view.parent as? ViewGroup)?.removeView(view)
                addView(view)
            }
        },
        modifier = modifier,
        update = { frameLayout ->
            val childCount = frameLayout.childCount
            if (childCount > 0) {
                // When the container already holds a child, the view is swapped in only if that
                // child differs, so recomposing with the same view leaves the hierarchy untouched.
                if (frameLayout.getChildAt(0) != view) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    frameLayout.removeAllViews()
                    frameLayout.addView(view)
                }
            } else {
                (view.parent as? ViewGroup)?.removeView(view)
                // An empty container, as after another host took the view from it, gets the view
                // attached again here.
                frameLayout.addView(view)
            }
        },
    )
}
