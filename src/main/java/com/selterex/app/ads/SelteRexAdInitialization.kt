/*
 * Initializes four ad network adapters, either right away when online or, when offline, on the
 * first connected emission from the connectivity observer. initializeAdNetworks picks the path,
 * initializeAdsWithTimeout skips work when ads are disabled or already initialized, and
 * initializeAds starts each adapter and waits for it. Three mutable fields are shared across
 * calls: adNetworksStarted, adNetworkJob and adsInitialized.
 */
package com.selterex.app.ads

import android.app.Application
import com.selterex.app.ads.adapters.AdMobAdapter
import com.selterex.app.ads.adapters.AmazonPubAdapter
import com.selterex.app.ads.adapters.MoPubAdapter
import com.selterex.app.ads.adapters.PubMaticAdapter
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.model.ads.AdInitialization
import com.selterex.domain.usecase.AdsProvider
import com.selterex.domain.usecase.ConnectivityState
import e9.Logger
import h9.AdKeys
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutKt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.supervisorScope

class SelteRexAdInitialization(
  private val application: Application,
  private val logger: Logger,
  private val adConfig: AdConfig,
  private val adsProvider: AdsProvider,
  private val adKeysProvider: AdKeys,
  private val connectivityState: ConnectivityState,
  private val connectivityObserver: ConnectivityObserver,
) : AdInitialization {
  /**
   * Set on the first offline call and never reset, so repeated offline calls do not register a
   * second connectivity collector.
   */
  private var adNetworksStarted = false
  /**
   * Kept so the collector can cancel itself after initializing.
   */
  private var adNetworkJob: Job? = null
  private var adsInitialized = false

  override suspend fun initializeAdNetworks() {
    // Without connectivity, wait for the first connected emission before initializing.
    if (connectivityState.isOffline()) {
      if (!adNetworksStarted) {
        adNetworksStarted = true
        adNetworkJob = FlowKt.m(
          FlowKt.p(connectivityObserver.observeConnectivity()) { connected ->
            if (!connected) return@p
            initializeAdsWithTimeout()
            // Stops further connectivity emissions from triggering initialization again after the
            // first connected one.
            adNetworkJob?.cancel()
          },
          CoroutineScope(Dispatchers.c())
        )
      }
    } else {
      initializeAdsWithTimeout()
    }
  }

  private suspend fun awaitAdAndLogFailure(deferred: Deferred<*>) = try {
    deferred.await()
  } catch (e: Throwable) {
    // Rethrows if this coroutine was cancelled, so a cancellation is not swallowed and logged as
    // an adapter failure.
    currentCoroutineContext().ensureActive()
    logger.e(e)
  }

  private suspend fun initializeAdsWithTimeout() = BuildersKt.g(Dispatchers.c()) {
    TimeoutKt.c(4000) {
      logger.debug("initializeAdNetworks adsInitialized? $adsInitialized")
      if (adsProvider.adsDisabled() || adsInitialized) return@c
      initializeAds()
    }
  }

  /**
   * The supervisor scope keeps one adapter's failure from cancelling the other adapters, and each
   * failure is only logged.
   */
  private suspend fun initializeAds() = supervisorScope {
    val admob = BuildersKt.b(this) { AdMobAdapter.initialize(application) }
    val mopub = BuildersKt.b(this) { MoPubAdapter.initialize(application, adConfig) }
    val amazon = BuildersKt.b(this) { AmazonPubAdapter.initialize(application, adKeysProvider) }
    val pubmatic = BuildersKt.b(this) { PubMaticAdapter.initialize(application) }

    awaitAdAndLogFailure(admob)
    awaitAdAndLogFailure(mopub)
    awaitAdAndLogFailure(pubmatic)
    awaitAdAndLogFailure(amazon)

    logger.debug("initializeAds complete")
    // Set even when some adapters failed, because their errors were logged rather than rethrown.
    adsInitialized = true
  }
}
