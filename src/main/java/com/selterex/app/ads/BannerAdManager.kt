package com.selterex.app.ads

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.provider.AdProvider
import com.selterex.app.ads.provider.AdProviderFactory
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows a View screen's banner in its BannerAdContainer. Loading, refresh and failover are the
 * AdProvider's (the one the Compose ad slots use): each banner it emits replaces the container's
 * ad, and hidden ads hide the container.
 */
class BannerAdManager(
    private val container: BannerAdContainer,
    private val adProviderFactory: AdProviderFactory,
    private val appConfigProvider: AppConfigProvider,
) {

    enum class BannerAdType {
        Banner,
        Rectangle,
        BannerAndRectangle
    }

    private var adProvider: AdProvider? = null

    fun isAdsHidden(): Boolean = appConfigProvider.isRemoveAdsPurchased

    private fun onAdsHidden() {
        container.isVisible = false
        container.removeAllViews()
    }

    private fun onAdStatus(status: AdState.Status) {
        when (status) {
            is AdState.Status.BannerStatus -> container.showAdView(status.view, ViewGroup.LayoutParams.WRAP_CONTENT)
            is AdState.Status.Hidden -> onAdsHidden()
            else -> Unit
        }
    }

    fun showBanner(owner: LifecycleOwner, adType: BannerAdType = BannerAdType.Banner) {
        // Repeat calls do nothing; with ads hidden nothing starts, so a later call still can.
        if (adProvider != null || isAdsHidden()) return
        val placement = when (adType) {
            BannerAdType.Banner -> AdPlacement.Banner
            BannerAdType.Rectangle -> AdPlacement.News
            BannerAdType.BannerAndRectangle -> AdPlacement.GameList
        }
        val provider = adProviderFactory.create(container.context, placement, owner, container.resources.configuration.screenWidthDp)
        adProvider = provider
        provider.adFlow.onEach(::onAdStatus).launchIn(owner.lifecycleScope)
        provider.showAd()
    }

    /** The screens' form of showBanner: a plain banner. */
    fun attach(owner: LifecycleOwner) = showBanner(owner)
}
