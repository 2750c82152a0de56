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
import com.selterex.domain.model.ads.AdNetwork
import com.selterex.domain.model.ads.AdSlot
import com.selterex.domain.model.ads.InterstitialConfig
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.ScoreUpdateListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Loads and reports one interstitial per checked round, reacting to lifecycle calls on this
 * observer.
 */
class InterstitialAdProvider(
    private val activity: ComponentActivity,
    private val appConfigProvider: AppConfigProvider,
    private val connectivityState: ScoreUpdateListener,
    waterfallRepository: WaterfallRepository,
    private val adConfig: AdConfig2,
    private val keywordsProvider: AdKeywordsProvider,
    private val tracker: ScheduleObserver,
) : DefaultLifecycleObserver {

    private val placement = AdPlacement.Interstitial
    /**
     * Must be assigned before loadAd runs; when ads config is disabled it is set only once the
     * repository emits a waterfall for this placement.
     */
    private lateinit var waterfall: AdWaterfall

    /**
     * Guards against starting a second load while one round is pending; cleared only in f.
     */
    private var checked = false
    private var paused = false
    private var showJob: Job? = null

    init {
        if (adConfig.enabled) {
            waterfall = AdConfig2.forPlacement(placement)
        } else {
            waterfallRepository.waterfalls
                .onEach { waterfalls -> waterfalls[placement]?.let { waterfall = it } }
                .launchIn(activity.lifecycleScope)
        }
    }

    // Each access creates a new callback for the ad network being loaded
    private val adLoadCallback: (AdLoadState) -> Unit
        get() = { state ->
            if (state is AdLoaded) {
                activity.lifecycleScope.launch { delay(1000) }
                paused = true
            } else onAdEvent(state, placement.toAdSlot())
        }

    override fun a(owner: LifecycleOwner) = checkShowInterstitial()

    fun checkShowInterstitial() {
        AdLogger.log(this, "~ checkShowInterstitial: checked? $checked")
        if (appConfigProvider.isRemoveAdsPurchased) return
        // A null config from the install date and show settings means no interstitial this time.
        if (null == InterstitialConfig.from(
                appConfigProvider.getAppInstalledDate2(),
                appConfigProvider.config.interstitialLastShown,
                appConfigProvider.config.interstitialInitialShow,
                appConfigProvider.config.interstitialRepeatShow,
            )
        ) return
        // Offline calls return before checked is set, so a later call can still start a round.
        if (checked || !connectivityState.hasInternet) return
        // Set before launching so repeated calls cannot queue parallel loads.
        checked = true
        showJob?.cancel()
        showJob = activity.lifecycleScope.launch { loadAd() }
    }

    /**
     * Cancels a load still waiting in its delay and re-arms checkShowInterstitial.
     */
    override fun f(owner: LifecycleOwner) {
        showJob?.cancel()
        checked = false
    }

    private suspend fun loadAd() {
        AdLogger.log(this, "~ loading interstitial in 5 seconds")
        // Cancelling showJob during this 5000 ms wait stops the load before any network is asked.
        delay(5000)
        // No slot means no ad and no retry this round.
        val slot = waterfall.selectSlot() ?: return
        when (slot.network) {
            AdNetwork.GOOGLE -> {
                val callback = adLoadCallback
                val adManagerAdRequest = AdRequest.Builder()
                    .apply { keywordsProvider.keywords.forEach { addKeyword(it) } }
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
                // AdRequested is reported through the same callback after the load call has
                // started.
                callback(AdRequested)
            }

            AdNetwork.NIMBUS -> {
                val callback = adLoadCallback
                NimbusAdapter.showInterstitial(activity, adConfig, callback)
            }

            AdNetwork.AMAZON -> {
                val callback = adLoadCallback
                AmazonAdapter.showInterstitial(activity, adConfig, callback)
            }

            AdNetwork.PUBMATIC -> {
                val callback = adLoadCallback
                val pobInterstitial = POBInterstitial(
                    activity, adConfig.publisherId, adConfig.profileId, adConfig.adUnitId
                )
                pobInterstitial.setListener(PubMaticInterstitialListener(callback))
                pobInterstitial.loadAd()
                callback(AdRequested)
            }

            else -> loadAd()
        }
    }

    companion object {
        /**
         * Events other than these four are ignored.
         */
        private fun InterstitialAdProvider.onAdEvent(eventState: AdLoadState, slot: AdSlot) {
            when (eventState) {
                AdLoaded -> {
                    activity.lifecycleScope.launch {
                        tracker.scheduleObserverChange(slot)
                    }
                }
                AdRequested -> { AdLogger.logEvent(this,"~ $slot: requested"); tracker.trackAdRequested(slot) }
                is AdLoadFailed -> { AdLogger.logEvent(this,"~ $slot: failed, ${eventState.reason}"); tracker.trackAdFailed(slot) }
                Clicked -> { AdLogger.logEvent(this,"~ $slot: clicked"); tracker.trackAdTapped(slot) }
                else -> {}
            }
        }
    }
}
