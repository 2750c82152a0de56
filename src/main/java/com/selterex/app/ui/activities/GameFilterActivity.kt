/*
 * Shows schedule filters as a list grouped under headers, with a search bar, and lets the user
 * toggle filters or clear them all. The activity gives GameFilterViewModel its lifecycle scope and
 * search container. It then collects filterItems into the shared items list, which both the
 * adapter and the sticky layout manager read. Tapping a row passes its filter to the view model,
 * flips that row's selected flag in place and redraws only that row.
 */
package com.selterex.app.ui.activities

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.selterex.app.ui.views.FilterItemView
import com.selterex.app.viewmodel.GameFilterViewModel
import com.selterex.domain.model.schedule.filter.ScheduleFilter
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FilterBinding
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GameFilterActivity : Hilt_GameFilterActivity() {

    private val viewModel: GameFilterViewModel by viewModels()

    private val binding by lazy { FilterBinding.inflate(layoutInflater) }

    /**
     * Replaced as a whole on each emission, never changed by index. It starts empty, so no rows
     * show until the first emission arrives.
     */
    private var items: List<ListItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.filter_title))
        binding.searchBarInclude.searchContainer.visibility = ViewGroup.VISIBLE

        // The lambda reads the field each time it is called, so the layout manager sees each new
        // list assigned to items rather than the first one.
        binding.recyclerView.layoutManager = StickyLayoutManager(this) { items }
        binding.recyclerView.adapter = FilterAdapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this@GameFilterActivity, DividerItemDecoration.VERTICAL))

        viewModel.initialize(
            scope = lifecycleScope,
            favoriteTeamLabel = getString(R.string.menu_favorite_teams),
            searchLayout = binding.searchBarInclude.searchContainer
        )

        // flowWithLifecycle pauses collection while the activity is below STARTED and restarts it
        // when the activity starts again.
        viewModel.filterItems.flowWithLifecycle(lifecycle).onEach {
            items = it
            // Uses a full refresh because a new list may differ from the old one in length and
            // order.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.launchIn(lifecycleScope)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_game_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (Intent.ACTION_SEARCH == intent.action) {
            intent.getStringExtra(SearchManager.QUERY)?.let {
                // Passing true submits the query as well as filling in the text, so the search
                // view's submit handling runs.
                binding.searchBarInclude.searchView.setQuery(it, true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_clear -> {
                // Filters are cleared before the screen closes, so the clear is requested even
                // though the activity is finishing.
                viewModel.clearFilters()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * viewType holds a layout resource id, which onCreateViewHolder inflates directly, so each
     * subclass's layout also serves as its view type.
     */
    sealed class ListItem(val viewType: Int)

    class HeaderItem(val label: String) : ListItem(R.layout.view_filter_header)

    class FilterItem(
        val filter: ScheduleFilter,
        val label: String,
        var selected: Boolean
    ) : ListItem(R.layout.view_filter_item)

    inner class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].viewType

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (item) {
                is HeaderItem -> {
                    // Assumes the root of the header layout is a TextView, and below that the root
                    // of the filter layout is a FilterItemView, or the cast throws.
                    val tv = holder.itemView as TextView
                    tv.text = item.label
                }
                is FilterItem -> {
                    val view = holder.itemView as FilterItemView
                    view.bindItem(item,
                        viewModel.teamProvider,
                        viewModel.teamFavorites,
                        viewModel.resourceProvider,
                        viewModel.isShowLogos
                    )
                    // The captured position is the one at bind time. Any later notify rebinds the
                    // row and installs a fresh listener.
                    holder.itemView.setOnClickListener { clickedView ->
                        onFilterClick(this@GameFilterActivity, item, position, clickedView)
                    }
                }
            }
        }

        private fun onFilterClick(activity: GameFilterActivity, item: FilterItem, position: Int, view: View) {
            // Called on every tap, whichever way selected flips.
            activity.viewModel.addFilter(item.filter)
            item.selected = !item.selected
            activity.binding.recyclerView.adapter?.notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // still passed so the layout params are applied.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return FilterViewHolder(view)
        }

        inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, GameFilterActivity::class.java))
        }
    }
}
