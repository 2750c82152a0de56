/*
 * Shows one top-stat slot, picked by an index stored in the fragment's arguments, from a
 * StatsViewModel shared with the hosting activity. create puts the index in the argument bundle,
 * and onViewCreated reads it back. While the view is started, emissions from playerStats or
 * statsFlow call updateStats. That method fetches the category/value pair at the index and sends
 * it, with the player stats, to the stats view. It does nothing when there is no binding or no
 * pair.
 */
package com.selterex.app.ui.stats

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.viewmodel.StatsViewModel
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentStatsSummaryBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StatsSummaryFragment : BaseBindingFragment<FragmentStatsSummaryBinding>(R.layout.fragment_stats_summary) {
  companion object {
    /**
     * Build instances through this so KEY_INDEX is present; otherwise requireArguments in
     * onViewCreated throws.
     */
    fun create(index: Int) = StatsSummaryFragment().apply {
      arguments = bundleOf(KEY_INDEX to index)
    }
    private const val KEY_INDEX = "index"
  }

  private val viewModel: StatsViewModel by activityViewModels()

  private var index = 0

  override fun bindView(view: View): FragmentStatsSummaryBinding {
    return FragmentStatsSummaryBinding.bind(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Read here, not in a field initializer, because arguments are only available once the
    // fragment is attached.
    index = requireArguments().getInt(KEY_INDEX)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is STARTED and restarts on each return. Either flow
      // emitting redraws the same slot.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.playerStats.onEach {
          updateStats()
        }.launchIn(this)

        viewModel.statsFlow.onEach { updateStats() }.launchIn(this)
      }
    }
  }

  private fun updateStats() {
    // Emissions can still arrive while no binding exists, so bail out instead of touching binding.
    if (!hasBinding()) return
    val categoryValuePair = viewModel.getTopStatsAt(index)
    // A null pair, meaning no stat at this index, leaves the view showing whatever it showed
    // before.
    if (categoryValuePair != null) {
      binding.statsView.updateTopStats(viewModel.getPlayerStats(), categoryValuePair.second, categoryValuePair.first)
    }
  }
}
