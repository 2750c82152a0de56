/*
 * Loads a backfill ad into a WebViewFrameLayout whenever the slot id it must show differs from the
 * id recorded in adId. The wrapper is cleared and resized, and a WebView is built for the
 * adapter's URI with an AdWebViewClient that forwards events. That view is attached only if every
 * step succeeded; otherwise AdLoadFailed is reported.
 */
package com.selterex.app.compose.component.ad

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.AdLoadFailed
import com.selterex.app.ads.AdRequested
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.AdWebViewClient
import com.selterex.app.ads.adapter.BackFillAdapter
import com.selterex.app.compose.screen.schedule.filter.getDensity
import kotlin.math.ceil
import util.AdLogger

class BackFillAdUpdate(
    private val adId: MutableState<String>,
    private val uniqueAdSlot: UniqueAdSlot,
    private val adapter: BackFillAdapter,
    private val onAdEvent: (AdEvent) -> Unit,
    private val density: Float,
) : (WebViewFrameLayout) -> Unit {
    override fun invoke(wrapper: WebViewFrameLayout) {
        // adId is set before the load, so a failed load for the same id is not retried by later
        // updates.
        if (adId.value != uniqueAdSlot.id) {
            adId.value = uniqueAdSlot.id
            wrapper.removeAllViews()

            // 52 is scaled by density: at density 2.0 the wrapper becomes ceil(104.0) = 104 px
            // tall. The WebView below gets the same height, computed from the context's density
            // instead.
            var setHeightPx = 52f
            wrapper.layoutParams = wrapper.layoutParams.also {
                it.height = ceil(density * setHeightPx).toInt()
            }

            runCatching {
                val uri = adapter.buildUri(context = wrapper.context)
                AdLogger.debug(adapter, "Backfill: $uri")

                WebView(wrapper.context).also { view ->
                    view.layoutParams = ViewGroup.LayoutParams(
                        /* width = */ MATCH_PARENT,
                        /* height = */ ceil(wrapper.context.getDensity() * setHeightPx).toInt(),
                    )

                    view.webViewClient = AdWebViewClient(
                        onAdEvent = onAdEvent,
                        context = wrapper.context,
                        view = view
                    )

                    view.loadUrl(uri.toString())
                    // This call sits inside runCatching, so an exception thrown while handling
                    // AdRequested is also reported as a load failure.
                    onAdEvent(AdRequested)
                }
            }.onFailure { error ->
                AdLogger.error(adapter, error, "BackFillAdapter.loadAd")
                // A null error message arrives here as the string "null".
                onAdEvent(AdLoadFailed(error.message.toString()))
            }.also {
                it.getOrNull()?.let { view -> wrapper.addView(view) }
            }
        }
    }
}
