/*
 * Renders one news entry as a themed card. bind fills the title, clears the subtitle, and either
 * loads the entry's image with Coil or hides the image view. onFinishInflate applies the
 * provider's background and rounds the image corners, so resourceProvider must be set before
 * inflation finishes.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.news.NewsItem
import o8.NewsItemBinding
import com.selterex.app.ext.DeviceUtils

class NewsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ThemedFrameLayout(context, attrs, defStyle) {

    private val binding by lazy { NewsItemBinding.bind(this) }

    var item: NewsItem? = null

    /**
     * Requested decode size for the image: 96dp converted to pixels once per view.
     */
    private val imageSize = DeviceUtils.dpToPx(context, 96)

    lateinit var resourceProvider: ResourceProvider

    fun bind(item: NewsItem, showImage: Boolean) {
        this.item = item

        binding.titleView.text = item.title ?: ""
        binding.subtitleView.text = ""

        if (!showImage) {
            binding.imageView.isGone = true
            return
        }

        val imgUrl = item.img
        // Both a null and a whitespace-only URL hide the image instead of starting a request.
        if (imgUrl.isNullOrBlank()) {
            binding.imageView.isGone = true
            return
        }

        try {
            binding.imageView.load(imgUrl) {
                crossfade(true)
                size(imageSize)
            }
            binding.imageView.isVisible = true
        } catch (e: Throwable) {
            binding.imageView.isGone = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        background = resourceProvider.itemBackground()
        binding.imageView.shapeAppearanceModel = binding.imageView.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(DeviceUtils.dpToPx(context, 6).toFloat())
            .build()
    }
}
