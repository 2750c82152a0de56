/*
 * Shows one statistics category as a full-screen table with a banner ad and an up button. The
 * caller opens it through start, which packs the player/team flag, the index and the category into
 * Intent extras. The view model supplies the toolbar title, the rows flow and the flags passed to
 * the table, and each emitted row list redraws the table.
 */
package com.selterex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ads.BannerAdManager
import com.selterex.app.viewmodel.StatDetailsViewModel
import com.selterex.domain.model.stats.StatRow
import dagger.hilt.android.AndroidEntryPoint
import databinding.StatDetailBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StatDetailActivity : Hilt_StatDetailActivity() {

    private val viewModel: StatDetailsViewModel by viewModels()

    /**
     * The binding is inflated lazily, on first access in onCreate.
     */
    private val binding: StatDetailBinding by lazy {
        StatDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.banner.bannerAdManager.attach(this)

        supportActionBar?.title = viewModel.category

        // The flow is collected in lifecycleScope, so updates continue while the activity is
        // stopped and end when it is destroyed.
        viewModel.rows
            .onEach(::updateTable)
            .launchIn(lifecycleScope)
    }

    private fun updateTable(it: List<StatRow>) {
        // The row list comes from the flow, but isShowPlayers and index are read from the view
        // model on every update.
        binding.table.updateStatRows(viewModel.isShowPlayers, it, viewModel.index)
    }

    companion object {
        private fun createIntent(
            showPlayers: Boolean,
            category: String,
            index: Int,
            context: Context?
        ): Intent =
            Intent(context, StatDetailActivity::class.java).apply {
                // Extra keys are "showPlayers", "index" and "cat".
                putExtra("showPlayers", showPlayers)
                putExtra("index", index)
                putExtra("cat", category)
            }

        fun start(showPlayers: Boolean, category: String, index: Int, context: Context) {
            context.startActivity(createIntent(showPlayers, category, index, context))
        }
    }

}
