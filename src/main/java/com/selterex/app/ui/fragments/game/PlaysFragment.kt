/*
 * Shows a game's play-by-play in a RecyclerView with sticky headers, and rebuilds it on every game
 * emission from the activity-scoped GameViewModel. Each update goes through buildItems, which
 * turns the plays into a newest-first list of period headers and play rows. bindGame then swaps
 * that list into the shared items field and notifies the adapter, either incrementally or with a
 * full refresh. For baseball games it also shows or hides a lazily inflated at-bat view, and it
 * finishes by toggling the empty view. The adapter and the layout manager both read the same items
 * field, so it is always reassigned before any notify call.
 */
package com.selterex.app.ui.fragments.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.game.BaseballPlayHeaderView
import com.selterex.app.ui.game.BaseballPlayView
import com.selterex.app.ui.game.BasketballPlayView
import com.selterex.app.ui.game.DriveHeaderView
import com.selterex.app.ui.game.DrivePlayView
import com.selterex.app.ui.views.GameBaseballAtBatView
import com.selterex.app.viewmodel.GameViewModel
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.Play
import com.selterex.domain.model.game.plays.isShootout
import com.selterex.domain.model.game.plays.baseball.BaseballPlay
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.model.game.plays.football.Drive
import com.selterex.domain.model.game.plays.football.FootballPlay
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o8.FragmentGamePlaysBinding
import databinding.GameBaseballAtBatBinding
import q8.isInflated
import mapper.periodLabel

class PlaysFragment : BaseBindingFragment<FragmentGamePlaysBinding>(R.layout.fragment_game_plays) {

    /**
     * Scoped to the activity, so this fragment reads the same game, team lookup and display flags
     * as the host activity.
     */
    private val viewModel: GameViewModel by activityViewModels()
    /**
     * Stays null until getAtBatView first inflates the stub, and is then reused for the life of
     * that view.
     */
    private var atBatBinding: GameBaseballAtBatBinding? = null

    /**
     * The single source for positions, view types and sticky headers, and it is replaced wholesale
     * on each update.
     */
    private var items: List<PlayItem> = emptyList()

    override fun bindView(view: View): FragmentGamePlaysBinding {
        return FragmentGamePlaysBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.root.context
        // The lambda reads the items field at call time, so the layout manager sees each new list
        // without being re-created.
        binding.list.layoutManager = StickyLayoutManager(context) { items }
        binding.list.adapter = PlaysAdapter()
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Collected in the view's lifecycle scope, so collection ends when the view is destroyed.
        // Each step still checks hasBinding first.
        viewModel
            .gameFlow
            .onEach(::onGameUpdated)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun onGameUpdated(game: Game) {
        if (!hasBinding()) {
            return
        }

        bindGame(game)
    }

    private fun bindGame(game: Game) {
        if (!hasBinding()) {
            return
        }

        val newItems = buildItems(game)
        val hadItems = items.isNotEmpty()
        var incremental = false
        if (hadItems) {
            // Assumes new rows appear just below the first row. For example, going from 5 items to
            // 8 gives insertedCount 3: position 0 is refreshed, positions 1–3 are inserted, and
            // the 4 rows at positions 4–7 are rebound.
            val insertedCount = newItems.size - items.size
            items = newItems
            if (insertedCount > 0) {
                binding.list.adapter?.notifyItemChanged(0)
                binding.list.adapter?.notifyItemRangeInserted(1, insertedCount)
                binding.list.adapter?.notifyItemRangeChanged(insertedCount + 1, newItems.size - insertedCount - 1)
                incremental = true
            }
        }

        // A full refresh is used when the list was previously empty, or when the new list is the
        // same size or shorter than the old one.
        if (!incremental) {
            items = newItems
            binding.list.adapter?.notifyDataSetChanged()
        }

        // Update at-bat view for baseball games
        val status = game.plays?.baseballPlaysStatus
        // Only baseball games carry this status. When the game is complete and the stub was never
        // inflated, nothing is inflated just to hide it.
        if (status != null) {
            if (!game.isComplete) {
                getAtBatView().setStatus(status)
                getAtBatView().visibility = View.VISIBLE
            } else if (binding.atBatStub.isInflated()) {
                getAtBatView().visibility = View.GONE
            }
        }

        updateEmptyState(game)
    }

    private fun updateEmptyState(game: Game) {
        if (!hasBinding()) {
            return
        }
        // The empty view and the list are kept mutually exclusive, based on the list just assigned
        // in bindGame.
        binding.emptyView.isVisible = items.isEmpty()
        binding.list.isVisible = items.isNotEmpty()
        // Before the game starts, the empty view keeps the text it was given in its layout.
        if (items.isEmpty() && game.hasStarted) {
            binding.emptyView.text = ""
        }
    }

    /**
     * The stub can only be inflated once, so the binding is created on the first call. The `!!`
     * holds because a stub is marked inflated only after this method has inflated and bound it.
     */
    private fun getAtBatView(): GameBaseballAtBatView {
        if (!binding.atBatStub.isInflated()) {
            atBatBinding = GameBaseballAtBatBinding.bind(binding.atBatStub.inflate())
        }
        return atBatBinding!!.root
    }

    private fun buildItems(game: Game): List<PlayItem> {
        val output = mutableListOf<PlayItem>()
        // A game with no plays object yields an empty list, which later shows the empty view.
        val gamePlays = game.plays?.plays ?: return output

        // Starting at 0 means that if the newest play has a null or zero period, it gets no header
        // above it. Plays with periods [1, 1, 2] come out as: header 2, play, header 1, play,
        // play.
        var lastPeriod = 0
        // Newest plays first, with a header whenever the period changes
        for (play in gamePlays.reversed()) {
            val period = play.period ?: 0
            if (period != lastPeriod) {
                output.add(ScoringHeaderItem(periodLabel(period, game.leagueId, play.isShootout)))
                lastPeriod = period
            }
            // Every play becomes a basketball row, whatever the league.
            output.add(BasketballPlayItem(play))
        }

        return output
    }

    // Adapter

    inner class PlaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The view type is a layout resource id, which onCreateViewHolder inflates directly.
            return items[position].viewType
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return PlaysViewHolder(view)
        }

