/*
 * Runs one ad slot for a screen. showAd cancels any load or refresh that is running, then launches
 * a coroutine that picks the next ad from AdController, wraps it in an adapter from AdapterFactory
 * and collects that adapter's views into adFlow as AdState statuses. Each emission records an
 * impression and arms a timer that calls showAd again. A load that fails retries at once when
 * connected, otherwise after connectivity returns. While paused, a request waits for the next
 * onResume. Buying ad removal turns every request into a Hidden status.
 */
package com.selterex.app.ads.provider

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdController
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ads.AdapterFactory
import com.selterex.app.ads.adapter.AdAdapter
import com.selterex.app.ads.adapter.BannerAdSource
import com.selterex.app.ads.adapter.InlineAdSource
import com.selterex.app.ads.adapter.NativeAdSource
import com.selterex.app.ads.adapter.views
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.ads.AdType
import com.selterex.domain.model.ads.type
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import util.debug
import util.error
import util.toMillis
import util.warn

class AdProvider(
    private val context: Context,
    adPlacement: AdPlacement,
    private val lifecycleOwner: LifecycleOwner,
    private val availableWidthDp: Int,
    private val appConfigProvider: AppConfigProvider,
    private val adController: AdController,
    private val adapterFactory: AdapterFactory,
    private val connectivityObserver: ConnectivityObserver,
    adConfig: AdConfig,
) : DefaultLifecycleObserver {

    private val placement = adPlacement
    private val refreshIntervalMs = adConfig.refreshInterval.toMillis
    /**
     * Starts true, so a showAd call made before the first onResume loads at once instead of being
     * deferred.
     */
    private var resumed = true
    /**
     * Set by showAd while paused; onResume clears it and makes the single deferred call.
     */
    private var showPending = false
    /**
     * Set when a load fails offline; the back-online callback clears it before calling showAd, so
     * each failure causes one retry.
     */
    private var retryPending = false

    private var showAdJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * With replay = 0, a status emitted while nothing collects adFlow is lost, and a late
     * collector sees only later statuses.
     */
    private val adStates = MutableSharedFlow<AdState.Status>(replay = 0)
    val adFlow = adStates.asSharedFlow()

    init {
        with(lifecycleOwner) {
            lifecycle.addObserver(this@AdProvider)
            connectivityObserver.collectWhenBackOnline(lifecycleScope) {
                if (retryPending) {
                    retryPending = false
                    showAd()
                }
            }
        }
    }

    /**
     * Publishes the views first, then counts the impression. The refresh timer is armed only when
     * the adapter reports it is loaded.
     */
    private suspend fun adCollected(adapter: AdAdapter, adStateAd: AdState.Status) {
        debug("~ requestAd.views emitted: $adStateAd")
        adStates.emit(adStateAd)
        adController.recordImpression(adapter.ad, placement)
        if (adapter.isLoaded) {
            startAdRefreshTimer {
                showAd()
            }
        }
    }

    /**
     * The Hidden status goes out in its own coroutine because this check is not suspending. The
     * caller still gets true at once and stops its work.
     */
    private fun areAdsHidden(): Boolean {
        return if (appConfigProvider.isRemoveAdsPurchased) {
            debug("~ ads hidden")
            lifecycleOwner.lifecycleScope.launch {
                adStates.emit(AdState.Status.Hidden)
            }
            true
        } else {
            false
        }
    }

    private suspend fun loadAdapter(adPlacement: AdPlacement) {
        val ad = adController.nextAd(adPlacement)
        // When nextAd returns null, the fallback adapter is shown instead, so a load always has an
        // adapter.
        val adapter = ad?.let { adapterFactory.create(it) } ?: adapterFactory.fallback()
        // The adapter observes the screen's lifecycle until onAdCompletion removes it and releases
        // it.
        lifecycleOwner.lifecycle.addObserver(adapter)
        debug("~ loadAdapter: ${adapter.ad}")

        val adType = adapter.ad.type

        // Banner and Leaderboard ads become BannerStatus. Native and every other type become
        // InlineStatus, each read through a different source interface.
        when (adType) {
            AdType.Banner, AdType.Leaderboard -> {
                // If the adapter lacks the expected interface, this returns without emitting or
                // arming a refresh.
                val bannerAdSource = adapter as? BannerAdSource<*> ?: return
                 bannerAdSource
                     .views(context, availableWidthDp)
                     .catch { e ->
                         handleAdError(adapter.ad, e)
                     }.onCompletion { e ->
                         onAdCompletion(adapter, e)
                     }.collect { ads ->
                         adCollected(adapter, AdState.Status.BannerStatus(ads))
                     }
            }
            AdType.Native -> {
                val nativeAdSource = adapter as? NativeAdSource<*> ?: return
                nativeAdSource
                    .views(context, availableWidthDp)
                    .catch { e ->
                        handleAdError(adapter.ad, e)
                    }.onCompletion { e ->
                        onAdCompletion(adapter, e)
                    }.collect { ads ->
                        adCollected(adapter, AdState.Status.InlineStatus(ads))
                    }
            }
            else -> {
                val inlineAdSource = adapter as? InlineAdSource<*> ?: return
                inlineAdSource
                    .views(context, availableWidthDp)
                    .catch { e ->
                        handleAdError(adapter.ad, e)
                    }.onCompletion { e ->
                        onAdCompletion(adapter, e)
                    }.collect { ads ->
                        adCollected(adapter, AdState.Status.InlineStatus(ads))
                    }
            }
        }
    }

    /**
     * When connected, the failed ad is discarded first, so the next showAd asks AdController for
     * another ad.
     */
    private fun handleAdError(ad: Ad, e: Throwable) {
        error(e, "~ requestAd.catch: $ad")
        if (connectivityObserver.isInitiallyConnected()) {
            adController.discardAd(ad, placement)
            showAd()
        } else {
            // No connection: wait for it to return
            // before trying to display again
            retryPending = true
        }
    }

    /**
     * This runs at the end of a flow, whether it finishes normally or is cancelled by showAd or
     * cancelJobs, so each adapter is unregistered and released once its collection stops.
     */
    private fun onAdCompletion(adapter: AdAdapter, e: Throwable?) {
        debug("~ requestAd.onCompletion: ${adapter.ad}")
        e?.let { warn(it) }
        lifecycleOwner.lifecycle.removeObserver(adapter)
        adapter.release()
    }

    /**
     * Cancelling the previous job keeps at most one refresh pending. For example, if
     * refreshInterval converts to 30000 ms, showAd runs again 30 s after the views are emitted. If
     * the screen is paused by then, that call only sets showPending.
     */
    private fun startAdRefreshTimer(onTimerElapsed: () -> Unit) {
        debug("~ startAdRefreshTimer")
        with(lifecycleOwner) {
            refreshJob?.cancel()
            refreshJob = lifecycleScope.launch {
                if (isActive) {
                    delay(refreshIntervalMs)
                    debug("~ refresh timer elapsed")
                    onTimerElapsed()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // While ads are hidden, resumed is left unchanged and any deferred showAd stays pending.
        if (areAdsHidden()) return
        resumed = true
        if (showPending) {
            showPending = false
            showAd()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Stops the current load and the timer but leaves the pending flags, so a later onResume or
     * reconnect can still start a load.
     */
    fun cancelJobs() {
        showAdJob?.cancel()
        refreshJob?.cancel()
    }

    fun showAd() {
        debug("~ showAd")
        // Cancelling the running load first keeps at most one adapter being collected at a time.
        showAdJob?.cancel()
        refreshJob?.cancel()
        if (areAdsHidden()) return
        if (resumed) {
            showAdJob = lifecycleOwner.lifecycleScope.launch {
                loadAdapter(placement)
            }
        } else {
            // not resumed yet
            showPending = true
        }
    }
}
