package com.selterex.app.ui.activities

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.ViewModelProvider
import com.selterex.app.compose.main.MainViewModel
import com.selterex.app.initialization.InitializedState

/**
 * Keeps the system splash screen up until the app data is initialized, then hands the splash
 * view to MainActivity's exit animation.
 */
class SplashScreenCondition(
    private val activity: MainActivity,
) : SplashScreen.KeepOnScreenCondition, SplashScreen.OnExitAnimationListener {

    // The same view model instance as MainActivity's viewModels(): same store, same factory.
    private val viewModel by lazy { ViewModelProvider(activity)[MainViewModel::class.java] }

    override fun shouldKeepOnScreen(): Boolean =
        viewModel.initializationState.value !is InitializedState

    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        activity.animateSplashScreen(splashScreenViewProvider)
    }
}
