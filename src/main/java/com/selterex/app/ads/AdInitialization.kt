/*
 * Starts the ad network SDKs right away when a connection exists, or otherwise through a
 * collection of the back-online flow from connectivityObserver that runs only while the app
 * process is at least started. initAdNetworks is where the work happens, and it does nothing once
 * initialized is set or if ads were removed by purchase.
 */
package com.selterex.app.ads

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.adapter.AdMobAdapter
import com.selterex.app.ads.adapter.AmazonPubAdapter
import com.selterex.app.ads.adapter.AppNextAdapter
import com.selterex.app.ads.adapter.PubMaticAdapter
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import util.Logger

/**
 * Initializes the ad network SDKs once.
 */
internal class AdInitialization(
    private val activity: ComponentActivity,
    private val connectivityObserver: ConnectivityObserver,
    private val adConfig: AdConfig,
    private val appConfigProvider: AppConfigProvider,
) {
    private var initialized = false
    /**
     * Holds the offline-wait collection so that its own callback can cancel it.
     */
    private var job: Job? = null

    private fun initAdNetworks(context: Context) {
        // After a remove-ads purchase nothing is initialized, and initialized stays false.
        if (!appConfigProvider.isRemoveAdsPurchased && !initialized) {
            val time = System.currentTimeMillis()
            Logger.info(this, "Initialization ads start")
            // PubMatic first
            PubMaticAdapter.initialize(adConfig)

            AmazonPubAdapter.initialize(context, adConfig)

            AdMobAdapter.initialize(context, adConfig)

            AppNextAdapter.initialize(context)

            initialized = true
            Logger.info(this, "Initialization ads complete ${System.currentTimeMillis() - time}ms")
        }
    }

    fun initialize(): Boolean {
        if (!connectivityObserver.isCurrentlyConnected) {
            job = connectivityObserver.whenBackOnlineFlow {
                initAdNetworks(activity)
                // Stops collecting once the SDKs have started, since later reconnects need
                // nothing.
                job?.cancel()
            }
                .flowWithLifecycle(ProcessLifecycleOwner.get().lifecycle)
                .launchIn(activity.lifecycleScope)
        }
        else {
            initAdNetworks(activity)
        }
        // Returns true even when initialization is still waiting for a connection.
        return true
    }
}
