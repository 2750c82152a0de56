/*
 * Shows one team's page: a header built from the team's colors, name, record, logo and ticket
 * link, plus four pager tabs. All data comes from TeamViewModel, and onCreate finishes the
 * activity at once if no team is loaded. bindTeam draws the header on every onResume and again
 * whenever the view model's team flow emits, while view model events redraw the alarm and favorite
 * buttons. Both flows are collected in lifecycleScope, so collection ends when the activity is
 * destroyed.
 */
package com.selterex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import app.display.TeamHelpers
import com.selterex.app.model.toTeamName
import r8.getLogo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.selterex.app.ui.UIEvent
import com.selterex.app.ui.fragments.standings.StandingsChildFragment
import com.selterex.app.ui.team.TeamPlayerStatsFragment
import com.selterex.app.ui.team.TeamScheduleFragment
import com.selterex.app.ui.team.TeamStatsFragment
import com.selterex.app.viewmodel.TeamViewModel
import com.selterex.domain.model.team.Team
import app.analytics.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.TeamActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.IntentFactory
import util.TextStyler

@AndroidEntryPoint
class TeamActivity : Hilt_TeamActivity() {

    @Inject
    lateinit var track: AnalyticsTracker
    
    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    private val viewModel: TeamViewModel by viewModels()
    private val binding by lazy { TeamActivityBinding.inflate(layoutInflater) }
    private lateinit var adapter: TeamPagerAdapter

    /**
     * Inner class so getCount can ask the activity's view model; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches RESUMED.
     */
    inner class TeamPagerAdapter :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Any position past 2 gives the player stats page, which matches the Team Leaders title
         * below.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> TeamScheduleFragment.newInstance()
                1 -> StandingsChildFragment.newInstance()
                2 -> TeamStatsFragment.newInstance()
                else -> TeamPlayerStatsFragment.newInstance()
            }
        }

        // Both branches show all four tabs
        override fun getCount(): Int {
            return if (viewModel.isCollegeDivision1()) 4 else 4
        }

        override fun getPageTitle(position: Int): String {
            return when (position) {
                0 -> "Schedule"
                1 -> "Standings"
                2 -> "Team Stats"
                else -> "Team Leaders"
            }
        }
    }

    private fun bindTeam(team: Team) {
        // Each stop puts a larger alpha byte (0x99, 0xbf, 0xe6) in front of the team color, so for
        // a six-digit color code the toolbar grows more opaque from left to right.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                TextStyler.parseColor("#99" + team.colorHexCode),
                TextStyler.parseColor("#bf" + team.colorHexCode),
                TextStyler.parseColor("#e6" + team.colorHexCode)
            )
        )
        binding.gradientContainer.background = gradient
        
        // For a name like "Duke\nBlue Devils" the first break is at index 4, so the shrink below
        // covers indices 0 to 5; with no break indexOf gives -1 and that range is empty.
        val titleText = SpannableStringBuilder(team.toTeamName(appConfigProvider.teamNameFormat(), true).formatName(true))
        // Shrink everything up to and including the first line break
        TextStyler.setRelativeSize(
            titleText, 0.85f,
            0, titleText.indexOf("\n") + 1
        )
        TextStyler.setTypeface(
            titleText, "sans-serif-medium",
            titleText.indexOf("\n")
        )
        
        // The record goes on its own last line, so lastIndexOf finds the newline just appended and
        // only that line is set to 0.75 size.
        if (!TeamHelpers.recordText(team).isBlank()) {
            titleText.append("\n" + TeamHelpers.recordText(team))
            TextStyler.applyRelativeSize(
                titleText, 0.75f,
                titleText.lastIndexOf("\n")
            )
        }
        
        binding.teamName.text = titleText
        
        if (viewModel.isShowLogos()) {
            // A null logo leaves whatever drawable the view already held.
            team.getLogo(this)?.let { 
                binding.teamLogo.setImageDrawable(it) 
            }
        }
        
        // The icon is made visible only when a ticket intent exists; no path in this class hides
        // it again on a later bind.
        IntentFactory.ticketIntent(null, team, null, viewModel.getLeague())?.let { intent ->
            binding.toolbarTicketIcon.visibility = View.VISIBLE
            binding.toolbarTicketIcon.setOnClickListener {
                // Catching Throwable turns a failed launch, such as no app handling the intent,
                // into a logged error instead of a crash.
                try {
                    startActivity(intent)
                } catch (e: Throwable) {
                    viewModel.getLogger().error(e)
                }
            }
        }
    }

    private fun onEvent(event: UIEvent) {
        when (event) {
            is UIEvent.Refresh -> updateStats()
            is UIEvent.FavoritesChanged -> showContentState()
            else -> Unit
        }
    }

    private fun updateStats() {
        binding.subscribe.setAlarmActive(viewModel.hasAlarm())
    }

    private fun showContentState() {
        binding.favorite.setFavoriteActive(viewModel.isFavorite())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so a missing team closes the screen before any view is
        // built or getTeam is called.
        if (!viewModel.isTeamLoaded()) {
            finish()
            return
        }
        
        setContentView(binding.root)
        binding.bannerAdContainer.bannerAdManager.attach(this)
        setSupportActionBar(binding.gradientContainer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        adapter = TeamPagerAdapter()
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        
        supportActionBar?.title = ""
        
        val team = viewModel.getTeam()
        binding.subscribe.bind(team, viewModel.hasAlarm(), true)
        // onEvent redraws the favorite state when a FavoritesChanged event arrives.
        binding.favorite.bind(team, viewModel.isFavorite(), true) {
            viewModel.toggleFavorite()
        }
        
        track.trackTeam(team)
        
        viewModel.getEvents()
            .onEach(::onEvent)
            .launchIn(lifecycleScope)
            
        viewModel.getTeamFlow()
            .onEach { bindTeam(it) }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        bindTeam(viewModel.getTeam())
        viewModel.refreshSchedule()
    }

    companion object {
        /**
         * Stores the team id under the "tid" extra; this class never reads it and only checks that
         * the view model reports a loaded team.
         */
        fun start(tid: Int, context: Context) {
            val intent = Intent(context, TeamActivity::class.java)
            intent.putExtra("tid", tid)
            context.startActivity(intent)
        }
    }
}
