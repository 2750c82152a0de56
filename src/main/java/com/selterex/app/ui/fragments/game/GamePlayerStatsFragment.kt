/*
 * Shows per-player box score tables for one team at a time, away or home, with the choice made by
 * a two-button toggle group. The team names, the selected team index and a connection flag are
 * read from and written to the activity-scoped GameViewModel, so they outlive this fragment's
 * view. Each game emitted by viewModel.gameFlow goes through onGameUpdated, which fills both
 * tables or shows an empty view.
 */
package com.selterex.app.ui.fragments.game

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.stats.awayPlayerStats
import com.selterex.app.ui.stats.hasPlayerStats
import com.selterex.app.ui.stats.homePlayerStats
import com.selterex.app.viewmodel.GameViewModel
import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.GamePlayerStatsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class GamePlayerStatsFragment : BaseBindingFragment<GamePlayerStatsBinding>(R.layout.fragment_game_player_stats) {

    private val viewModel: GameViewModel by activityViewModels()

    /* binding */
    override fun bindView(view: View) = GamePlayerStatsBinding.bind(view)
    private val awayStatsTable get() = binding.awayStatsTableInclude.statsScrollingTable
    private val homeStatsTable get() = binding.homeStatsTableInclude.statsScrollingTable

    /**
     * Index 0 is away and 1 is home; viewModel.periodOffset is used as an index here, so it must
     * be 0 or 1.
     */
    private val toggleIds = listOf(R.id.away_toggle, R.id.home_toggle)

    override fun onResume() {
        super.onResume()
        // The flag sits on the shared view model, so once it is set, later resumes skip initOnce;
        // only the away table is initialised here.
        if (!viewModel.isConnected) {
            viewModel.isConnected = true
            awayStatsTable.initOnce(lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeStatsTable.isVisible = false
        binding.homeToggle.text = viewModel.homeTeamName
        binding.awayToggle.text = viewModel.awayTeamName
        // The saved selection is restored before the listener is attached, so check does not
        // trigger it; that is why updateTeamSelection is also called directly.
        binding.toggleGroup.check(toggleIds[viewModel.periodOffset])
        updateTeamSelection(viewModel.periodOffset)
        // Only checked events change the team: away gives 0, home gives 1; unchecks are ignored.
        binding.toggleGroup.addOnButtonCheckedListener { _, id, isChecked ->
            if (isChecked) updateTeamSelection(if (id != toggleIds[0]) 1 else 0)
        }

        // Collected in the view's scope, so collection ends when the view is destroyed.
        viewModel.gameFlow.map(::onGameUpdated).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // 1 shows the home table, anything else the away table
    private fun updateTeamSelection(team: Int) {
        // Kept in the view model so the chosen team survives the view being recreated.
        viewModel.periodOffset = team
        homeStatsTable.isVisible = team == 1
        awayStatsTable.isVisible = team != 1
    }

    /**
     * Runs once per game emitted by gameFlow, and returns early when no binding is available.
     */
    fun onGameUpdated(game: Game) {
        if (!hasBinding()) return

        // A missing boxscore counts as having no player stats.
        val hasPlayerStats = game.boxscore?.hasPlayerStats ?: false
        binding.layout.isVisible = hasPlayerStats
        binding.emptyView.isVisible = !hasPlayerStats

        if (hasPlayerStats) {
            // Each table is filled only when its own list is non-null; otherwise it keeps the rows
            // it had before.
            game.boxscore?.homePlayerStats?.let(homeStatsTable::setPlayerRows)
            game.boxscore?.awayPlayerStats?.let(awayStatsTable::setPlayerRows)
        } else {
            // A started game with no stats gets empty_string, and an unstarted one gets
            // game_empty_player_stats.
            binding.emptyView.setText(if (game.hasStarted) R.string.empty_string else R.string.game_empty_player_stats)
        }
    }

    companion object {
        fun create() = GamePlayerStatsFragment()
    }
}
