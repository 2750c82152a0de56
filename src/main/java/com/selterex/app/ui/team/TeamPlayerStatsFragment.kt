package com.selterex.app.ui.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.stats.StatsScrollingTable
import com.selterex.app.viewmodel.StatsViewModel
import com.selterex.app.viewmodel.TeamViewModel
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentTeamPlayerStatsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamPlayerStatsFragment : BaseBindingFragment<FragmentTeamPlayerStatsBinding>(R.layout.fragment_team_player_stats) {

    companion object {
        fun newInstance() = TeamPlayerStatsFragment()
    }

    private val teamViewModel: TeamViewModel by activityViewModels()
    private val statsViewModel: StatsViewModel by activityViewModels()
    /**
     * Reads binding on each access, so it is valid only while a view is bound.
     */
    private val statsTable: StatsScrollingTable get() = binding.statsTableInclude.root

    override fun bindView(view: View) = FragmentTeamPlayerStatsBinding.bind(view)

    private fun updateStats() {
        // statsFlow is collected in the view's lifecycleScope; the check guards any call made while
        // no view is bound.
        if (!hasBinding()) return
        val rows = statsViewModel.getStatRows(teamViewModel.getTeamId())

        // A null row list means no stats for this team; the table keeps its previous rows
        // underneath the empty view.
        if (rows == null) {
            binding.emptyView.visibility = View.VISIBLE
            if (!teamViewModel.isOnline())
                binding.emptyView.text = getString(R.string.game_empty_stats_leaders) + "\n\nPlease check your internet connection"
        } else {
            statsTable.setStatRows(rows)
            binding.emptyView.visibility = View.GONE
        }
    }


    // = Entry / exit =========================================================

    override fun onResume() {
        super.onResume()

        // The isConnected flag on the shared TeamViewModel is set on the first resume only.
        // initOnce runs on every resume, so a new view's table is set up too; it returns at once
        // on a table already set up.
        if (!teamViewModel.isConnected()) {
            teamViewModel.setConnected(true)
        }
        statsTable.initOnce(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statsViewModel.statsFlow
            .onEach { updateStats() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
