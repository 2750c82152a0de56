/*
 * Serves a fallback ad by loading a remote web page into a WebView and reports the outcome as a
 * flow of AdResult values. The request URL carries the lowercased keywords and the device location
 * as URL-encoded query parameters. WebViewClient callbacks become results: a finished page is a
 * Success, an HTTP error on the ad URL itself is an Error, and any link tapped inside the page is
 * a Clicked that opens an external viewer. The adView field holds the live WebView until destroy;
 * pause and resume do nothing.
 */
package com.selterex.app.ads.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selterex.app.ads.AdAdapter2
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdLoadException
import com.selterex.app.ads.AdResult
import com.selterex.app.ads.KeywordsProvider
import com.selterex.app.ads.describe
import com.selterex.app.ads.offerSafely
import com.selterex.app.ads.runInScope
import com.selterex.domain.model.ads.Ad
import e9.Logger
import h9.AdKeys
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import q8.dpToPx
import q8.getLocation
import java.net.URLEncoder
import java.util.Locale

class BackFillAdapter(
    override val ad: Ad,
    override val adConfig: AdConfig,
    override val keysProvider: AdKeys,
    val logger: Logger,
    private val keywordsProvider: KeywordsProvider
) : AdAdapter2<WebView> {

    /**
     * Fixed to true, unlike adapters that toggle it.
     */
    override val enabled = true

    private var adView: WebView? = null
    private val adUrl = "https://ads.example/ad.php"

    override fun destroy() {
        adView?.destroy()
        adView = null
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun requestBannerAd(
        context: Context
    ): Flow<AdResult<WebView>> = callbackFlow {

        runInScope {
            // Locale.ROOT keeps lowercasing independent of the device language, so the same
            // keywords always produce the same query.
            val keywords = keywordsProvider.keywords.lowercase(Locale.ROOT)
            val location = getLocation(context)

            // Both values are encoded, so spaces or ampersands in keywords cannot break the query
            // string.
            val params = "l=${URLEncoder.encode(keywords, "UTF-8")}&st=google&t=basic&v=491&lo=${URLEncoder.encode("$location", "UTF-8")}"
            val url = "$adUrl?$params"
            logger.info("loading url: ${describe()}, $url")

            // The view is stored in adView before anything loads, so destroy can release it even
            // if no callback ever fires.
            val webView = WebView(context).also {
                adView = it
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(
                        context,
                        50
                    )
                )
                it.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        logger.log("onPageFinished: $url")
                        // Success is offered on each page finish, so a collector may receive it
                        // more than once for one request.
                        offerSafely(AdResult.Success(it, priority))
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        logger.log("onReceivedHttpError: ${request?.url}")
                        // Only errors for the ad URL itself fail the load; errors on images,
                        // scripts or other sub-resources of the page are just logged.
                        if (request?.url?.toString()
                                ?.contains(adUrl) == true
                        ) {
                            val exception = AdLoadException(
                                "onReceivedHttpError: ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase} ${request.url}"
                            )
                            offerSafely(AdResult.Error(exception))
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        logger.log("shouldOverrideUrlLoading: ${request?.url}")
                        // A tap is reported as a click before the intent is launched, so it is
                        // counted even when no app can open the link.
                        request?.url?.let {
                            offerSafely(AdResult.Clicked)
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, it))
                            } catch (e: ActivityNotFoundException) {
                                logger.log("no activity for: $it")
                            }
                        }
                        // Returning true keeps the WebView itself from navigating away from the
                        // ad, even when the request or its URL is null.
                        return true
                    }
                }
            }

            // The URL is loaded only after the client is attached, so the first page finish and
            // any early HTTP error reach the flow.
            webView.loadUrl(url)
        }

        // Closing the flow only logs; the WebView stays alive until destroy.
        awaitClose {
            logger.info("awaitClose ${describe()}")
        }
    }
}