        /**
         * Each branch casts the inflated root to the view class that matches the item's layout,
         * then binds it with the item's data plus view-model lookups.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item is FootballPlayItem) {
                val view = holder.itemView as DrivePlayView
                view.updatePlay(item.play, viewModel.game.leagueId)
            } else if (item is BaseballPlayItem) {
                val view = holder.itemView as BaseballPlayView
                view.bindPlay(item.play)
            } else if (item is BasketballPlayItem) {
                val view = holder.itemView as BasketballPlayView
                view.bindPlay(
                    item.play,
                    viewModel.getTeamById(item.play.teamId),
                    viewModel.isShowLogos,
                    viewModel.isConfigEnabled
                )
            } else if (item is DriveHeaderItem) {
                val view = holder.itemView as DriveHeaderView
                view.updateDrive(
                    item.drive,
                    viewModel.game,
                    viewModel.teamProvider,
                    position == 0,
                    viewModel.isShowLogos
                )
            } else if (item is InningHeaderItem) {
                val view = holder.itemView as BaseballPlayHeaderView
                view.bindInning(
                    item.inning,
                    viewModel.getTeamById(item.inning.teamId),
                    viewModel.isShowLogos
                )
            } else if (item is ScoringHeaderItem) {
                val tv = holder.itemView as TextView
                tv.text = item.label
            }
        }

        private inner class PlaysViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * viewType holds the layout resource used to inflate the row for this item.
     */
    sealed class PlayItem(val viewType: Int)

    inner class InningHeaderItem() : PlayItem(0) {
        lateinit var inning: Inning
            private set
    }

    /**
     * The label comes from periodLabel and is shown as plain text in a TextView row.
     */
    inner class ScoringHeaderItem(val label: String) : PlayItem(R.layout.view_scoring_header)

    // Basketball-specific item
    inner class BasketballPlayItem(val play: Play) : PlayItem(R.layout.view_basketball_play)

    inner class FootballPlayItem() : PlayItem(0) {
        lateinit var play: FootballPlay
            private set
    }

    inner class DriveHeaderItem() : PlayItem(0) {
        lateinit var drive: Drive
            private set
    }

    inner class BaseballPlayItem() : PlayItem(0) {
        lateinit var play: BaseballPlay
            private set
    }

    companion object {

        /**
         * Takes no arguments, because all game data comes from the activity-scoped view model.
         */
        fun newInstance(): PlaysFragment {
            return PlaysFragment()
        }
    }
}
