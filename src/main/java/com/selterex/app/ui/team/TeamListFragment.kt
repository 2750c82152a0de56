/*
 * Shows a searchable list of teams held by a view model shared with the host activity. The list is
 * fully redrawn each time the view model's combinedState emits and on every resume. Each row is a
 * TeamRowView that receives the team, the league, alarm and favorite flags, and a favorite-toggle
 * callback. Tapping a row starts TeamActivity for that team's id. The adapter is installed before
 * collection starts, so early emissions already have an adapter to notify.
 */
package com.selterex.app.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selterex.app.ui.activities.TeamActivity
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.ui.views.TeamRowView
import com.selterex.app.viewmodel.TeamListViewModel
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentTeamListBinding
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamListFragment : BaseBindingFragment<FragmentTeamListBinding>(R.layout.fragment_team_list) {

    companion object {
        /**
         * The flag travels in the arguments bundle so it survives fragment re-creation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(fromBanner: Boolean) = TeamListFragment().apply {
            arguments = bundleOf("fromBanner" to fromBanner)
        }
    }

    private val viewModel: TeamListViewModel by activityViewModels()

    override fun setupToolbar(
        toolbarContainer: MainToolbarContainer,
        bar: ActionBar?
    ) {
        bar?.title = getString(R.string.title_team_alerts)
    }

    override fun bindView(view: View) = FragmentTeamListBinding.bind(view)

    /**
     * Returns silently with no view bound, so such a query is dropped; passing false sets the text
     * without submitting it.
     */
    fun filterTeams(s: String) {
        if (!hasBinding()) return
        binding.searchBarInclude.searchView.setQuery(s, false)
    }

    // = Entry / exit =========================================================

    override fun onResume() {
        super.onResume()
        notifyAdapterChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.root.context

        // Missing arguments count as false, and this code only ever makes the help text visible,
        // never hides it.
        val isFromBanner = arguments?.getBoolean("fromBanner") ?: false

        binding.adBanner.bannerAdManager.attach(this@TeamListFragment)
        if (isFromBanner) {
            binding.helpText.visibility = View.VISIBLE
        }

        binding.searchBarInclude.searchContainer.visibility = View.VISIBLE
        binding.teamList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TeamAdapter()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Each emission's value is ignored; it only triggers a full redraw, and collection pauses
        // while the view is below STARTED.
        viewModel.combinedState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { notifyAdapterChanged() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.initialize(viewLifecycleOwner.lifecycleScope, binding.searchBarInclude.searchContainer)
    }

    // = Refresh ==============================================================

    private fun notifyAdapterChanged() {
        if (!hasBinding()) return
        // A full rebind is needed because the adapter keeps no copy of the data and reads
        // viewModel.teams live.
        binding.teamList.adapter?.notifyDataSetChanged()
    }

    // = Adapter ==============================================================

    inner class TeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = viewModel.teams.count()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position indexes viewModel.teams directly, so a change to that list must be followed
            // by a notify before rows bind again.
            val team = viewModel.teams[position]
            (holder.itemView as TeamRowView).bind(
                team = team,
                league = viewModel.league,
                showLogo = viewModel.hasAlarm(team),
                showFavorite = viewModel.isFavorite(team),
                onFavoriteClick = { viewModel.toggleFavorite(team) },
            )
            // Recycled holders get a new listener on every bind, so each click opens the team
            // currently bound to that row.
            holder.itemView.setOnClickListener { TeamActivity.start(team.id, it.context) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The layout's root must be a TeamRowView because onBindViewHolder casts itemView to
            // it, and attachToRoot is false so RecyclerView can attach the row itself.
            val v = LayoutInflater.from(context).inflate(R.layout.view_team_row, parent, false)
            return object : RecyclerView.ViewHolder(v) {}
        }
    }

}
