/*
 * Loads ads for a list, either as a banner in the bound container or as native ads that list items
 * pull by index. loadAd takes the next ad from adController and has adAdapterFactory build a
 * banner or native adapter. Each switch clears the previous adapter and starts a job that collects
 * the new adapter's events. Native events store the loaded ads, which fillContainer then reads.
 * bind sets the lateinit container and listener, so it must run before loadAd, clearAds or
 * onAdsHidden use them.
 */
package com.selterex.app.ads

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.app.ui.views.ad.NativeAdContainer
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.BannerAd
import com.selterex.domain.model.ads.NativeAd
import com.selterex.domain.usecase.AdsProvider
import com.selterex.domain.usecase.AnalyticsTracker
import com.selterex.domain.usecase.ConnectivityState
import db.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Logger

/**
 * Класс для загрузки рекламы в списке
 */
class NativeAdManager(
    private val context: Context,
    adController: AdController,
    connectivityObserver: ConnectivityObserver,
    logger: Logger,
    track: AnalyticsTracker,
    adsProvider: AdsProvider,
    private val connectivityState: ConnectivityState,
    private val adAdapterFactory: AdAdapterFactory,
) : AdManager(context, adController, connectivityObserver, adsProvider, logger, track) {

    private lateinit var bannerAdContainer: BannerAdContainer

    private var bannerAdapter: BannerAdAdapter<*>? = null
    private var nativeAdapter: NativeAdProvider<*>? = null

    /**
     * At most one adapter is set at a time, because both update paths call clearAds before
     * assigning their own field.
     */
    override val currentAdapter: AdAdapter?
        get() = bannerAdapter ?: nativeAdapter

    /**
     * Only yields a value while the current adapter is a NativeAdProvider; otherwise the safe cast
     * gives null.
     */
    val currentAd: Ad?
        get() = (currentAdapter as? NativeAdProvider<*>)?.let { adapter -> adapter.ad }

    val hasNativeAds: Boolean
        get() = (currentAdapter as? NativeAdProvider<*>)?.let { adapter -> adapter.ads?.isNotEmpty() } == true

    private lateinit var listener: AdVisibilityListener

    fun bind(
        owner: LifecycleOwner,
        bannerAdContainer: BannerAdContainer,
        listener: AdVisibilityListener
    ) {
        this.bannerAdContainer = bannerAdContainer
        this.listener = listener
        initialize(owner)
    }

    /**
     * Every block that completes, including the early returns, maps to true. An exception is
     * logged and yields what onAdFailedToLoad returns.
     */
    fun <T> fillContainer(container: NativeAdContainer<in T?>, index: Int): Any? = runCatching {
        val ads = nativeAdapter?.ads ?: return@runCatching false
        if (ads.isEmpty()) return@runCatching true
        // Wraps the list index into one cycle, e.g. cycleSize 5 and index 7 give pos 2. With only
        // 2 loaded ads, pos 2 falls back to ads[0].
        val pos = if (index >= AdController.cycleSize) index % AdController.cycleSize else index
        val ad = if (pos < ads.size) ads[pos] else ads[0]
        appLogger.info("native ad updated: " + nativeAdapter?.let { describe(it) })
        // Generics are erased, so this cast is not checked when it runs.
        @Suppress("UNCHECKED_CAST")
        container.bind(ad as T)
    }.fold(
        onSuccess = { true },
        onFailure = {
            appLogger.error(it)
            nativeAdapter?.let { onAdFailedToLoad(it) }
        }
    )

    /**
     * Releases through currentAdapter before nulling both fields, so whichever adapter was active
     * is released.
     */
    private fun clearAds() {
        bannerAdContainer.removeAllViews()
        currentAdapter?.release()
        bannerAdapter = null
        nativeAdapter = null
    }

    /**
     * Runs on Main.immediate so ad state, listener calls and tracking happen on the main thread
     * without a redispatch when already there.
     */
    private suspend fun <T> onAdListEvent(
        result: NativeAdResult<T?>,
        adapter: NativeAdProvider<T>
    ) = withContext(Dispatchers.Main.immediate) {
        appLogger.debug("onAdListEvent $result")
        when (result) {
            is NativeAdResult.Loading -> {
                track.trackLoading(adapter.ad)
            }

            is NativeAdResult.Loaded -> {
                appLogger.info("ads loaded: " + describe(adapter) + ", " + result.ads.size + " ads")
                // The ads are stored before onAdAvailable, so a listener that calls fillContainer
                // sees the new list.
                adapter.setAds(result.ads)
                listener.onAdAvailable()
                onAdLoaded(adapter)
                track.trackLoaded(adapter.ad)
            }

            is NativeAdResult.Failed -> {
                appLogger.warn("ads failed: " + describe(adapter))
                onAdFailedToLoad(adapter)
                track.trackFailed(adapter.ad)
            }

            is NativeAdResult.Closed -> {
                track.trackClosed(adapter.ad)
            }
        }
    }

    private fun updateBannerAdAdapter(
        adapter: BannerAdAdapter<*>
    ) {
        AppLogger.verbose("updateBannerAdAdapter: " + adapter.ad.adType)
        clearAds()
        listener.onAdVisibilityChanged()
        bannerAdapter = adapter
        bannerAdContainer.visibility = View.VISIBLE
        // The collecting job goes to setPendingJob, and events are handled until that job ends.
        setPendingJob(launch {
            startLoadTimer(adapter)
            adapter.events(bannerAdContainer.context).collect { result ->
                onAdEvent(result, adapter, bannerAdContainer)
            }
        })
    }

    private fun <T> updateNativeAdAdapter(adapter: NativeAdProvider<T>) {
        AppLogger.verbose("updateNativeAdAdapter: " + adapter.ad.adType)
        clearAds()
        nativeAdapter = adapter
        // Native ads render inside list items, so the banner container is hidden.
        bannerAdContainer.visibility = View.GONE
        setPendingJob(launch {
            startLoadTimer(adapter)
            adapter.events(context).collect { result ->
                onAdListEvent(result, adapter)
            }
        })
    }


    override fun loadAd() {
        cancelTimers()
        when {
            isAdsHidden -> {
                onAdsHidden()
            }

            // Loads only when resumed with a network. Otherwise the load is deferred through
            // setPendingReload(true).
            isResumed && connectivityState.isNetworkAvailable() -> {
                when (val ad = adController.nextAd()) {
                    is BannerAd -> {
                        updateBannerAdAdapter(adAdapterFactory.createBannerAdapter(ad))
                    }

                    is NativeAd -> {
                        updateNativeAdAdapter(adAdapterFactory.createNativeAdapter(ad))
                    }

                    else -> {
                        // Any ad that is neither banner nor native falls back to the default
                        // adapter, shown as a banner.
                        updateBannerAdAdapter(adAdapterFactory.createDefaultAdapter())
                    }
                }
            }

            else -> {
                setPendingReload(true)
            }
        }
    }

    override fun onAdReady() {
        // Signals availability only if a native adapter already holds a non-empty ad list.
        if (hasNativeAds) {
            listener.onAdAvailable()
        }
    }

    override fun onAdsHidden() {
        bannerAdContainer.visibility = View.GONE
        bannerAdContainer.removeAllViews()
        currentAdapter?.release()
        bannerAdapter = null
        nativeAdapter = null
        listener.onAdVisibilityChanged()
    }

    override fun releaseAd() {
        // Only timers are cancelled here, while the current adapter and its fields stay as they
        // are.
        cancelTimers()
    }
}
