/*
 * Fills one row of a team's schedule with an opponent game or a bye week. The bind method finds
 * the opponent through the supplied TeamProvider, then fills the broadcast line, the opponent name
 * and the status text in turn. Injected settings decide which parts appear: logos, long names, TV
 * and radio, and hidden scores. The status text is built from the schedule team's side, so scores
 * and results read as that team's. showByeWeek hides the game-only views and writes the week label
 * instead.
 */
package com.selterex.app.ui.team

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.display.TeamHelpers
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.views.AlarmIconView
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.PollsProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import javax.inject.Inject
import o8.TeamGameBinding
import com.selterex.app.ext.DeviceUtils
import q8.TextStyler
import q8.ViewUtils
import r8.GameTextFormatter
import r8.getLogo
import util.DateFormatter

class TeamGameView : BaseGameView {

    // region Properties
    private val binding by lazy { TeamGameBinding.bind(this) }

    val alarmIcon : AlarmIconView by lazy { binding.alarmIconView }

    /**
     * These lateinit providers must be injected before bind or onFinishInflate runs, since both
     * read them and would throw otherwise.
     */
    @Inject lateinit var settingsProvider : SettingsProvider
    @Inject lateinit var resourceProvider : ResourceProvider
    @Inject lateinit var configProvider : AppConfigProvider
    // endregion

