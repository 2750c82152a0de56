package com.selterex.app.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Removes the splash screen once its exit animation has ended (or was cancelled), and lets go of
 * the animation.
 */
class SplashExitAnimatorListener(
    private val animatorSet: AnimatorSet,
    private val activity: MainActivity,
    private val splashScreen: SplashScreenViewProvider,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animatorSet.removeListener(this)
        activity.lifecycleScope.launch { activity.removeSplashScreen(splashScreen) }
    }
}
