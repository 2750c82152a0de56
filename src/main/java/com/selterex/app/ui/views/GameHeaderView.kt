/*
 * Fills a game header with both teams' names, logos, records and scores plus a status line, all
 * taken from a Game. bindGame does all the filling: it looks up both teams, fills each section in
 * turn, picks status text by game state, and then lets updateLiveStatus overwrite that status
 * whenever the game carries live data. The baseball field layout sits in a view stub that is
 * inflated only when baseballFieldView is first read. hideBaseballField checks the stub first, so
 * hiding the field never inflates it.
 */
package com.selterex.app.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.display.TeamHelpers
import app.display.getStatusText
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.activities.TeamActivity
import com.selterex.app.ui.appComponent
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.BaseballFieldBinding
import databinding.GameHeaderBinding
import r8.getLogo
import util.DateFormatter
import util.needsInflate
import util.scale
import util.setColor
import util.setFont
import util.setScoreText

@SuppressLint("ViewConstructor")
class GameHeaderView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val highlightColor by lazy { ContextCompat.getColor(context, R.color.text_highlight) }

    // Read lazily on the first bindGame, before any setTextColor call, so it holds the layout's
    // own status colors; each bind restores them from here.
    private val normalStatusColors by lazy { binding.status.textColors }

    private val binding by lazy { GameHeaderBinding.bind(this) }

    // Runs once. It raises the container's minimum height to 62dp, inflates the stub and returns
    // the inflated root; the local binding shadows the header binding.
    private val baseballFieldView by lazy {
        binding.baseballContainer.minimumHeight = DeviceUtils.dpToPx(context, 62)
        val binding = BaseballFieldBinding.bind(binding.baseballFieldStub.inflate())
        binding.root
    }

    companion object {
        /**
         * Each helper opens TeamActivity for the given team's id.
         */
        private fun GameHeaderView.openHomeTeam(home: Team, view: View) = TeamActivity.start(home.id, context)

        private fun GameHeaderView.openAwayTeam(away: Team, view: View) = TeamActivity.start(away.id, context)
    }

    // Builds two lines, status over start day. The status part gets the medium font, and the
    // tertiary color starts just past the newline; for status "Final" (length 5) the font covers 0
    // to 5 and the color starts at index 6.
    private fun formatStatusText(game: Game, settingsProvider: SettingsProvider): CharSequence {
        val statusText = getStatusText(game, context.appComponent.resourceProvider.get() as ResourceProvider, settingsProvider.shouldHideScore(game))
        val dateText = DateFormatter.formatStartDay(game.startDay, context)
        val text = SpannableString("$statusText\n$dateText")
        text.setFont("sans-serif-medium", start = 0, end = statusText.length)
        text.setColor(
            color = ContextCompat.getColor(context, R.color.text_tertiary),
            start = statusText.length + 1,
        )
        return text
    }

    // needsInflate is true only while the stub has not been inflated; skipping then avoids
    // inflating the field just to hide it.
    private fun hideBaseballField() {
        if (!binding.baseballFieldStub.needsInflate()) {
            baseballFieldView.isVisible = false
        }
    }

    fun bindGame(
        game: Game,
        teamProvider: TeamProvider,
        settingsProvider: SettingsProvider,
        appConfigProvider: AppConfigProvider,
        plainScore: Boolean = false
    ) {
        // Teams
        val home = teamProvider.getTeamById(game.homeId) ?: return
        val away = teamProvider.getTeamById(game.awayId) ?: return

        // In long-name mode the first location.length characters are scaled to 90%; a location of
        // "Ohio State" scales characters 0 to 10.
        if (settingsProvider.isShowLongTeamNames) {
            binding.homeName.maxLines = 2
            binding.awayName.maxLines = 2

            binding.awayName.text = SpannableString(away.toTeamName(appConfigProvider.teamNameFormat(), true).formatName(true))
                .scale(0.9f, 0, away.location.length)
            binding.homeName.text = SpannableString(home.toTeamName(appConfigProvider.teamNameFormat(), true).formatName(true))
                .scale(0.9f, 0, home.location.length)
        } else {
            binding.homeName.maxLines = 2
            binding.awayName.maxLines = 2

            binding.awayName.text = away.toTeamName(appConfigProvider.teamNameFormat()).formatName(false)
            binding.homeName.text = home.toTeamName(appConfigProvider.teamNameFormat()).formatName(false)
        }
        // Only non-temporary teams get a click listener that opens their team screen.
        if (!home.isTemporary) {
            binding.homeTeamView.setOnClickListener { openHomeTeam(home, it) }
        }
        if (!away.isTemporary) {
            binding.awayTeamView.setOnClickListener { openAwayTeam(away, it) }
        }

        // A null logo leaves the image view's current drawable in place, and this branch does not
        // set the logo views visible.
        if (settingsProvider.isShowLogos) {
            // Logos
            home.getLogo(context)?.let {
                binding.homeLogo.setImageDrawable(it)
            }
            away.getLogo(context)?.let {
                binding.awayLogo.setImageDrawable(it)
            }
        } else {
            binding.homeLogo.isVisible = false
            binding.awayLogo.isVisible = false
        }

        // Extra
        if (game.isPreseason) {
            binding.homeExtra.isVisible = false
            binding.awayExtra.isVisible = false
        } else {
            // Extra
            if (binding.homeExtra.text != TeamHelpers.recordForGame(home, game)) {
                binding.homeExtra.text = TeamHelpers.recordForGame(home, game)
            }
            if (binding.awayExtra.text != TeamHelpers.recordForGame(away, game)) {
                binding.awayExtra.text = TeamHelpers.recordForGame(away, game)
            }
            binding.homeExtra.isVisible = true
            binding.awayExtra.isVisible = true
        }

        // Score
        if (game.isLive) {
            if (plainScore) {
                binding.homeScore.text = game.homeScore.toString()
                binding.awayScore.text = game.awayScore.toString()
            } else {
                binding.homeScore.setScoreText(game.homeScore.toString())
                binding.awayScore.setScoreText(game.awayScore.toString())
            }

            binding.homeScore.isVisible = true
            binding.awayScore.isVisible = true
        } else if (game.isComplete) {
            binding.homeScore.text = game.homeScore.toString()
            binding.awayScore.text = game.awayScore.toString()
            binding.homeScore.isVisible = true
            binding.awayScore.isVisible = true
        } else {
            binding.homeScore.isInvisible = true
            binding.awayScore.isInvisible = true
        }

        // Status
        binding.status.setTextColor(normalStatusColors)
        if (game.isScheduled) {
            // The TBD marker is added only for a TBD time that is not a second game.
            val tbd = if (game.isTimeTBD && !game.isGame2) {
                "\nTBD"
            } else {
                ""
            }

            var time = if (game.isTimeTBD) {
                DateFormatter.formatDateTime(game.start, context) + tbd
            } else {
                DateFormatter.formatTime(game.start, context)
            }

            // When the first newline comes after the first space, every space becomes a newline; a
            // string such as "Mar 5\nTBD" (newline at 5, space at 3) becomes "Mar\n5\nTBD". With
            // no newline, indexOf gives -1 and nothing changes.
            if (time.indexOf("\n") > time.indexOf(" ")) {
                time = time.replace(" ", "\n")
            }

            // Second games are prefixed with their game number, as in "Game 2\n7:05 PM".
            time = if (game.isGame2) {
                "Game ${game.gameNumber}\n$time"
            } else {
                time
            }

            binding.status.text = time
            binding.status.isVisible = true
        } else if (game.isComplete) {
            binding.status.text = formatStatusText(game, settingsProvider)
            binding.status.isVisible = true
            hideBaseballField()
        } else if (game.isCancelledOrPostponed) {
            binding.status.text = formatStatusText(game, settingsProvider)
            binding.status.setTextColor(highlightColor)
            binding.status.isVisible = true
            hideBaseballField()
        } else if (game.isDelayed || game.isSuspended) {
            // A non-blank delay description is preferred; otherwise the generic status text is
            // used.
            binding.status.text = if (game.live?.delayDescription?.isNotBlank() == true) {
                game.live?.delayDescription
            } else {
                getStatusText(game, context.appComponent.resourceProvider.get() as ResourceProvider, settingsProvider.shouldHideScore(game))
            }
            binding.status.setTextColor(highlightColor)
            binding.status.isVisible = true
            hideBaseballField()
        }

        // This runs after every branch, so live data replaces the status text chosen above, but it
        // leaves the text color as set.
        updateLiveStatus(game)
    }

    // Returns at once when the game has no live data. Halftime is checked before pregame;
    // otherwise the period is shown over the clock, and a null part gives an empty line.
    private fun updateLiveStatus(game: Game) {
        val live = game.live ?: return

        if (live.isHalftime || live.isPregame) {
            binding.status.text = if (live.isHalftime) {
                "Halftime"
            } else {
                "Warm-up"
            }
        } else {
            binding.status.text = "${live.periodDisplay.orEmpty()}\n${live.time.orEmpty()}"
        }
        binding.status.isVisible = true
    }
}
