/*
 * A FrameLayout that shows a native ad's headline through a view binding over its own children.
 * onFinishInflate first touches the binding to set crop scaling on the media view, bind then
 * writes the headline, and detaching only logs.
 */
package com.selterex.app.ui.views.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import databinding.AdMobNativeAdViewBinding
import util.AdLogger

class AdMobNativeAdView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Built lazily because the child views it looks up exist only once inflation has finished.
     */
    private val binding by lazy<AdMobNativeAdViewBinding> { AdMobNativeAdViewBinding.bind(this) }

    override fun onDetachedFromWindow() {
        AdLogger.log(this, "~ destroying native ad")
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.adMobMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    /** Shows [nativeAd]'s headline. */
    fun bind(nativeAd: NativeAd) {
        binding.adMobHeadline.text = nativeAd.headline
    }
}
