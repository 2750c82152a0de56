package com.selterex.app.ui.team

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider

/**
 * The base of the team schedule's game row (TeamGameView): fills the row's injected fields from the
 * application component as the view is made, as a Hilt view base would (a view has no component of
 * its own), so they are set before onFinishInflate reads them.
 */
abstract class BaseGameView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    init {
        if (this is TeamGameView) {
            val component = context.appComponent
            settingsProvider = component.settingsProvider.get() as SettingsProvider
            resourceProvider = component.resourceProvider.get() as ResourceProvider
            configProvider = component.appConfigProvider.get() as AppConfigProvider
        }
    }
}
