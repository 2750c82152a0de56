/*
 * Lists draft filter items from DraftFilterViewModel in a sticky-header list where tapping a row
 * toggles its selection. The adapter reads the items and the display settings from the view model
 * on every bind. Whenever selectedIdsFlow emits while the activity is at least started, the whole
 * list is rebound. The clear menu action empties the filters and leaves the screen.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.selterex.app.ui.views.FilterItemView
import com.selterex.app.viewmodel.DraftFilterViewModel
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import databinding.DraftFilterBinding
import androidx.recyclerview.widget.DividerItemDecoration

@AndroidEntryPoint
class DraftFilterActivity: Hilt_DraftFilterActivity() {

    private val viewModel by viewModels<DraftFilterViewModel>()
    private val binding by lazy { DraftFilterBinding.inflate(layoutInflater) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DraftFilterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Show Picks For..."
        // The layout manager reads the same view-model list as the adapter through a lambda, so it
        // always sees the current items.
        binding.recyclerView.layoutManager = StickyLayoutManager(this) { viewModel.draftFilterItems }
        binding.recyclerView.adapter = FilterAdapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // flowWithLifecycle stops collecting below STARTED and restarts collection when the
        // activity returns to that state.
        viewModel.selectedIdsFlow.flowWithLifecycle(lifecycle).onEach {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        .launchIn(lifecycleScope)
    }

    /**
     * Adds the clear action to the menu before delegating, so the return value is whatever the
     * superclass decides.
     */
    override fun onCreateOptionsMenu(menu: Menu) = menuInflater.inflate(R.menu.menu_game_filter, menu)
            .run { super.onCreateOptionsMenu(menu) }

    /**
     * Clearing leaves the screen right away and returns true to mark the item handled; any other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_clear) {
        viewModel.clearFilterItems()
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)

    inner class FilterAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Count and contents are read from the view model on each call, so a notifyDataSetChanged
        // is enough to show a change.
        override fun getItemCount() = viewModel.draftFilterItems.size
        // Every row uses one layout that is cast to FilterItemView when bound; a bare anonymous
        // ViewHolder suffices because it holds nothing.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                LayoutInflater.from(parent.context).inflate(R.layout.view_filter_item, parent, false)
                .run { object : RecyclerView.ViewHolder(this) {} }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = viewModel.draftFilterItems[position]
            (holder.itemView as FilterItemView).bindTeam(item.team,
                                                            item.selected,
                                                            viewModel.teamFavorites,
                                                            viewModel.resourceProvider,
                                                            viewModel.settingsProvider.isShowLogos,
                                                            viewModel.settingsProvider.isShowLongTeamNames,
                                                            viewModel.appConfigProvider.isShowHiddenFeatures)
            // The listener captures this row's item and is replaced on each rebind; toggling only
            // updates the view model, and the redraw comes from the selectedIdsFlow collector.
            holder.itemView.setOnClickListener { viewModel.toggleFilter(item) }
        }
    }
}
