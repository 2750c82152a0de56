/*
 * Shows a game's line score and team stats tables, updated from the activity-scoped
 * GameViewModel's gameFlow. Each table is shown or hidden on its own, and an empty view replaces
 * the whole layout only when both are missing.
 */
package com.selterex.app.ui.fragments.game

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.stats.gameStats
import com.selterex.app.viewmodel.GameViewModel
import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R
import databinding.GameStatsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class GameStatsFragment : BaseBindingFragment<GameStatsBinding>(R.layout.fragment_game_stats) {

    private val viewModel: GameViewModel by activityViewModels()

    /* binding */
    override fun bindView(view: View) = GameStatsBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view's lifecycle scope; onGameUpdated still checks isBound itself.
        viewModel.gameFlow.map(::onGameUpdated).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun onGameUpdated(game: Game) {
        if (!hasBinding()) return

        // A missing boxscore or linescore hides the period table and yields false.
        val hasLineScore = game.boxscore?.linescore?.let { linescore ->
            binding.linescoreInclude.periodTable.bindColumns(linescore)
            binding.linescoreInclude.periodTable.isVisible = true
            true
        } ?: run { binding.linescoreInclude.periodTable.isVisible = false; false }

        // Row building gets both team names from the view model; a null result from gameStats or a
        // missing boxscore hides the table.
        val hasGameStats = game.boxscore?.gameStats(viewModel.awayTeamName, viewModel.homeTeamName)?.let { rows ->
            binding.gameStatsTable.setRows(rows)
            binding.gameStatsTable.isVisible = true
            true
        } ?: run { binding.gameStatsTable.isVisible = false; false }

        // For example, with a line score but no game stats, this is skipped, the layout stays
        // visible and only gameStatsTable is hidden.
        if (!hasLineScore && !hasGameStats) {
          binding.emptyView.setText(if (game.hasStarted) R.string.empty_string else R.string.game_empty_stats)
        }

        binding.layout.isVisible = hasLineScore || hasGameStats
        binding.emptyView.isVisible = !hasLineScore && !hasGameStats
    }

    companion object {
        fun create() = GameStatsFragment()
    }
}
