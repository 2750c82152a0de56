/*
 * Banner ad slot view that hides itself on inflation when the ad manager reports ads hidden;
 * showAdView sets the slot's height, makes it visible and makes the given view its only child.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selterex.app.ads.BannerAdManager

class BannerAdContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseBannerAdContainer(context, attrs, defStyle) {

    /**
     * Must be assigned before onFinishInflate runs, or this lateinit read throws.
     */
    lateinit var bannerAdManager: BannerAdManager

    fun showAdView(view: View, height: Int) {
        layoutParams = layoutParams.apply {
            this.height = height
        }
        visibility = VISIBLE
        // Clearing first keeps at most one ad child after repeated calls.
        removeAllViews()
        addView(view)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (bannerAdManager.isAdsHidden()) {
            visibility = GONE
        }
    }
}
