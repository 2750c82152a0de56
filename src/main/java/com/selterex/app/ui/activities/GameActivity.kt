/*
 * Shows a single game: a toolbar with share, alarm and ticket icons, a game header, a banner ad
 * and four tabs in a view pager. onCreate closes the screen at once when the view model has no
 * game id. Otherwise it wires the views and collects two view model flows in the lifecycle scope,
 * sending UI events to onEvent and each game emission to onGameUpdated. Pause and resume are
 * passed on to the view model. Every finish reports RESULT_OK with a closed flag, and the
 * companion launches the screen with the game id under "gid".
 */
package com.selterex.app.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.selterex.app.provider.ShareProvider
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.fragments.game.GamePlayerStatsFragment
import com.selterex.app.ui.fragments.game.GameStatsFragment
import com.selterex.app.ui.fragments.game.MatchupFragment
import com.selterex.app.ui.fragments.game.PlaysFragment
import com.selterex.app.ui.toolbar.ToolbarLoadingIcon
import com.selterex.app.ui.views.FootballFieldView
import com.selterex.app.viewmodel.GameViewModel
import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityGameBinding
import databinding.FootballFieldBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GameActivity : Hilt_GameActivity() {
    /**
     * Inflated on first access; setContentView in onCreate is the first reader, so every later
     * access shares that one inflation.
     */
    private val binding: ActivityGameBinding by lazy {
        ActivityGameBinding.inflate(layoutInflater)
    }
    private val loadingIcon : ToolbarLoadingIcon by lazy {
        binding.toolbarInclude.loadingInclude.loadingIcon
    }
    /**
     * The stub is inflated only when this is first read, and the lazy holder keeps it to one call,
     * since a second inflate on the same stub throws.
     */
    private val footballField: FootballFieldView by lazy {
        FootballFieldBinding.bind(binding.footballFieldStub.inflate()).root
    }
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel : GameViewModel by viewModels()
    private lateinit var adapter: TabsAdapter

    @Inject
    lateinit var shareProvider: ShareProvider

    //region activity
    override fun finish() {
        // Runs on every finish, including the early one in onCreate, so the caller always gets
        // RESULT_OK with game_activity_closed set to true.
        val intent = Intent()
        intent.putExtra("game_activity_closed", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no game id nothing below can be bound, so the activity ends before attaching the ad
        // or reading viewModel.game.
        if (!viewModel.hasGameId) {
            finish()
            return
        }

        binding.bannerAd.bannerAdManager.attach(this)
        val game = viewModel.game
        // Clears both the activity title and the action bar title so the toolbar shows no text.
        title = ""
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        adapter = TabsAdapter()

        // getCount always returns 4, so the tabs are always scrollable.
        if (adapter.count > 3) binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // Keeps two pages on each side alive; with four tabs, only the page three steps away, e.g.
        // tab 3 while on tab 0, falls outside.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.toolbarInclude.alarmIcon.bind(game, viewModel.isAlarmSet, true)
        // The view model picks the starting tab, given the highest valid index, 3; false skips the
        // scroll animation.
        binding.viewPager.setCurrentItem(viewModel.adjustedIndex(adapter.count - 1), false)
        binding.toolbarInclude.shareIcon.setOnClickListener {
            // Reads the game at click time, so the latest emission is shared; periodDisplay is
            // null when the game has no live data.
            val current = viewModel.game
            shareProvider.share(
                current,
                viewModel.homeTeamName,
                viewModel.awayTeamName,
                current.live?.periodDisplay
            )
        }
        binding.toolbarInclude.alarmIcon.setOnClickListener {
            // Uses the game captured in onCreate, not the latest emission.
            NotificationActivity.start(game, this)
        }

        // Both collections end when lifecycleScope is cancelled as the activity is destroyed.
        viewModel.refreshEventsFlow
            .onEach {
                onEvent(it)
            }
            .launchIn(lifecycleScope)
        viewModel.gameFlow
            .onEach {
                onGameUpdated(it)
            }
            .launchIn(lifecycleScope)
    }

    override fun onPause() {
        // The view model is told before super.onPause, but in onResume only after super.onResume.
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    //endregion

    /**
     * Sets up the UI when the game is loaded.
     * @param game The game.
     */
    private fun onGameUpdated(game: Game) {
        // Runs on every emission, so visibility and the ticket listener are reset each time; the
        // alarm icon is hidden once the game is complete.
        binding.toolbarInclude.shareIcon.visibility = View.VISIBLE
        binding.toolbarInclude.alarmIcon.visibility = if (game.isComplete) View.GONE else View.VISIBLE
        binding.gameHeaderInclude.gameHeader.bindGame(
            game,
            viewModel.teamProvider,
            viewModel.settingsProvider,
            viewModel.appConfigProvider
        )

        val ticketIntent = viewModel.ticketIntent
        if (ticketIntent == null) {
            binding.toolbarInclude.ticketIcon.visibility = View.GONE
        } else {
            binding.toolbarInclude.ticketIcon.visibility = View.VISIBLE
            binding.toolbarInclude.ticketIcon.setOnClickListener {
                // A failed launch, for example when no app handles the intent, is logged instead
                // of crashing.
                try {
                    startActivity(ticketIntent)
                } catch (e: Throwable) {
                    viewModel.logger.error(e)
                }
            }
        }

        // The alarm state is refreshed after each game update and on each Refresh event.
        updateAlarmState()
    }

    private fun onEvent(event: UIEvent) {
        // Event types other than these three are ignored.
        when (event) {
            is UIEvent.Loading -> loadingIcon.setLoading(event.isLoading)
            is UIEvent.Refresh->updateAlarmState()
            is UIEvent.Message -> snackBarProvider.showSnackBar(event.message)
            else -> Unit
        }
    }
    private fun updateAlarmState() {
        binding.toolbarInclude.alarmIcon.setAlarmActive(viewModel.isAlarmSet)
    }

    /**
     * Only the visible tab's fragment is resumed; the others stay started.
     */
    inner class TabsAdapter
        : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.game_tab_matchup)
                1 -> getString(R.string.game_tab_plays)
                2 -> getString(R.string.game_tab_stats)
                else -> getString(R.string.game_tab_player_stats)
            }
        }

        override fun getItem(position: Int): Fragment {
            // Any position above 2 falls through to player stats, so the four positions map onto
            // four distinct fragments.
            return when (position) {
                0 -> MatchupFragment.newInstance()
                1 -> PlaysFragment.newInstance()
                2 -> GameStatsFragment.create()
                else -> GamePlayerStatsFragment.create()
            }
        }

        override fun getCount(): Int {
            return 4
        }
    }

    //region companion
    companion object {
        fun start(id: Int, context: Context) {
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("gid", id)
            context.startActivity(intent)
        }

        fun startForResult(id: Int, activity: Activity) {
            val intent = Intent(activity, GameActivity::class.java)
            intent.putExtra("gid", id)
            // Request code 1878 lets the caller match this screen's result.
            activity.startActivityForResult(intent, 1878)
        }
    }
    //endregion

}
