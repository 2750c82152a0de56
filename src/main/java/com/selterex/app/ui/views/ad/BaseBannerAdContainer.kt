/*
 * Gives a BannerAdContainer its BannerAdManager while it is constructed, taking the ad provider
 * factory and the app config from the Hilt component of the activity found behind the view's
 * context. The cast to BannerAdContainer means only that class can extend this base.
 */
package com.selterex.app.ui.views.ad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selterex.app.ActivityComponent
import com.selterex.app.ads.BannerAdManager
import com.selterex.domain.usecase.AppConfigProvider
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Injects BannerAdContainer: its BannerAdManager is built here, before the layout's inflation
 * finishes, from the component of the activity that inflates it.
 */
abstract class BaseBannerAdContainer(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    init {
        // The activity must hold a Hilt-generated component that is an ActivityComponent, or this
        // cast throws.
        val component = (findActivity(context) as GeneratedComponentManager<*>).generatedComponent() as ActivityComponent
        (this as BannerAdContainer).bannerAdManager = BannerAdManager(
            this,
            component.createAdProviderFactory(),
            component.appComponent.appConfigProvider.get() as AppConfigProvider,
        )
    }

    /**
     * Unwraps ContextWrapper layers until an Activity; a ContextThemeWrapper around the activity
     * resolves in one step.
     */
    private fun findActivity(context: Context): Activity =
        context as? Activity ?: findActivity((context as ContextWrapper).baseContext)
}
