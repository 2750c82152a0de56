/*
 * Base class that drives banner ad loading on the main thread. Subclasses supply loadAd, releaseAd
 * and the current adapter, while this class runs timers that turn a slow load into a failure,
 * schedule a refresh once an ad is shown, and report each result to adController. initialize must
 * be called with a lifecycle owner to register lifecycle callbacks, reload when connectivity
 * returns and react to the hide-ads flow. Every failure path releases the adapter, notifies the
 * controller and calls loadAd again.
 */
package com.selterex.app.ads

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.views.ad.BannerAdContainer
import com.selterex.domain.usecase.AdsProvider
import com.selterex.domain.usecase.AnalyticsTracker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Logger
import util.isConnected
import java.util.concurrent.CancellationException

abstract class AdManager(
	private val context: Context,
	protected val adController: AdController,
	private val connectivityObserver: ConnectivityObserver,
	private val adsProvider: AdsProvider,
	protected val logger: Logger,
	protected val track: AnalyticsTracker
): CoroutineScope, LifecycleObserver {

	/**
	 * SupervisorJob keeps one failing child from cancelling the other timers and collectors,
	 * Main.immediate runs launches without redispatch when already on the main thread, and the
	 * handler receives uncaught failures.
	 */
	private val scopeContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate +
		CoroutineName("Ad Manager") +
		AdExceptionHandler()

	/**
	 * Set on the first successful initialize, so observers and flow collectors are registered only
	 * once per instance.
	 */
	private var initialized = false
	private var rotationEnabled = false
	/**
	 * Starts true, so isResumed reports resumed until the first ON_PAUSE arrives.
	 */
	private var resumed = true

	/**
	 * Set by subclasses through setPendingReload; onResume consumes it once, and hiding ads clears
	 * it.
	 */
	private var pendingReload: Boolean = false
	private var pendingJob: Job? = null
	private var loadJob: Job? = null
	private var refreshJob: Job? = null
	private val rotationIntervalMs: Long = 10000

	abstract fun releaseAd()
	abstract fun loadAd()
	abstract fun onAdReady()
	abstract fun onAdsHidden()

	abstract fun getCurrentAdapter(): AdAdapter?

	override val coroutineContext: CoroutineContext
		get() = scopeContext

	fun isAdsHidden(): Boolean = adsProvider.isAdsHidden()

	protected val isResumed: Boolean
		get() = resumed

	/**
	 * Only a true value acts here; a false value changes nothing.
	 */
	private fun onHideAdsChanged(hideAds: Boolean) {
		if (hideAds) {
			cancelTimers()
			getCurrentAdapter()?.release()
			pendingReload = false
			onAdsHidden()
		}
	}

	/**
	 * Cancels the previous refresh first, so at most one refresh timer is pending.
	 */
	private fun startRefreshTimer(adapter: AdAdapter) {
		refreshJob?.cancel()
		if (!adapter.shouldRefresh()) return

		logger.debug("startRefreshTimer: ${AdUtils.describe(adapter)}")

		// After 48000 ms, which is 48 s, the ad is reloaded.
		val interval = 48000L

		refreshJob = launch {
			delay(interval)

			if (!isActive) return@launch

			logger.debug("refreshTimer reached: ${AdUtils.describe(adapter)}")
			loadAd()
		}
	}

	// Treats the current ad as failed after the interval so the next source gets loaded.
	private fun testAdRotation(adapter: AdAdapter) {
		logger.debug("testAdRotation: ${AdUtils.describe(adapter)}")
		refreshJob?.cancel()
		refreshJob = launch {
			val interval = rotationIntervalMs
			delay(interval)

			if (!isActive) return@launch

			logger.debug("testAdRotation reached: ${AdUtils.describe(adapter)}")
			onAdFailedToLoad(adapter)
		}
	}

	/**
	 * For Failed, the error is logged and the adapter is rotated out; for Shown, the view is
	 * placed in the container before adLoaded starts the timers.
	 */
	suspend fun onAdEvent(
		event: AdResult<View?>,
		adapter: ViewAdAdapter<*>,
		container: BannerAdContainer
	): Unit = withContext(Dispatchers.Main.immediate) {
		when (event) {
			is AdResult.Clicked -> track.onAdClicked(adapter.describer())
			is AdResult.Impression -> track.onAdImpression(adapter.describer())
			is AdResult.Failed -> {
				logger.logException(event.error)
				onAdFailedToLoad(adapter)
				track.onAdFailed(adapter.describer())
			}

			is AdResult.Shown -> {
				container.showAdView(event.view, event.position)
				adLoaded(adapter)
				track.onAdShown(adapter.describer())
			}
		}
	}

	protected fun setPendingJob(job: Job?) {
		pendingJob = job
	}

	protected fun setPendingReload(reload: Boolean) {
		pendingReload = reload
	}

	/**
	 * If adLoaded does not cancel loadJob within 8000 ms, the adapter is treated as failed.
	 */
	protected fun startLoadTimer(adapter: AdAdapter) {
		logger.debug("startLoadTimer: ${AdUtils.describe(adapter)}")
		loadJob?.cancel()
		loadJob = launch {
			delay(8000L)

			if (!isActive) return@launch

			logger.debug("loadTimer reached: ${AdUtils.describe(adapter)}")

			onAdFailedToLoad(adapter)
		}
	}

	/**
	 * The ad is released before the scope is cancelled, which stops every timer and connectivity
	 * collector.
	 */
	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY) fun destroy() {
		releaseAd()
		cancel()
	}

	/**
	 * Timers are cancelled first, so a stale timeout or refresh cannot fire for the released
	 * adapter. The controller is then told of the failure before loadAd runs.
	 */
	protected fun onAdFailedToLoad(adapter: AdAdapter) {
		logger.debug("adFailedToLoad: ${adapter.describer().adType}")

		cancelTimers()
		adapter.release()
		adController.onFailed(adapter.describer())
		loadAd()
	}

	@OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE) fun onPause() {
		getCurrentAdapter()?.onPause()
		resumed = false
	}

	/**
	 * The flag is set before the adapter resumes, then any reload deferred while paused runs once.
	 */
	@OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME) fun onResume() {
		resumed = true
		getCurrentAdapter()?.onResume()

		if (pendingReload) {
			pendingReload = false
			loadAd()
		}
	}

	protected suspend fun adLoaded(adapter: AdAdapter) =
		withContext(Dispatchers.Main.immediate) {
			logger.debug("adLoaded: ${AdUtils.describe(adapter)}")

			loadJob?.cancel()
			onAdReady()
			adController.onLoaded(adapter.describer())

			startRefreshTimer(adapter)

			// Because testAdRotation cancels refreshJob, it replaces the 48 s refresh with a 10 s
			// failure, so the next source loads sooner.
			if (rotationEnabled && context.isConnected) {
				testAdRotation(adapter)
			}
		}

	protected fun cancelTimers() {
		pendingJob?.cancel()
		refreshJob?.cancel()
		loadJob?.cancel()
	}

	protected fun initialize(owner: LifecycleOwner) {
		// When ads are hidden at call time, initialized stays false, so a later call can still
		// initialize.
		if (initialized || isAdsHidden()) return

		initialized = true
		owner.lifecycle.addObserver(this)

		connectivityObserver.getConnectivityFlow().onEach { isOnline ->
			if (isOnline) {
				loadAd()
			}
		}.launchIn(this)

		loadAd()

		// Collected in the owner's lifecycleScope, so this flow stops with the owner rather than
		// with this scope.
		adsProvider.getHideAdsFlow().onEach { hideAds ->
			onHideAdsChanged(hideAds)
		}.launchIn(owner.lifecycleScope)
	}

	private inner class AdExceptionHandler(): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			logger.error(exception, "AdManager")

			// A cancellation releases the ad and stops the timers. Any other error treats the
			// current adapter as failed, which triggers another loadAd.
			if (exception is CancellationException) {
				try {
					logger.info("CANCELLED")
					releaseAd()
					cancelTimers()
				} catch (e: Throwable) {
					logger.logException(e)
				}
			} else {
				getCurrentAdapter()?.let { onAdFailedToLoad(it) }
			}
		}
	}
}
