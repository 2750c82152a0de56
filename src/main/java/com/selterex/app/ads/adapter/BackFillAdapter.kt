/*
 * Shows a backfill banner by loading a fixed ad page, with league and location query parameters,
 * into a WebView. requestBannerAd starts the base class's load timer, builds the view, loads the
 * page and emits the view at once through a callbackFlow. The WebViewClient callbacks then report
 * load, failure and clicks to AdAdapter, and the flow is cancelled on timeout, on an HTTP error
 * for the ad page, or when the renderer dies. The view is kept in a field so release() can destroy
 * it.
 */
package com.selterex.app.ads.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selterex.app.AdSettings
import com.selterex.app.ads.AdConfig
import com.selterex.app.ext.DeviceUtils
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.usecase.AdTracker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import util.Logger

class BackFillAdapter(
    ad: Ad,
    tracker: AdTracker,
    adConfig: AdConfig,
) : AdAdapter(ad, tracker, adConfig), BannerAdSource<WebView> {
    /**
     * isLoaded reads this constant, so it reports true from construction on, whether or not a page
     * has loaded.
     */
    private val enabled = true
    private var webView: WebView? = null
    private val adUrl = "https://ads.example/ad.php"
    private val queryParams: String

    /**
     * This runs once per adapter, so later changes to the league or location code are not seen by
     * this instance's requests.
     */
    init {
        val l = AdSettings.leagueCode().lowercase()
        queryParams = "l=$l&st=google&t=basic&v=558&lo=${adConfig.locationCode()}"
    }

    override val isLoaded: Boolean
        get() = enabled

    override fun requestBannerAd(context: Context, availableWidthDp: Int): Flow<WebView?> {
        return callbackFlow {
            fun cancelFlow(message: String) {
                cancel(message)
            }

            fun startLoadingTimeout() {
                // If the base class's timer fires first, the flow is cancelled, so collection ends
                // without a null being emitted.
                startAdLoadTimer { cancelFlow("Load Timer elapsed") }
            }

            startLoadingTimeout()

            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils.dpToPx(context, 50)
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        Logger.info(this, "onPageFinished: $url")
                        onAdLoaded()
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        Logger.info(this, "onReceivedHttpError: ${request?.url}")
                        // Only errors for the ad page itself fail the ad; sub-resource errors are ignored
                        if (request?.url?.toString()?.contains(adUrl) == true) {
                            onAdFailed()
                            cancelFlow("onReceivedHttpError: ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase} ${request.url}")
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        Logger.info(this, "shouldOverrideUrlLoading: ${request?.url}")
                        // Navigations without a user gesture, such as script redirects, are
                        // dropped without counting a click.
                        request?.takeIf { it.hasGesture() }?.url?.let {
                            // The click is counted before the activity starts, so it still counts
                            // when no app can open the URL.
                            onAdClicked()
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, it))
                            } catch (e: ActivityNotFoundException) {
                                Logger.info(this, "no activity for: $it")
                            }
                        }
                        // Returning true keeps every navigation out of the banner: each one the
                        // user starts opens an external viewer and counts as a click.
                        return true
                    }

                    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                        // The view can't be used once its renderer is gone, and returning false
                        // would end the app process.
                        release()
                        onAdFailed()
                        cancelFlow("onRenderProcessGone")
                        return true
                    }
                }
            }
            this@BackFillAdapter.webView = webView
            webView.loadUrl("$adUrl?$queryParams")
            onAdRequested()
            // The view is emitted right after loadUrl, while the page is still loading, so the
            // caller can attach it at once. The result of trySend is not checked.
            channel.trySend(webView)
            // This suspends until the flow is cancelled or collection stops. The empty block
            // leaves the WebView alive, so freeing it is up to release().
            awaitClose {
            }
        }
    }

    override fun release() {
        webView?.destroy()
        // Clearing the field makes a repeated release() a no-op.
        webView = null
    }
}
