/*
 * Displays one AdMob native ad. bindAd registers the title, summary, call-to-action, icon and
 * media views with the unified ad view, fills them from the ad, then hands the ad to that view.
 * This view owns the latest ad: the previous ad is destroyed on rebind and the current one on
 * detach.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import databinding.AdMobNativeViewBinding
import util.AdLogger

class AdMobNativeView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding by lazy<AdMobNativeViewBinding> { AdMobNativeViewBinding.bind(this) }

    /**
     * The ad currently shown; kept so it can be destroyed when replaced or when the view detaches.
     */
    private var nativeAd: NativeAd? = null

    override fun onDetachedFromWindow() {
        AdLogger.log(this, "~ destroying native ad")
        nativeAd?.destroy()
        super.onDetachedFromWindow()
    }

    fun bindAd(ad: NativeAd) {
        // Destroys the old ad before the reference is overwritten, since nothing else here
        // releases it.
        nativeAd?.destroy()
        nativeAd = ad
        // Requires at least one child; otherwise getChildAt(0) returns null and this line throws.
        getChildAt(0).visibility = View.VISIBLE

        binding.unifiedView.headlineView = binding.adTitleView
        binding.unifiedView.bodyView = binding.adSummaryView
        binding.unifiedView.callToActionView = binding.adCtaView
        binding.unifiedView.iconView = binding.adIconView
        binding.unifiedView.mediaView = binding.adMobMediaView

        // Set other ad assets.
        binding.adTitleView.text = ad.headline
        binding.adSummaryView.text = ad.body
        binding.adCtaView.text = ad.callToAction
        binding.adIconView.visibility =
            if (ad.icon?.drawable == null) View.GONE else View.VISIBLE
        val drawable = ad.icon?.drawable
        if (drawable != null) {
            binding.adIconView.visibility = VISIBLE
            binding.adIconView.setImageDrawable(drawable)
        } else {
            binding.adIconView.visibility = GONE
        }

        binding.adMobMediaView.setMediaContent(ad.mediaContent)

        binding.unifiedView.setNativeAd(ad)
        binding.adMobMediaView.visibility = GONE
        binding.adMobMediaView.visibility = VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.adMobMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }
}
