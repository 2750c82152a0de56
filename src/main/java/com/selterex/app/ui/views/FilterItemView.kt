/*
 * Renders one row of a game filter list, built either from a FilterItem or directly from a Team.
 * Each row gets a selected highlight and checkmark, an optional team logo at the start of the
 * label and a favorite marker at its end. Both bind methods share applyState and applyTeamLogo.
 * Only bindItem records the item, and it clears the label drawables when the filter doesn't
 * resolve to a team.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.ui.activities.GameFilterActivity
import com.selterex.domain.model.schedule.filter.TeamScheduleFilter
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FilterItemBinding

class FilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy<FilterItemBinding> { FilterItemBinding.bind(this) }
    /**
     * Resolved from the app component once, when the view is constructed.
     */
    private val teamVisualProvider = context.appComponent.teamVisualProvider.get() as TeamVisualProvider

    /**
     * Set only by bindItem; reading it on a row bound only through bindTeam throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: GameFilterActivity.FilterItem
        private set

    /**
     * Both branches set the background, so a reused row never keeps the highlight from its
     * previous state.
     */
    private fun applyState(selected: Boolean, resourceProvider: ResourceProvider) {
        if (selected) {
            background = ColorDrawable(resourceProvider.getColor(R.color.view_selected))
            binding.checkmark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkmark))
            binding.checkmark.visibility = VISIBLE
        } else {
            binding.checkmark.visibility = GONE
            background = resourceProvider.itemBackground()
        }
    }

    private fun applyTeamLogo(team: Team, show: Boolean, teamFavorites: TeamFavorites) {
        // setCompoundDrawables draws with each drawable's current bounds, so both are sized here:
        // the logo to 18 dp square, the favorite marker to 11 by 13 dp. The logo is null when show
        // is false or no logo resource exists.
        val logo = if (show) teamVisualProvider.getTeamLogoResource(team)?.let { ContextCompat.getDrawable(context, it) }?.also {
            it.setBounds(0, 0, DeviceUtils.dpToPx(context, 18), DeviceUtils.dpToPx(context, 18))
        } else null

        val favorite = if (teamFavorites.isFavoriteTeam(team)) {
            ContextCompat.getDrawable(context, R.drawable.favorite_list)?.also {
                it.setBounds(0, 0, DeviceUtils.dpToPx(context, 11), DeviceUtils.dpToPx(context, 13))
            }
        } else null

        binding.label.setCompoundDrawables(logo, null, favorite, null)
    }

    fun bindItem(
        item: GameFilterActivity.FilterItem,
        teamProvider: TeamProvider,
        teamFavorites: TeamFavorites,
        resourceProvider: ResourceProvider,
        showLogo: Boolean,
    ) {
        this.item = item
        binding.label.text = item.label

        applyState(item.selected, resourceProvider)

        val filter = item.filter
        if (filter is TeamScheduleFilter) {
            // Returns after drawing the logo, so the clearing below runs only for non-team filters
            // or unknown team ids.
            teamProvider.getTeamById(filter.teamId)?.let { team ->
                applyTeamLogo(team, showLogo, teamFavorites)
                return
            }
        }

        binding.label.setCompoundDrawables(null, null, null, null)
    }

    fun bindTeam(
        team: Team,
        selected: Boolean,
        teamFavorites: TeamFavorites,
        resourceProvider: ResourceProvider,
        showLogo: Boolean,
        showMascot: Boolean,
        showHiddenFeatures: Boolean
    ) {
        binding.label.text = if (showMascot) {
            team.toTeamDisplayName(showHiddenFeatures, true).formatName(false)
        } else {
            team.toTeamDisplayName(showHiddenFeatures).formatName(false)
        }

        applyState(selected, resourceProvider)
        applyTeamLogo(team, showLogo, teamFavorites)
    }
}
