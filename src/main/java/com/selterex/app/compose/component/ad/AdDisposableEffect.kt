/*
 * Bridges an ad provider into Compose: an effect keyed on the lifecycle owner creates a provider
 * from the factory, collects its adFlow into a remembered state, asks it to show an ad and cancels
 * its jobs on dispose. Callers read the returned AdState, which recomposes them on each emitted
 * status.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ui.activities.LocalAdProviderFactory
import kotlinx.coroutines.launch
import logging.log

// Provides the reactive ad state to Compose clients.
@Composable
fun rememberAdState(placement: AdPlacement): AdState {
    // this state is used to publish changes to an ad
    var adState by remember { mutableStateOf(AdState(AdState.Status.Initial)) }

    val factory = LocalAdProviderFactory.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Captured once per effect run; because the effect is keyed only on lifecycleOwner, a later
    // width change does not recreate the provider.
    val availableWidthDp = LocalConfiguration.current.screenWidthDp

    DisposableEffect(lifecycleOwner) {
        val adProvider =
            factory.create(
                context,
                placement,
                lifecycleOwner,
                availableWidthDp,
            )

        // Collection runs in lifecycleScope rather than in a scope tied to this effect, so leaving
        // composition alone does not end it.
        lifecycleOwner.lifecycleScope.launch {
            adProvider.run {
                adFlow.collect { adStatus ->
                    log("~ AdsDisposableEffect collected: $adStatus")
                    adState = AdState(adStatus)
                }
            }
        }

        adProvider.run { showAd() }

        onDispose {
            log("~ cleanupAds")
            adProvider.cancelJobs()
        }
    }

    return adState
}
