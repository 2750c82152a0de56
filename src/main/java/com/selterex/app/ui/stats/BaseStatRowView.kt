package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selterex.app.ui.appComponent
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider

/**
 * Injects SingleStatRowView: its four providers are set here, when the row is made, from the
 * application's component, before any bind reads them.
 */
abstract class BaseStatRowView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    init {
        val component = context.appComponent
        (this as SingleStatRowView).let { row ->
            row.teamProvider = component.teamRecordProvider.get() as TeamProvider
            row.teamFavorites = component.teamFavoritesProvider.get() as TeamFavorites
            row.settingsProvider = component.settingsProvider.get() as SettingsProvider
            row.appConfigProvider = component.appConfigProvider.get() as AppConfigProvider
        }
    }
}
