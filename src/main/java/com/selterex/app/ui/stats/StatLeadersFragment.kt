/*
 * Shows stat leaders as a tab strip over a ViewPager2 of StatsSummaryFragment pages, one page per
 * stat name from the activity-scoped StatsViewModel. While the view is started, two flows drive
 * the screen: the player/team flag sets the title and rebuilds the tabs, and each non-null stats
 * update rebuilds the tabs and then, after the first one, shows either the pager or the empty
 * view. The toolbar chevron flips the stats type through the view model, which leads back into the
 * same flag collector. The selected tab is stored per mode, and refreshTabs restores it whenever
 * the tabs are rebuilt.
 */
package com.selterex.app.ui.stats

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.appcompat.app.AppCompatActivity
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.viewmodel.StatsViewModel
import com.selterex.domain.response.StatsData
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o8.StatLeadersBinding

class StatLeadersFragment : BaseBindingFragment<StatLeadersBinding>(layoutId = R.layout.fragment_player_stat_leaders) {
    private val viewModel by activityViewModels<StatsViewModel>()
    /**
     * Set to false by the first non-null stats update, so that update leaves the pager and empty
     * view visibility as the layout set it.
     */
    private var isFirstLoad = true
    // Selected tab is remembered separately for team and player stats
    private var teamTabPosition = 0
    private var playerTabPosition = 0
    /**
     * Shared by the pager adapter's item count and configureTab; it is replaced only at the end of
     * refreshTabs, just before the adapter is notified.
     */
    private var tabTitles: List<String> = emptyList()

    override fun setupToolbar(toolbarContainer: MainToolbarContainer, actionBar: ActionBar?) {
        actionBar?.title = getString(R.string.title_player_stats)
        // The chevron only flips the stats type; the retitle and tab rebuild come later from the
        // playerStats collector.
        toolbarContainer.binding.toolbar.setRightChevron { requestStatsRefresh() }
    }

    override fun onResume() {
        super.onResume()

        // Asks for fresh data on every resume, not only when the view is created.
        viewModel.refresh()
    }

    private fun updateStatsType(playerStats: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(when (playerStats) {
            true -> R.string.title_player_stats
            false -> R.string.title_team_stats
        })

        refreshTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adContainer.bannerAdManager.attach(this@StatLeadersFragment)

        binding.viewPager.adapter = StatsPagerAdapter()

        // The mediator builds tab labels from configureTab, so its positions must stay within
        // tabTitles, which is also the adapter's item count.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Saves the selection into the slot for whichever mode is active, so switching
                // modes and back restores that mode's tab.
                if (viewModel.getPlayerStats()) {
                    playerTabPosition = binding.tabLayout.selectedTabPosition
                } else {
                    teamTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Both collectors run together while the view is STARTED and are cancelled on stop, then
        // relaunched on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playerStats.onEach { playerStats ->
                    updateStatsType(playerStats)
                }.launchIn(this)
                viewModel.statsFlow.onEach { stats ->
                    onStatsUpdated(stats)
                }.launchIn(this)
            }
        }
    }

    override fun bindView(view: View): StatLeadersBinding = StatLeadersBinding.bind(view)

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Throws if position is past the end of tabTitles; the adapter count coming from the same
        // list keeps it in range.
        tab.text = tabTitles[position]
    }

    private fun refreshTabs() {
        // Collectors can fire when no view binding is available; without one the call does
        // nothing.
        if (!hasBinding()) return

        binding.tabLayout.removeAllTabs()

        // This local shadows the field until it is assigned at the end, so configureTab still
        // reads the old titles while tabs are added here.
        val tabTitles = viewModel.getStatNames()

        // With zero or one stat name the strip is hidden, but the pager is still updated below.
        if (tabTitles.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE

            for ((index, headline) in tabTitles.withIndex()) {
                val tab = binding.tabLayout.newTab()
                tab.text = headline
                // Only the remembered tab for the current mode is added as selected, e.g.
                // playerTabPosition 2 selects the third tab in player mode.
                val shouldSelectTab = getCurrentTabPosition() == index
                binding.tabLayout.addTab(tab, shouldSelectTab)
            }

            // Four titles give fixed, filled tabs; five or more scroll and are centred.
            binding.tabLayout.tabGravity = if (tabTitles.size < 5) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
            binding.tabLayout.tabMode = if (tabTitles.size < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        }

        // Read before notifying, since repopulating the tabs reselects the pager's old item.
        val tabPosition = getCurrentTabPosition()
        this.tabTitles = tabTitles
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Moves the pager to the tab remembered for the current mode, with a smooth scroll.
        binding.viewPager.setCurrentItem(tabPosition, true)
    }

    private fun updateVisibility() {
        if (!hasBinding()) return

        // Both views follow hasData, so exactly one of the pager and the empty view is shown.
        binding.viewPager.visibility = if (viewModel.hasData()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (viewModel.hasData()) View.GONE else View.VISIBLE
    }

    private fun getCurrentTabPosition() = if (viewModel.getPlayerStats()) playerTabPosition else teamTabPosition

    private fun onStatsUpdated(stats: StatsData?) {
        // Null stats change nothing, not even isFirstLoad.
        if (stats == null) {
            return
        }

        refreshTabs()

        if (!isFirstLoad) {
            updateVisibility()
        }

        isFirstLoad = false
    }

    private fun requestStatsRefresh() {
        viewModel.toggleStatsType()
    }

    inner class StatsPagerAdapter : FragmentStateAdapter(this@StatLeadersFragment) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Each page gets only its tab index, so the page must resolve its own stat from that
         * index.
         */
        override fun createFragment(position: Int): StatsSummaryFragment {
            return StatsSummaryFragment.create(position)
        }
    }
}
