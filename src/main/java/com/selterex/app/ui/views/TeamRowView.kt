/*
 * Team list row. bind writes the display name, hands the favorite and logo children to their own
 * bind calls, wires the ticket icon to open the team's tickets URL, and can put a small logo
 * drawable to the left of the name. Providers come from the app component at construction, and
 * onFinishInflate sets the row background.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selterex.app.compose.screen.menu.ticketsUrl
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import o8.TeamRowBinding

class TeamRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    var settingsProvider: SettingsProvider = context.appComponent.settingsProvider.get() as SettingsProvider
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider
    var appConfigProvider: AppConfigProvider = context.appComponent.appConfigProvider.get() as AppConfigProvider
    private val teamVisualProvider = context.appComponent.teamVisualProvider.get() as TeamVisualProvider

    private val binding by lazy { TeamRowBinding.bind(this) }

    /**
     * Starts the activity from the clicked view's context rather than the row's own.
     */
    private fun launchIntent(intent: Intent, v: View) {
        v.context.startActivity(intent)
    }

    fun bind(team: Team, league: League?, showLogo: Boolean, showFavorite: Boolean, onFavoriteClick: View.OnClickListener) {
        binding.apply {
            // The name depends on two flags: whether hidden features are shown and whether the
            // user asked for long team names.
            nameView.text = team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames).formatName(false)
            favoriteView.bind(team, showFavorite, false, onFavoriteClick)
            logoView.bind(team, showLogo, false)
            // The intent is built on each bind and captured by the click listener, so rebinding
            // replaces the listener and the icon opens the latest team's URL.
            Intent(Intent.ACTION_VIEW, Uri.parse(team.ticketsUrl())).let {
                ticketIconView.run {
                    visibility = View.VISIBLE
                    setOnClickListener { v ->
                        launchIntent(
                            intent = it,
                            v = v
                        )
                    }
                }
            } ?: binding.ticketIconView.run {
                visibility = View.GONE
                setOnClickListener(null)
            }



            if (teamVisualProvider.isLogoEnabled()) {
                // setCompoundDrawables draws using the drawable's bounds, so they are set to a
                // 22dp square here. A team without a logo resource yields null, which clears the
                // left drawable.
                val size = DeviceUtils.dpToPx(context, 22)

                val teamDrawable = teamVisualProvider.getTeamLogoResource(team)?.let { ContextCompat.getDrawable(context, it) }?.apply {
                    setBounds(0, 0, size, size)
                }

                nameView.setCompoundDrawables(teamDrawable, null, null, null)
            }
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        background = resourceProvider.itemBackground()
    }


}
