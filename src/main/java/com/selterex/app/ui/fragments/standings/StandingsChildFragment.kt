/*
 * Shows one standings table inside a standings screen, using the index passed in its arguments to
 * choose which standing to show. The fragment shares the activity's standings and team view
 * models. It wires the table to team, favorites, settings and config sources, then redraws the
 * table whenever standings or the current team emit. Each redraw looks up the current team and
 * asks the standings model for the selected standing.
 */
package com.selterex.app.ui.fragments.standings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.activities.TeamActivity
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.standings.StandingsTable
import com.selterex.app.viewmodel.StandingsViewModel
import com.selterex.app.viewmodel.TeamViewModel
import com.sports.schedules.college.basketball.ncaa.R
import databinding.StandingsChildBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StandingsChildFragment : BaseBindingFragment<StandingsChildBinding>(R.layout.fragment_standings_child) {
    private val standingsModel by activityViewModels<StandingsViewModel>()
    private val teamModel by activityViewModels<TeamViewModel>()

    private var table: StandingsTable? = null

    companion object {
        /**
         * The index is stored under the "idx" key and read back in onViewCreated.
         */
        fun newInstance(idx: Int = -1) = StandingsChildFragment().apply {
            arguments = Bundle().apply {
                putInt("idx", idx)
            }
        }
    }

    override fun bindView(view: View): StandingsChildBinding {
        return StandingsChildBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        table = binding.table.apply {
            // The table reads these for every team row; it gets them from the team screen.
            teamProvider = teamModel.getTeamProvider()
            teamFavorites = teamModel.teamFavorites
            settingsProvider = teamModel.getSettingsProvider()
            // Requires the host activity to be a TeamActivity, since the cast is unchecked.
            appConfigProvider = (requireActivity() as TeamActivity).appConfigProvider
        }

        // Falls back to index 0 when the fragment has no arguments.
        standingsModel.setSelectedIndex(arguments
            ?.getInt("idx", 0)
            ?: 0)

        // Observe changes in data.
        standingsModel.standings
            .onEach { refresh() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observe team changes.
        if (teamModel.getTeamId() > 0) {
            // Team changes are watched only when a team id above zero is set. All collections run
            // in the view lifecycle scope and stop when the view is destroyed.
            teamModel.getTeamFlow()
                .onEach { refresh() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        standingsModel.standings
            .onEach { refresh() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Leaves the table unchanged when no standing is found for the team, and does nothing while
     * table is still null.
     */
    private fun refresh() {
        val team = standingsModel.getTeam(teamModel.getTeamId())
        val standings = standingsModel.findSelectedStanding(team)
        if (standings != null) {
            table?.setStandings(standings, team)
        }
    }
}
