/*
 * Full-screen detail for one draft pick, launched through start with an int extra named
 * "draft_id". onCreate sets the layout, attaches the banner ad and installs the toolbar as the
 * action bar. It then collects DraftPickViewModel's state only while the lifecycle is at least
 * STARTED. onStateUpdated routes each state to the loading icon, a snackbar or showPick, which
 * fills every view. onResume asks the view model to refresh, so the screen reloads each time it
 * returns to the foreground.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.selterex.app.viewmodel.DraftPickViewModel
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.DraftPickDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.fullName
import model.roundDisplay
import teams.TeamFormatter

@AndroidEntryPoint
class DraftPickDetailActivity: Hilt_DraftPickDetailActivity() {

    companion object {

        /**
         * DraftItemView calls this with the pick's overall number as the draftId.
         */
        fun start(draftId: Int, context: Context) {
            Intent(context, DraftPickDetailActivity::class.java).apply {
                putExtra("draft_id", draftId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var appConfigProvider: AppConfigProvider

    private val viewModel: DraftPickViewModel by viewModels()

    /**
     * The binding is inflated on first access. setContentView in onCreate is that first use, so
     * every later reference gets the same view tree.
     */
    private val binding by lazy { DraftPickDetailBinding.inflate(layoutInflater) }

    private val loadingIcon by lazy { binding.toolbar.loadingIcon.image }

    private fun showPick(pick: DraftPick?) {
        // A Success state may carry a null pick, and in that case the current views are left
        // unchanged.
        if (pick == null) return
        supportActionBar?.apply {
            title = pick.fullName
        }

        val pictureUrl = pick.info?.pictureUrl
        // The headshot is hidden when the setting is off or the URL is null or blank. Otherwise
        // Coil loads it with a crossfade.
        if (!settingsProvider.isShowHeadshots || pictureUrl == null || pictureUrl.isBlank()) {
            binding.profileImgView.visibility = View.GONE
        } else {
            binding.profileImgView.visibility = View.VISIBLE
            binding.profileImgView.load(pictureUrl) {
                crossfade(true)
            }
        }
        binding.location.text = "${pick.position} \u2022 ${pick.school}"
        binding.details.text = "${pick.height}, ${pick.weight}\n${pick.homeTown}"
        // The team logo follows the same headshots setting. The name uses the short form when long
        // team names are turned off.
        viewModel.getTeam(pick.teamId).let { team ->
            if (settingsProvider.isShowHeadshots) {
                binding.logo.visibility = View.VISIBLE
                binding.logo.setImageDrawable(team?.let { TeamFormatter.logoDrawable(it, this) })
            } else {
                binding.logo.visibility = View.GONE
            }
            binding.teamName.text = "${team?.let { TeamFormatter.displayName(it, !settingsProvider.isShowLongTeamNames) }}"
        }
        binding.roundPick.text = "Round ${pick.roundDisplay}, Pick ${pick.roundPick}"

        binding.title.text = pick.info?.summary
    }

    private fun onStateUpdated(state: DraftPickUIState) {
        when (state) {
            is DraftPickUIState.Loading -> {
                loadingIcon.setLoading(state.isLoading)
            }
            is DraftPickUIState.Error -> {
                snackBarProvider.showSnackBar(state.message)
            }
            is DraftPickUIState.Success -> {
                showPick(state.pick)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.adLayout.bannerAdManager.attach(this)

        setSupportActionBar(binding.toolbar.toolbarViewGroup)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            // A single space keeps the bar title blank until showPick sets the player's name.
            title = " "
        }

        // flowWithLifecycle defaults to STARTED, so collection stops in the background and
        // restarts on return, which can deliver the current state again.
        viewModel.state
            .flowWithLifecycle(lifecycle)
            .onEach(::onStateUpdated)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // A refresh runs on every resume, including the first one right after onCreate.
        viewModel.refresh()
    }
}
