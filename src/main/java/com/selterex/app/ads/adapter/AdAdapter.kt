/*
 * Base for ad adapters that report an Ad's request, load, failure and click events to an AdTracker
 * and put a timeout on loading. The timeout runs in the adapter's own coroutine scope, built on a
 * SupervisorJob over the given dispatcher. A subclass starts the timer with startAdLoadTimer, then
 * calls onAdLoaded or onAdFailed, and both cancel it. If neither comes first, the timer tracks a
 * failure, runs the callback and calls release. As a lifecycle observer, it cancels the timer on
 * pause and releases on destroy.
 */
package com.selterex.app.ads.adapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selterex.app.ads.AdConfig
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.usecase.AdTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import util.DurationParser
import util.Logger

/**
 * Allows creation of multiple ad "adapter" classes for SDK support.
 */
abstract class AdAdapter(

    val ad: Ad,

    private val tracker: AdTracker,
    adConfig: AdConfig,
    dispatcher: CoroutineDispatcher = Dispatchers.Default

) : DefaultLifecycleObserver, CoroutineScope by CoroutineScope(
    SupervisorJob() + dispatcher
) {

    abstract fun release()

    open val isLoaded: Boolean
        get() = loaded

    private val debugRotation = adConfig.isDebugRotation()

    private val loadTimeoutMillis = DurationParser.parse(adConfig.loadTimeoutMillis)

    private var shouldForceFail = false

    private var loaded = false
    private var loadJob:Job? = null

    /**
     * Fails the ad and releases the adapter if it has not loaded before the configured timeout.
     */
    protected fun startAdLoadTimer(
        onTimerElapsed:()->Unit
    ) {
        // Cancels any earlier timer, so a second call restarts the countdown rather than running
        // two at once.
        loadJob?.cancel()
        loadJob = launch {
            delay(loadTimeoutMillis)
            if (isActive){
                Logger.info(this, "~ load timer elapsed: $ad")
                Logger.warn(this, "ad load timer elapsed: $ad")
                // onAdFailed cancels this same job, but no suspension point follows, so the
                // callback and release still run.
                onAdFailed()
                onTimerElapsed()
                release()
            }
        }

        if (debugRotation && shouldForceFail) {
            startDebugTimer(onTimerElapsed)
        }

    }

    private fun startDebugTimer(
        onTimerElapsed: () -> Unit
    ) {
        // After a fixed 10 seconds, runs the callback and release without tracking a failure to
        // the tracker.
        launch {
            delay(10 * 1000)
            if (isActive) {

                Logger.debug(this,"debugRotation, force failing: $ad")
                onTimerElapsed()
                release()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stops the timeout while paused; nothing in this class restarts it on resume, so that
        // load then never times out.
        loadJob?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    protected fun onAdClicked() {
        Logger.info(this, "~ ad clicked: $ad")
        tracker.trackClick(ad)
    }

    protected fun onAdFailed() {
        Logger.info(this, "~ ad failed: $ad")
        loadJob?.cancel()
        tracker.trackFailure(ad)
    }

    protected fun onAdLoaded() {
        Logger.info(this, "~ ad loaded: $ad")
        loadJob?.cancel()
        // Never cleared in this class, so isLoaded stays true after the first successful load.
        loaded = true
        tracker.trackLoaded(ad)
    }

    protected fun onAdRequested() {
        Logger.info(this, "~ ad requested: $ad")
        tracker.trackRequest(ad)
    }

}
