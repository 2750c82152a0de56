package com.selterex.app.ui.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import o8.TeamRowBinding
import q8.DeviceUtils
import q8.IntentFactory
import r8.TeamFormatter

class TeamRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ThemedRowLayout(context, attrs, defStyle) {

    lateinit var settingsProvider: SettingsProvider
    lateinit var resourceProvider: ResourceProvider
    lateinit var appConfigProvider: AppConfigProvider

    private val binding by lazy { TeamRowBinding.bind(this) }

    private fun launchIntent(intent: Intent, v: View) {
        v.context.startActivity(intent)
    }

    fun bind(team: Team, league: League, showLogo: Boolean, showFavorite: Boolean, onFavoriteClick: View.OnClickListener) {
        binding.apply {
            nameView.text = TeamFormatter.displayName(team, appConfigProvider.teamNameFormat())
            favoriteView.bind(team, showFavorite, false, onFavoriteClick)
            logoView.bind(team, showLogo, false)
            // With no intent the icon is hidden and its listener cleared, so a row bound again
            // never opens the previous team's intent.
            IntentFactory.ticketsIntent(null, team, null, league)?.let {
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



            if (settingsProvider.showTeamLogos()) {
                // setCompoundDrawables draws nothing without bounds, so the logo is sized to a
                // 22dp square from (0,0).
                val size = DeviceUtils.dpToPx(context, 22)

                val teamDrawable = TeamFormatter.logoDrawable(
                    team = team,
                    context = context
                )?.apply {
                    setBounds(0, 0, size, size)
                }

                // A null logo drawable leaves the start side of nameView empty.
                nameView.setCompoundDrawables(teamDrawable, null, null, null)
            }
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // resourceProvider must be set before inflation finishes.
        background = resourceProvider.itemBackground()
    }


}
