package com.selterex.app.ads

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.BannerAd
import com.selterex.domain.model.ads.RectangleAd
import com.selterex.domain.usecase.AdsProvider
import com.selterex.domain.usecase.AnalyticsTracker
import com.selterex.domain.usecase.ConnectivityState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.Logger

class BannerAdManager(
    private val container: BannerAdContainer,
    adController: AdController,
    connectivityObserver: ConnectivityObserver,
    logger: Logger,
    track: AnalyticsTracker,
    adsProvider: AdsProvider,
    private val connectivityState: ConnectivityState,
    private val adAdapterFactory: AdAdapterFactory
) : AdManager(container.context, adController, connectivityObserver, adsProvider, logger, track) {

    /**
     * Main.immediate lets view work run without redispatch. SupervisorJob keeps one failed load
     * from cancelling the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate + CoroutineName("Banner Ad")

    enum class BannerAdType {
        Banner,
        Rectangle,
        BannerAndRectangle
    }

    override fun onAdReady() {}
    private lateinit var adType: BannerAdType
    private var currentAdapter: ViewAdAdapter<*>? = null
    override fun getCurrentAdapter(): AdAdapter? = currentAdapter

    override fun loadAd() {
        getLogger().info("loadNextAd: visible=${isResumed()}, connected=${connectivityState.isConnected()}")
        // Timers are cancelled on every branch, including hidden and deferred.
        cancelTimers()
        when {
            isAdsHidden() -> onAdsHidden()
            // When paused or offline, nothing loads now; the pending-reload flag defers the load
            // instead.
            !isResumed() || !connectivityState.isConnected() -> {
                setPendingReload(true)
            }
            else -> {
                val ad: Ad? = when (adType) {
                    BannerAdType.BannerAndRectangle -> getAdController().bannerAndRectangleAd()
                    BannerAdType.Rectangle -> getAdController().rectangleAd()
                    else -> getAdController().bannerAd()
                }
                // A null or unrecognised ad still gets the fallback adapter, so the container is
                // never left empty.
                when (ad) {
                    is BannerAd -> replaceAdapter(adAdapterFactory.createBannerAdapter(ad))
                    is RectangleAd -> replaceAdapter(adAdapterFactory.createRectangleAdapter(ad))
                    else -> replaceAdapter(adAdapterFactory.createFallbackAdapter())
                }
            }
        }
    }

    private fun replaceAdapter(adapter: ViewAdAdapter<*>) {
        getLogger().info("updateAdapter: ${adapter.describe()}")
        // The old adapter is released and its views removed before the new one is stored, so only
        // one adapter is ever attached to the container.
        currentAdapter?.release()
        container.removeAllViews()
        currentAdapter = adapter
        container.isVisible = true
        setPendingJob(launch {
            startLoadTimer(adapter)
            // Each emitted ad result is handed on together with the adapter and the container it is shown in
            adapter.load(container.context).collect { onAdEvent(it, adapter, container) }
        })
    }

    override fun onAdsHidden() {
        container.isVisible = false
        container.removeAllViews()
        currentAdapter = null
    }

    override fun releaseAd() {
        cancelTimers()
    }

    fun showBanner(owner: LifecycleOwner, adType: BannerAdType = BannerAdType.Banner) {
        // adType must be assigned before initialize, because loadAd reads this lateinit field and
        // would throw if it were still unset.
        this.adType = adType
        super.initialize(owner)
    }
}
