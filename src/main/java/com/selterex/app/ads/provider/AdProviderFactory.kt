/*
 * Holds the app-wide ad dependencies once and combines them with the per-call context, placement,
 * lifecycle owner and width into a new AdProvider. Every provider it creates receives the same
 * controller, adapter factory, connectivity observer and ad settings.
 */
package com.selterex.app.ads.provider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.selterex.app.ads.AdConfig
import com.selterex.app.ads.AdController
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdapterFactory
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.usecase.AppConfigProvider

/** Builds one AdProvider per composable placement (rememberAdState), sharing the controller. */
class AdProviderFactory(
    private val appConfigProvider: AppConfigProvider,
    private val adController: AdController,
    private val adapterFactory: AdapterFactory,
    private val connectivityObserver: ConnectivityObserver,
    private val adConfig: AdConfig,
) {
    /**
     * Each call makes a new provider, and nothing is cached, so callers must keep the instance
     * they use.
     */
    fun create(
        context: Context,
        placement: AdPlacement,
        lifecycleOwner: LifecycleOwner,
        availableWidthDp: Int,
    ): AdProvider = AdProvider(
        context,
        placement,
        lifecycleOwner,
        availableWidthDp,
        appConfigProvider,
        adController,
        adapterFactory,
        connectivityObserver,
        adConfig,
    )
}
