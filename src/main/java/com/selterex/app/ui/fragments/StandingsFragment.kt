/*
 * Shows standings as swipeable tabbed pages backed by a StandingsViewModel shared at activity
 * scope. The page count and tab titles come from the view model, and each page is a
 * StandingsChildFragment created for its position. When the view model's standings flow emits, the
 * pager is told its data changed, and either the pager or an empty message is shown depending on
 * viewModel.hasStandings(). A refresh is requested on every resume. onAttach must set
 * resourceProvider before onViewCreated reads it.
 */
package com.selterex.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.ui.fragments.standings.StandingsChildFragment
import com.selterex.app.ui.toolbar.MainToolbarContainer
import com.selterex.app.viewmodel.StandingsViewModel
import com.selterex.domain.model.standings.Standings
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStandingsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StandingsFragment : BaseBindingFragment<FragmentStandingsBinding>(R.layout.fragment_standings) {

    private val viewModel: StandingsViewModel by activityViewModels()

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /** Fills the @Inject field from the application's component (no Hilt fragment base does it here). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component returns some other type.
        resourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider
    }

    override fun setupToolbar(
        toolbarContainer: MainToolbarContainer,
        actionBar: ActionBar?
    ) {
        actionBar?.title = getString(R.string.standings)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display, so the data is
        // reloaded each time.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bannerAd.bannerAdManager.attach(this)

        // Relies on onAttach having already set resourceProvider, which Android guarantees happens
        // before onViewCreated.
        binding.background.setBackgroundColor(resourceProvider.getColor(R.color.view_background))
        binding.viewPager.adapter = StandingsPagerAdapter()
        // Tab text is read from the view model by position, so tabs and pages stay aligned only
        // while getTitleAt and getStandingsCount describe the same list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            with(tab) {
                text = viewModel.getTitleAt(position)
            }
        }.attach()

        // Collects only while the view lifecycle is at least STARTED and stops when the view's
        // lifecycleScope ends.
        viewModel.standings
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { standings -> standingsUpdated(standings) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun bindView(view: View) = FragmentStandingsBinding.bind(view)

    /**
     * A non-empty emission rebuilds the pages first and then updates visibility. An empty one only
     * updates visibility, so the adapter keeps whatever pages it already had.
     */
    private fun standingsUpdated(standings: List<Standings>) {
        if (standings.isNotEmpty()) {
            notifyPagesChanged()
            updateEmptyState()
        } else {
            updateEmptyState()
        }
    }

    private fun notifyPagesChanged() {
        // Only touch the binding while the view exists
        if (!hasBinding()) return
        // This makes FragmentStateAdapter re-read getItemCount, and makes the mediator rebuild the
        // tabs from the new count.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun updateEmptyState() {
        if (!hasBinding()) return

        // Visibility follows the view model's hasStandings() rather than the list that was just
        // emitted.
        binding.viewPager.visibility = if (viewModel.hasStandings()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (viewModel.hasStandings()) View.GONE else View.VISIBLE

        if (!viewModel.hasStandings()) {
            // The message is built with the empty view's own context, so it picks up that view's
            // theme and locale.
            binding.emptyView.text = viewModel.getEmptyMessage(binding.emptyView.context)
        }
    }


    /**
     * Page fragments are created through this fragment's child fragment manager and lifecycle.
     * Page 0 maps to StandingsChildFragment position 0, and so on.
     */
    inner class StandingsPagerAdapter :
        FragmentStateAdapter(this@StandingsFragment) {
        override fun getItemCount() = viewModel.getStandingsCount()
        override fun createFragment(position: Int) =
            StandingsChildFragment.newInstance(position)
    }
}
