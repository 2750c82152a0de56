/*
 * Declares the composition locals for the Play Services checker, billing client, consent manager,
 * ad provider factory and system configuration. Each default factory throws IllegalStateException,
 * so any composable that reads one of these locals without an enclosing provider fails at once
 * rather than getting a fallback object.
 */
package com.selterex.app.ui.activities

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.selterex.app.ads.provider.AdProviderFactory
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.provider.SystemConfiguration

val LocalGoogleApiAvailabilityProvider: ProvidableCompositionLocal<PlayServicesChecker> =
    compositionLocalOf { throw IllegalStateException("GoogleApiAvailabilityManager not set") }

/**
 * compositionLocalOf tracks its readers, so providing a different instance recomposes only the
 * composables that read this local.
 */
val LocalBillingClient: ProvidableCompositionLocal<SelteRexBillingClient> =
    compositionLocalOf { throw IllegalStateException("LocalBillingClient not set") }

val LocalConsentProvider: ProvidableCompositionLocal<ConsentManager> =
    compositionLocalOf { throw IllegalStateException("LocalConsentProvider not set") }

val LocalAdProviderFactory: ProvidableCompositionLocal<AdProviderFactory> =
    compositionLocalOf { throw IllegalStateException("LocalAdProviderFactory not set") }

val LocalSystemConfiguration: ProvidableCompositionLocal<SystemConfiguration> =
    compositionLocalOf { throw IllegalStateException("LocalSystemConfiguration not set") }
