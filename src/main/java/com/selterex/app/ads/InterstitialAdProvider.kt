/*
 * Decides whether an interstitial is due and, if it is, loads one from the network named by a
 * waterfall slot, reporting load events to logs and analytics. The provider observes the activity
 * lifecycle. onCreate runs checkShowInterstitial, which requires no remove-ads purchase, a
 * non-null InterstitialConfig and internet access. It then launches a coroutine that waits five
 * seconds, picks a slot and dispatches to the AdMob, Nimbus, Amazon or PubMatic path. Every path
 * uses a callback from adLoadCallback that forwards states to onAdEvent. The checked flag and
 * showJob are shared between the check and onStop, which cancels the job and clears the flag.
 */
package com.selterex.app.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import repository.WaterfallRepository
import util.AdLogger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial
import com.selterex.app.ads.adapter.AmazonAdapter
import com.selterex.app.ads.adapter.InterstitialLoadCallback
import com.selterex.app.ads.adapter.NimbusAdapter
import com.selterex.app.ads.adapter.PubMaticInterstitialListener
import app.analytics.AnalyticsTracker
import com.selterex.domain.model.ads.AdNetwork
import com.selterex.domain.model.ads.AdSlot
import com.selterex.domain.model.ads.InterstitialConfig
import com.selterex.domain.model.ads.Waterfalls
import com.selterex.app.provider.ConnectivityChecker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScoreUpdateListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InterstitialAdProvider(
    private val activity: ComponentActivity,
    private val appConfigProvider: AppConfigProvider,
    private val connectivityState: ScoreUpdateListener,
    waterfallRepository: WaterfallRepository,
    private val adConfig: AdConfig2,
    private val keywordsProvider: AdKeywordsProvider,
    private val tracker: AnalyticsTracker,
) : DefaultLifecycleObserver {

    private val placement = AdPlacement.Interstitial
    /**
     * Assigned in init, either at once from AdConfig2 or on each repository emission. loadAd reads
     * it after its five-second delay, so on the repository path a waterfall must have been emitted
     * by then.
     */
    private lateinit var waterfall: AdWaterfall

    /**
     * Guards against starting a second load while one round is pending; cleared only in onStop.
     */
    private var checked = false
    private var paused = false
    /**
     * The pending load coroutine. It is cancelled before a new one starts and in onStop.
     */
    private var showJob: Job? = null

    init {
        if (adConfig.enabled) {
            // When the local config is enabled, the repository flow is never collected.
            waterfall = AdConfig2.forPlacement(placement)
        } else {
            // Each emission replaces the waterfall. The collection runs for as long as the
            // activity's lifecycleScope.
            waterfallRepository.waterfalls
                .onEach { waterfalls -> waterfalls[placement]?.let { waterfall = it } }
                .launchIn(activity.lifecycleScope)
        }
    }

    // Each access creates a new callback for the ad network being loaded
    private fun adLoadCallback(slot: AdSlot): (AdLoadState) -> Unit =
        { state ->
            if (state is AdLoaded) {
                // AdLoaded reaches onAdEvent one second later on lifecycleScope, while paused is
                // set at once. All other states are handled synchronously.
                activity.lifecycleScope.launch { delay(1000); onAdEvent(state, slot) }
                paused = true
            } else onAdEvent(state, slot)
        }

    override fun onCreate(owner: LifecycleOwner) = checkShowInterstitial()

    fun checkShowInterstitial() {
        AdLogger.log(this, "~ checkShowInterstitial: checked? $checked")
        if (appConfigProvider.isRemoveAdsPurchased) return
        // A null InterstitialConfig, built from the install date and the stored show settings,
        // ends the check without loading.
        if (null == InterstitialConfig.from(
                appConfigProvider.appInstalledDate,
                appConfigProvider.getConfig().interstitialLastShown,
                appConfigProvider.getConfig().interstitialInitialShow,
                appConfigProvider.getConfig().interstitialRepeatShow,
            )
        ) return
        // connectivityState must be a ConnectivityChecker, or the cast throws. While checked is
        // true, repeated calls do nothing until onStop.
        if (checked || !(connectivityState as ConnectivityChecker).hasInternet()) return
        checked = true
        showJob?.cancel()
        showJob = activity.lifecycleScope.launch { loadAd() }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling here stops a load that is still in its five-second delay. Clearing checked
        // lets the next checkShowInterstitial start a new round.
        showJob?.cancel()
        checked = false
    }

    private suspend fun loadAd() {
        AdLogger.log(this, "~ loading interstitial in 5 seconds")
        delay(5000)
        // With no slot the round ends, and checked stays true until onStop.
        val slot = waterfall.selectSlot() ?: return
        when (slot.network) {
            AdNetwork.AdMob -> {
                val callback = adLoadCallback(slot)
                val adManagerAdRequest = AdRequest.Builder()
                    .apply { keywordsProvider.keywords.forEach { addKeyword(it as String) } }
                    .build()
                InterstitialAd.load(
                    activity,
                    adConfig.googleAdUnitId,
                    adManagerAdRequest,
                    InterstitialLoadCallback(
                        callback,
                        activity,
                    )
                )
                // AdRequested is reported right after the load call is issued, before any result
                // arrives.
                callback(AdRequested.INSTANCE)
            }

            AdNetwork.Nimbus -> {
                val callback = adLoadCallback(slot)
                NimbusAdapter.showInterstitial(activity, adConfig, callback)
            }

            AdNetwork.Amazon -> {
                val callback = adLoadCallback(slot)
                AmazonAdapter.showInterstitial(activity, adConfig, callback)
            }

            AdNetwork.PubMatic -> {
                val callback = adLoadCallback(slot)
                val pobInterstitial = POBInterstitial(
                    activity, adConfig.publisherId, adConfig.profileId, adConfig.adUnitId
                )
                pobInterstitial.setListener(PubMaticInterstitialListener(callback))
                pobInterstitial.loadAd()
                callback(AdRequested.INSTANCE)
            }

            else -> loadAd()
        }
    }

    companion object {
        /**
         * AdLoaded is tracked inside a coroutine. Requested, failed and clicked events are logged
         * and then tracked. Any other state is ignored.
         */
        private fun InterstitialAdProvider.onAdEvent(eventState: AdLoadState, slot: AdSlot) {
            when (eventState) {
                AdLoaded.INSTANCE -> {
                    activity.lifecycleScope.launch {
                        tracker.trackAdLoaded(slot)
                    }
                }
                AdRequested.INSTANCE -> { AdLogger.logEvent(this,"~ $slot: requested"); tracker.trackAdRequested(slot) }
                is AdLoadFailed -> { AdLogger.logEvent(this,"~ $slot: failed, ${eventState.reason}"); tracker.trackAdFailed(slot) }
                ClickedEvent.INSTANCE -> { AdLogger.logEvent(this,"~ $slot: clicked"); tracker.trackAdTapped(slot) }
                else -> {}
            }
        }
    }
}

/** The server waterfall of [placement], as an AdWaterfall. */
private operator fun Waterfalls.get(placement: AdPlacement): AdWaterfall? = when (placement) {
    // GameList reads the schedule waterfall. Every branch is wrapped in an AdWaterfall, so the
    // result is never null.
    AdPlacement.GameList -> schedule
    AdPlacement.News -> news
    AdPlacement.Banner -> banner
    AdPlacement.Interstitial -> interstitial
}.let { AdWaterfall(it, placement) }
