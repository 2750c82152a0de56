/*
 * Shows a team's ranked stat rows in a list, or an empty view when no rows are available. Every
 * emission of the activity-scoped stats flow triggers a refresh. The refresh ignores the emitted
 * value and asks the stats view model for rows for the team id held by the team view model.
 */
package com.selterex.app.ui.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.viewmodel.StatsViewModel
import com.selterex.app.viewmodel.TeamViewModel
import com.sports.schedules.college.basketball.ncaa.R
import databinding.TeamStatsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamStatsFragment : BaseBindingFragment<TeamStatsBinding>(R.layout.fragment_team_stats) {

    private val teamViewModel: TeamViewModel by activityViewModels()
    private val statsViewModel: StatsViewModel by activityViewModels()

    override fun bindView(view: View) = TeamStatsBinding.bind(view)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each stats emission redraws the list. Collection is tied to the view's
        // lifecycleScope, so it ends when the view is destroyed.
        statsViewModel.statsFlow.onEach { refresh() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun refresh() {
        // Returns early while hasBinding() is false, so binding is only read when it reports one.
        if (!hasBinding()) {
            return
        }
        binding.updateStatsList()
    }

    private fun TeamStatsBinding.updateStatsList() {
        // A null result is what selects the empty view; a non-null list, even an empty one, goes
        // to the list and hides the empty view.
        val rows = statsViewModel.getRankedRows(teamViewModel.getTeamId())
        if (rows != null) {
            statsList.setStatRows(rows)
            emptyView.setVisibility(View.GONE)
        } else {
            emptyView.setVisibility(View.VISIBLE)
            // The text is replaced only when offline; when online the empty view keeps whatever
            // text it already has.
            if (!teamViewModel.isOnline()) {
                emptyView.text = "${getString(R.string.game_empty_stats_leaders)}\n\nPlease check your internet connection"
            }
        }
    }

    companion object {

        fun newInstance() = TeamStatsFragment()

    }

}
