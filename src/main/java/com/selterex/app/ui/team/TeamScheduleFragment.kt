/*
 * Shows a team's game schedule in a RecyclerView with sticky section headers, using a
 * TeamViewModel shared with the hosting activity. onViewCreated builds the adapter, gives its item
 * list to the StickyLayoutManager, then collects two flows: game lists, which rebuild the rows and
 * may scroll once to the first unfinished game, and UI events, which rebind every row. While
 * binding, the adapter turns the flat game list into header, game and bye-week rows and reads
 * team, alarm and favorite data from the view model.
 */
package com.selterex.app.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.activities.GameActivity
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.views.GameListHeaderView
import com.selterex.app.viewmodel.TeamViewModel
import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentTeamScheduleBinding
import extensions.clickWithDebounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamScheduleFragment : BaseBindingFragment<FragmentTeamScheduleBinding>(
    R.layout.fragment_team_schedule) {

    /**
     * Scoped to the activity, so this fragment shares one TeamViewModel instance with anything
     * else in the same activity.
     */
    private val teamViewModel by activityViewModels<TeamViewModel>()

    private lateinit var adapter: GameScheduleAdapter

    companion object {
        fun newInstance(): TeamScheduleFragment {
            return TeamScheduleFragment()
        }
    }

    override fun bindView(view: View): FragmentTeamScheduleBinding {
        return FragmentTeamScheduleBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = GameScheduleAdapter(teamViewModel)
        // The lambda reads adapter.items on each call, so the layout manager sees the list that
        // setGames most recently assigned, not a copy taken now.
        binding.list.layoutManager = StickyLayoutManager(requireContext()) {
            adapter.items
        }
        binding.list.adapter = adapter

        teamViewModel.getEvents().onEach { uiEvent ->
            onEvent(uiEvent)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission rebuilds every row; only the first non-empty list can trigger the initial
        // scroll.
        teamViewModel.getGames().onEach { games ->
            showGames(games)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onEvent(uiEvent: UIEvent) {
        // Both flows are collected in the view's lifecycleScope, so they stop with the view.
        if (!hasBinding()) return

        when (uiEvent) {
            is UIEvent.Refresh,
            is UIEvent.Reload,
            is UIEvent.RefreshEventTick -> notifyAdapterChanged()
            else -> Unit
        }
    }

    private fun notifyAdapterChanged() {
        binding.list.adapter?.notifyDataSetChanged()
    }

    private fun showGames(games: List<Game>) {
        // A game list that arrives after the binding is gone is dropped, matching the guard in
        // onEvent.
        if (!hasBinding()) return

        if (games.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.list.visibility = View.VISIBLE

            // This is nonzero only on the adapter's first non-empty call, and only when a game
            // that is neither complete nor cancelled sits past row 0.
            val pos = adapter.setGames(games)
            if (pos > 0) {
                val offset = resources.getDimension(R.dimen.stats_row_header_height).toInt()
                // For example, pos 10 scrolls to row 8, offset by the header height, so two
                // earlier rows stay visible under the pinned header. Positions 1 to 3 just go to
                // the top.
                if (pos > 3) {
                    (binding.list.layoutManager as LinearLayoutManager).apply {
                        scrollToPositionWithOffset(pos - 2, offset)
                    }
                }
                else if (pos > 0) {
                    (binding.list.layoutManager as LinearLayoutManager).apply {
                        scrollToPositionWithOffset(0, 0)
                    }
                }
            }
        }
    }

    class GameScheduleAdapter(private val teamModel: TeamViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * viewType holds a layout resource id, which onCreateViewHolder inflates directly.
         * GameItem and WeekItem share a layout, so their holders are recycled between the two
         * kinds of row.
         */
        sealed class ListItem(val viewType: Int)
        /**
         * StickyHeader marks the rows that StickyLayoutManager pins to the top while scrolling.
         */
        inner class HeaderItem(val left: String, val subtitle: String? = null) : ListItem(R.layout.view_game_list_header), StickyHeader
        inner class GameItem(val game: Game) : ListItem(R.layout.view_team_game)
        inner class WeekItem(val week: Int) : ListItem(R.layout.view_team_game)

        class GameViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Cleared by the first setGames call with games, so later refreshes keep the user's scroll
         * position.
         */
        private var initialScrollPending = true
        var items: List<ListItem> = emptyList()
            private set

        /**
         * Rebuilds the rows from [games]. On the first call returns the position of the
         * first game that is neither complete nor cancelled, otherwise 0.
         */
        fun setGames(games: List<Game>): Int {
            // An empty list keeps the old items and leaves the one-time scroll pending.
            if (games.isEmpty()) return 0

            var isPreseasonTitled = false
            var isSeasonTitled = false
            var isPostseasonTitled = false
            val bye = teamModel.getByeWeek()

            val itemList = mutableListOf<ListItem>().apply {
                // Each phase header is added at most once, before the first game of that phase.
                // Because of the else-if chain, a game adds at most one header.
                for (g in games) {
                    if (!isPreseasonTitled && g.isPreseason) {
                        isPreseasonTitled = true
                        add(HeaderItem("Preseason"))
                    } else if (!isSeasonTitled && g.isRegularSeason) {
                        isSeasonTitled = true
                        add(HeaderItem("Regular Season"))
                    } else if (!isPostseasonTitled && g.isPostSeason) {
                        isPostseasonTitled = true
                        add(HeaderItem("Tournament"))
                    }
                    // With bye 5, a bye-week row goes before each game in week 6. A bye of 0 or
                    // less adds none.
                    if (bye > 0 && bye + 1 == g.weekNumber) {
                        add(WeekItem(bye))
                    }
                    add(GameItem(g))
                }
            }
            items = itemList
            notifyDataSetChanged() // Refresh all items each time the set of games changes

            if (initialScrollPending) {
                initialScrollPending = false
                // The index counts header and week rows, so it is an adapter position. For rows
                // [Header, finished game, upcoming game], this returns 2.
                for (i in items.indices) {
                    val item = items[i]
                    (item as? GameItem)?.let {
                        if (!it.game.isCompleteOrCancelled) return i
                    }
                }
            }
            return 0
        }

        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = items[position].viewType

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item is GameItem) {
                // The cast assumes the root view of view_team_game is a TeamGameView.
                val teamGameView = holder.itemView as TeamGameView
                teamGameView.bind(item.game, teamModel.getTeam(), teamModel.getTeamProvider(), teamModel.teamFavorites, teamModel.getPollsProvider())
                teamGameView.alarmIcon.bind(
                    item.game, teamModel.hasAlarmFor(item.game), false
                )
                // Week rows clear this listener because they may reuse a holder that last showed a
                // game.
                holder.itemView.clickWithDebounce {
                    openGameDetail(item, it)
                }
            }
            if (item is HeaderItem) {
                (holder.itemView as? GameListHeaderView)?.setTexts(item.left, item.subtitle)
            }
            if (item is WeekItem) {
                holder.itemView.setOnClickListener(null)
                (holder.itemView as? TeamGameView)?.showByeWeek(item.week)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return GameViewHolder(v)
        }

        /**
         * The clicked view supplies only the context that GameActivity.start needs.
         */
        private fun openGameDetail(item: GameItem, edit: View) {
            GameActivity.start(item.game.id, edit.context)
        }
    }
}
