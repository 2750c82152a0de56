/*
 * Native ad container that shows a MoPub NativeAd: bind clears any old children, asks
 * AdapterHelper for a view of the ad built with a ViewBinder, and adds that view.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import com.mopub.nativeads.AdapterHelper
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.ViewBinder

class MoPubNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NativeAdContainer<NativeAd>(context, attrs, defStyle) {

    /**
     * Created once per view and reused by every bind call.
     */
    private val adapterHelper = AdapterHelper(context, 0, 3)

    override fun bind(ad: NativeAd) {
        // Clearing first stops a rebind from stacking ad views.
        removeAllViews()
        val viewBinder = ViewBinder.Builder(0).build()
        val adView = adapterHelper.getAdView(null, this, ad, viewBinder)
        addView(adView)
    }
}