    // region Construction
    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)

    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : super(context, attrs, defStyle)
    // endregion

    // Sets the opponent's name with its rank, extra text, logo and favorite icon.
    private fun bindTeamName(game : Game, team : Team, awayGame : Boolean, rank : Int?, favorite : Boolean, extendedPoll : Boolean) {
        val teamName = SpannableStringBuilder()

        // A missing rank counts as zero, so no rank prefix is shown.
        val rankInt = rank ?: 0
        if (rankInt > 0) {
            teamName.append(rankInt.toString())
            // The rank is the only text so far, so coloring from position 0 styles just the rank
            // digits.
            TextStyler.foregroundColor(TextStyler.style(teamName, 1, 0), ContextCompat.getColor(context, R.color.text_primary_alt), 0)
            teamName.append(" ")
        }

        // Long names may span two lines, so the view allows two; short names keep it to one.
        if (settingsProvider.isShowLongTeamNames) {
            // The team name may span two lines.
            val localizedName = team.toTeamName(extendedPoll, true).formatName(true)
            val lineBreak = localizedName.indexOf("\n")
            val spaceStart = teamName.length
            teamName.append(localizedName)
            if (lineBreak > -1)
                TextStyler.relativeSizeBetween(teamName, 0.7f, spaceStart, lineBreak)
            binding.teamNameView.maxLines = 2
        } else {
            teamName.append(team.toTeamName(extendedPoll).formatName(false))
            binding.teamNameView.maxLines = 1
        }

        // The record text is left out for pre-season games.
        if (!game.isPreseason) {
            // The +1 skips the space appended next, so the record styling starts at the record
            // itself; for "5 Duke" (length 6) it starts at index 7.
            val spaceStart = teamName.length + 1
            teamName.append(" ").append(TeamHelpers.recordForGame(team, game))
            TextStyler.relativeSize(teamName, 0.7f, spaceStart)
            TextStyler.foregroundColor(teamName, ContextCompat.getColor(context, R.color.text_tertiary), spaceStart)
            TextStyler.fontFamily(teamName, "sans-serif-light", spaceStart)
        }
        binding.teamNameView.text = teamName

        val pictureDrawable =
            if (settingsProvider.isShowLogos) team.getLogo(context)
            else null

        // Icons are 24dp beside long names and 18dp beside short ones.
        val iconSize = DeviceUtils.dpToPx(context, if (settingsProvider.isShowLongTeamNames) 24 else 18)
        pictureDrawable?.setBounds(0, 0, iconSize, iconSize)
        // This runs with a null drawable when logos are turned off.
        ViewUtils.setStartDrawable(binding.teamNameView, pictureDrawable, true)

        // Set favorite if applicable.
        val favoriteIcon = if (favorite) AppCompatResources.getDrawable(context, R.drawable.favorite_list) else null
        // The favorite icon is sized to 11 by 13 dp.
        favoriteIcon?.setBounds(0, 0, DeviceUtils.dpToPx(context, 11), DeviceUtils.dpToPx(context, 13))
        ViewUtils.setEndDrawable(binding.teamNameView, favoriteIcon, true)
    }

    private fun bindStatusText(game : Game, team : Team, home : Boolean) {
        val statusText = SpannableStringBuilder()
        val timeIntervalText = GameTextFormatter.label(game)

        if (game.isComplete) {
            if (!settingsProvider.shouldHideScore(game)) {
                // Result ("Tie", "Win" or "Loss", with "SO" or "OT" before it)
                // followed by the score from the schedule team's side.
                val score = "${if (home) game.homeScore else game.awayScore}-${if (home) game.awayScore else game.homeScore}"
                val win = game.winningTeamId == team.id
                // A game with no winning team id is shown as a tie.
                val tie = game.winningTeamId == null

                // The shootout or overtime prefix goes before the result, as in "OT Win 70-65".
                when {
                    game.isFinalShootOut -> statusText.append("SO ")
                    game.isFinalOvertime -> statusText.append("OT ")
                }

                when {
                    tie -> statusText.append("Tie ")
                    win -> {
                        statusText.append("Win ")
                        // Coloring from position 0 also covers any "SO" or "OT" prefix.
                        TextStyler.foregroundColor(statusText, ContextCompat.getColor(context, R.color.text_won), 0)
                    }

                    else -> {
                        statusText.append("Loss ")
                        TextStyler.foregroundColor(statusText, ContextCompat.getColor(context, R.color.text_lost), 0)
                    }
                }

                statusText.append(score)
                // Font and size are applied from position 0 to the prefix, the result and the
                // score, before the line break is added.
                TextStyler.fontFamily(statusText, "sans-serif-medium", 0)
                TextStyler.relativeSize(statusText, 1.1f, 0)
                statusText.append("\n")
            }

            // Completed games show the date but no start time.
            if (timeIntervalText.isNotBlank()) statusText.append(timeIntervalText).append("\n")
            statusText.append(DateFormatter.formatDate(game.start, context))
        } else if (game.isCancelledOrPostponed || game.isDelayed) {
            // Cancelled, postponed or delayed games lead with their status label, given the
            // hide-score setting.
            statusText.append(GameTextFormatter.statusLabel(game, context, settingsProvider.shouldHideScore(game))).append("\n")
            if (timeIntervalText.isNotBlank()) statusText.append(timeIntervalText).append("\n")
            statusText.append(DateFormatter.formatDate(game.start, context))
        } else if (game.isTimeTBD) {
            if (timeIntervalText.isNotBlank()) statusText.append(timeIntervalText).append("\n")
            else if (game.isGame2) statusText.append("Game ${game.gameNumber}" + "\n")

            statusText.append(DateFormatter.formatDate(game.start, context))
        } else {
            if (timeIntervalText.isNotBlank()) statusText.append(timeIntervalText).append("\n")
            else if (game.isGame2) statusText.append("Game ${game.gameNumber}" + "\n")

            statusText.append(DateFormatter.formatDate(game.start, context))
                .append("\n")
                .append(DateFormatter.formatTime(game.start, context))
        }
        binding.statusTextView.text = statusText
    }

    private fun bindBroadcast(game : Game) {
        // A channel shows only when its setting allows it in game lists and the game has non-blank
        // text for it.
        val showTV =
            settingsProvider.showTV.showInGameList &&
                    (game.tv != null && game.tv!!.isNotBlank())
        val showRadio =
            settingsProvider.showRadio.showInGameList &&
                    (game.radio != null && game.radio!!.isNotBlank())
        // The whole channel row is hidden for completed or cancelled games, or when neither
        // channel qualifies.
        if (game.isCompleteOrCancelled || (!showTV && !showRadio)) {
            binding.channelLayout.visibility = GONE
            return
        }

        binding.channelLayout.visibility = VISIBLE

        if (showTV) {
            val tvText = SpannableString("a ${game.tv}")
            // drawableSpan attaches the TV icon to this text; the radio text below does the same
            // with its own icon.
            TextStyler.drawableSpan(tvText, context, R.drawable.icon_tv)
            binding.tvTextView.text = tvText
            binding.tvTextView.visibility = VISIBLE
        } else {
            binding.tvTextView.visibility = GONE
        }

        if (showRadio) {
            val radioText = SpannableString("a ${game.radio}")
            TextStyler.drawableSpan(radioText, context, R.drawable.icon_radio)
            binding.radioTextView.text = radioText
            binding.radioTextView.visibility = VISIBLE
        } else {
            binding.radioTextView.visibility = GONE
        }
    }

    /**
     * Sets up the game view for the provided game and display team.
     */
    fun bind(game : Game, scheduleTeam : Team, teamProvider : TeamProvider, teamFavorites : TeamFavorites, pollsProvider : PollsProvider) {
        // The schedule team is home only when its id matches the game's home id; every other case
        // is treated as away.
        val home = game.homeId == scheduleTeam.id

        // Get the team this game is against.
        val teamToUse = teamProvider.getTeamById(
            if (home) game.awayId else game.homeId
        ) ?: return

        bindBroadcast(game)
        // The opponent's rank, favorite state and name format come from the supplied providers and
        // the config.
        bindTeamName(game, teamToUse, !home, pollsProvider.getTeamRank(teamToUse), teamFavorites.isFavoriteTeam(teamToUse), configProvider.teamNameFormat())
        // The schedule team, not the opponent, is passed here, so wins and losses are judged from
        // its side.
        bindStatusText(game, scheduleTeam, home)
        // Home games read "vs" and away games read "@".
        binding.atVsView.text = if (home) "vs" else "@"
    }

    /**
     * Sets up the view to show a bye week instead of a game.
     */
    fun showByeWeek(week : Int) {
        // The game-only views are hidden, and the status and name views are reused for the week
        // and bye labels.
        binding.atVsView.visibility = GONE
        binding.alarmIconView.visibility = GONE
        binding.channelLayout.visibility = GONE
        binding.statusTextView.text = "${resources.getString(R.string.week)} $week"
        binding.teamNameView.text = resources.getString(R.string.bye_week)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The background comes from the injected resourceProvider, which must already be set when
        // inflation finishes.
        binding.contentLayout.background = resourceProvider.itemBackground()
    }
}
