/*
 * Hosts the app's Compose screen behind a splash screen and passes injected ad, consent, billing,
 * configuration and Play services helpers into it. onCreate installs the splash screen, starts ad
 * setup and collects the view model's initialization state. The first InitializedState requests
 * consent, sets the Compose content with these helpers as composition locals, registers lifecycle
 * observers and asks for a review. The splash exit runs through animateSplashScreen and
 * removeSplashScreen, and the latter also registers the interstitial ad provider. A one-time
 * external cache wipe runs alongside, gated by a migration key kept in app config.
 */
package com.selterex.app.ui.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.AdInitializer
import com.selterex.app.ads.InterstitialAdProvider
import com.selterex.app.ads.provider.AdProviderFactory
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.compose.component.SafeUriHandler
import com.selterex.app.compose.main.MainViewModel
import com.selterex.app.initialization.InitializedState
import com.selterex.app.provider.AdWaterfallProvider
import com.selterex.app.provider.AppReviewPrompter
import com.selterex.app.provider.ConsentManager
import com.selterex.app.provider.GooglePlayAppUpdateProvider
import com.selterex.app.provider.OrientationProvider
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.provider.SystemConfiguration
import com.selterex.domain.usecase.AppConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import unnamed.MainApp
import util.AdLogger
import util.ReviewCallback

class MainActivity : Hilt_MainActivity() {

  @Inject lateinit var googlePlayAppUpdateProvider: GooglePlayAppUpdateProvider

  @Inject lateinit var adInitialization: AdInitializer

  @Inject lateinit var consentProvider: ConsentManager

  @Inject lateinit var showAppReview: AppReviewPrompter

  @Inject lateinit var lockOrientation: OrientationProvider

  @Inject lateinit var interstitialAdProvider: InterstitialAdProvider

  @Inject lateinit var appConfigProvider: AppConfigProvider

  @Inject lateinit var adControllerProvider: AdWaterfallProvider

  @Inject lateinit var adProviderFactory: AdProviderFactory

  @Inject lateinit var billingClient: SelteRexBillingClient

  @Inject lateinit var systemConfiguration: SystemConfiguration

  @Inject lateinit var playServicesChecker: PlayServicesChecker

  private val viewModel by viewModels<MainViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {

    // installSplashScreen is called before super.onCreate, the order the splash screen library
    // requires so the splash theme is in place before the activity's views are created.
    val splashScreen = installSplashScreen()
    super.onCreate(savedInstanceState)

    // Content is drawn edge to edge, behind the status and navigation bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    lockOrientation.lock()

    adInitialization()

    splashScreen.setOnExitAnimationListener(SplashScreenCondition(this))
    splashScreen.setKeepOnScreenCondition(SplashScreenCondition(this))

    // onEach handles each value before takeWhile sees it, so the whole InitializedState branch,
    // including the delay and resetState, finishes before takeWhile ends the collection. States
    // that arrive earlier pass through with no effect.
    viewModel.initializationState
        .onEach { state ->
          if (state is InitializedState) {
            consentProvider.requestConsent(this, false)
            setContent {
              CompositionLocalProvider(
                  ActivityCompositionLocals.LocalSafeUriHandler provides
                      SafeUriHandler(this),
                  ActivityCompositionLocals.LocalAdControllerProvider provides
                      adControllerProvider,
                  LocalAdProviderFactory provides adProviderFactory,
                  LocalConsentProvider provides consentProvider,
                  LocalBillingClient provides billingClient,
                  LocalSystemConfiguration provides systemConfiguration,
                  LocalGoogleApiAvailabilityProvider provides playServicesChecker,
              ) {
                MainApp(viewModel)
              }
            }
            // These two observers are removed again in onDestroy. An observer added this late is
            // still brought up to the current lifecycle state by the lifecycle registry.
            lifecycle.addObserver(viewModel)
            lifecycle.addObserver(googlePlayAppUpdateProvider)
            showAppReview(ReviewCallback())

            // The delay runs inside the collector, so resetState is called 450 ms after the
            // content is set.
            delay(450)
            viewModel.resetState()
          }
        }
        // Stop collecting once initialization has completed
        .takeWhile { it !is InitializedState }
        .launchIn(lifecycleScope)

    // Clears the external cache once, then records the migration as done
    externalCacheDir
        ?.let { file ->
          lifecycleScope.launch {

            val appConfig = appConfigProvider.getConfig()
            // For example, if migrationKeys is null it becomes an empty list, so trimCache is true
            // and the directory is deleted. Once the key is stored, later launches find it and
            // skip the deletion.
            val trimCache = !appConfig.migrationKeys.orEmpty().contains(MIGRATION_KEY)

            if (trimCache) {
              file.deleteRecursively()
            }
            // The key is recorded whether or not a deletion happened. If externalCacheDir is null,
            // this whole block is skipped and no key is written.
            appConfigProvider.addMigrationKey(MIGRATION_KEY)
          }
        }
  }

  override fun onDestroy() {
    // Removes the two observers that were registered after initialization.
    viewModel.let {
      lifecycle.removeObserver(it)
      lifecycle.removeObserver(googlePlayAppUpdateProvider)
    }
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    AdLogger.logEvent(this, "MainActivity::onPause")
  }

  override fun onResume() {
    super.onResume()
    AdLogger.logEvent(this, "MainActivity::onResume")
  }

  override fun onStart() {
    super.onStart()
    AdLogger.logEvent(this, "MainActivity::onStart")
  }

  override fun onStop() {
    super.onStop()
    AdLogger.logEvent(this, "MainActivity::onStop")
  }

  /**
   * Waits 50 ms, removes the splash view and resets the view model state. Only then is the
   * interstitial ad provider attached to the lifecycle, so it is tied to the lifecycle only once
   * the splash is gone.
   */
  suspend fun removeSplashScreen(splashScreen: SplashScreenViewProvider) {
    AdLogger.log(this, "removeSplashScreen")
    delay(50)
    splashScreen.remove()
    viewModel.resetState()

    lifecycle.addObserver(interstitialAdProvider)
  }

  // This is just an animation and is in support of the splash screen
  fun animateSplashScreen(
      splashScreen: SplashScreenViewProvider,
  ) = lifecycleScope.launch {
    // After a 200 ms wait, the whole splash view slides up 500 pixels while its icon fades from
    // opaque to transparent. Both animations run together over 200 ms and speed up as they go.
    delay(200)
    try {
      val animationDuration = 200L
      ObjectAnimator.ofFloat(
          splashScreen.view,
          View.TRANSLATION_Y,
          0f,
          -500f,
      ).let { animation ->
        val childAnimation = ObjectAnimator.ofFloat(
            splashScreen.iconView,
            View.ALPHA,
            1f,
            0f)

        AnimatorSet().apply {
          playTogether(listOf(animation, childAnimation))
          interpolator = AccelerateInterpolator()
          duration = animationDuration
          start()
        }.also { set ->
          set.addListener(
              SplashExitAnimatorListener(set, this@MainActivity, splashScreen),
          )
        }
      }
    } catch (e: Throwable) {
      // If building or starting the animation throws, the splash is still taken down directly
      // through removeSplashScreen.
      AdLogger.logError(this, e, "AppInitialization removing splash screen")
      lifecycleScope.launch { removeSplashScreen(splashScreen) }
    }
  }

  private companion object {
    /**
     * This key is stored in app config by addMigrationKey, and its presence marks the cache wipe
     * as done.
     */
    private const val MIGRATION_KEY = "migration-2023-08-17"
  }
}
