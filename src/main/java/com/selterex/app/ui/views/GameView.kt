/*
 * Renders one game row from a Game: setGame stores the game and an optional selected team, then
 * updateAll refreshes the scores or odds, alarm icon, TV/radio channels, time or result text, both
 * team names, and the live status. Every update method reads the lateinit game, so setGame must
 * run before any of them. A non-null selectedTeam switches the time text from a day-list layout to
 * a team-schedule layout, and hides the favorite icon for that team. Settings, ranks, favorites,
 * alarms and team names come from the injected providers. The sport field stubs inflate only when
 * their lazy properties are first read.
 */
package com.selterex.app.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.activities.NotificationActivity
import com.selterex.app.ui.game.BaseballFieldView
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.PollsProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import app.display.TeamHelpers
import androidx.appcompat.content.res.AppCompatResources
import com.selterex.app.ext.DeviceUtils
import com.selterex.app.model.toTeamName
import com.selterex.app.ui.appComponent
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.showInGameList
import dagger.hilt.android.AndroidEntryPoint
import databinding.BaseballFieldBinding
import databinding.FootballFieldBinding
import databinding.GameViewBinding
import java.time.LocalDate
import javax.inject.Inject
import logging.log
import q8.TextStyler
import q8.ViewUtils
import q8.isInflated
import r8.GameTextFormatter
import teams.TeamFormatter
import util.DateFormatter
import util.screenWidth

@AndroidEntryPoint
class GameView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    // Read by every update method and by the awayTeam/homeTeam getters, so reading it before
    // setGame throws UninitializedPropertyAccessException.
    private lateinit var game: Game
    // When non-null, updateTimeView shows the result, date and time from this team's side, and
    // updateTeamView leaves its favorite icon off.
    private var selectedTeam: Team? = null
    // Holds the id of the last game passed to setGame.
    private var gameId: Int = 0
    // Binds to this view itself, so the child views must already be inflated when it is first
    // read; onFinishInflate is the earliest shown use.
    private val binding: GameViewBinding by lazy { GameViewBinding.bind(this) }
    // Reading this property inflates the stub the first time; the 6dp bottom, left and right
    // margins go on the layout params the stub hands to the inflated root, which the cast requires
    // to be MarginLayoutParams.
    private val footballFieldView: FootballFieldView by lazy {
        FootballFieldBinding.bind(binding.footballFieldStub.inflate()).root.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DeviceUtils.dpToPx(context, 6)
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = DeviceUtils.dpToPx(context, 6)
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = DeviceUtils.dpToPx(context, 6)
        }
    }
    // Inflated on first read, like the football field.
    private val baseballFieldView: BaseballFieldView by lazy { BaseballFieldBinding.bind(binding.baseballFieldStub.inflate()).root }

    // Used only for the delayed or suspended text in the bottom status line.
    private val highlightColor: Int by lazy { ContextCompat.getColor(context, R.color.text_highlight) }
    // Used for pregame odds and for the record suffix after a team name.
    private val tertiaryTextColor: Int = ContextCompat.getColor(context, R.color.text_tertiary)
    private val primaryAltTextColor: Int = ContextCompat.getColor(context, R.color.text_primary_alt)

    // Looked up again on every read, so each updateAll sees the provider's current team for the
    // stored ids.
    private val awayTeam get() = teamProvider.getTeamById(game.awayId)
    private val homeTeam get() = teamProvider.getTeamById(game.homeId)

    // Away and home probable pitchers, joined by a bullet when both are known
    private val probablePitchersLine: CharSequence
        get() {
            // A pitcher becomes "first last"; a missing one becomes "". The bullet join happens
            // only when both names are non-blank; otherwise the away name, possibly empty, is
            // returned.
            val ap: CharSequence = game.probablePitchers?.away?.let { "${it.first} ${it.last}" } ?: ""
            val hp: CharSequence = game.probablePitchers?.home?.let { "${it.first} ${it.last}" } ?: ""
            return if (ap.isNotBlank() && hp.isNotBlank()) SpannableStringBuilder(ap).append("  \u2022  ").append(hp) else ap
        }

    // Ticker text, or a delayed/suspended label with the restart time when it is still ahead
    private val suspendedOrDelayedText: String
        get() {
            // A live delayDescription wins; otherwise the delayed label if isDelayed, else the
            // suspended label.
            var text = game.live?.delayDescription
                ?: if (game.isDelayed) context.getString(R.string.game_status_delayed) else context.getString(R.string.game_status_suspended)
            // A restart time is added only for a suspended game that has not started: "at " plus
            // the time when it starts today, otherwise a full date and time, after " • Restart ".
            if (game.isSuspended && game.hasNotStarted) {
                val restart = if (game.startDay == LocalDate.now()) {
                    "at " + DateFormatter.formatTime(game.start, context)
                } else {
                    DateFormatter.formatDateTime(game.start, context)
                }
                text = text + " \u2022 Restart " + restart
            }
            return text
        }

    // Each provider is set at construction from appComponent, so the view works before or without
    // field injection.
    @Inject
    var resourceProvider: ResourceProvider = context.appComponent.resourceProvider.get() as ResourceProvider
    @Inject
    var settingsProvider: SettingsProvider = context.appComponent.settingsProvider.get() as SettingsProvider
    @Inject
    var teamProvider: TeamProvider = context.appComponent.teamRecordProvider.get() as TeamProvider
    @Inject
    var pollsProvider: PollsProvider = context.appComponent.teamRecordProvider.get() as PollsProvider
    @Inject
    var alarmProvider: AlarmProvider = context.appComponent.alarmRepositoryProvider.get() as AlarmProvider
    @Inject
    var teamFavorites: TeamFavorites = context.appComponent.teamFavorites.get() as TeamFavorites
    @Inject
    var appConfigProvider: AppConfigProvider = context.appComponent.appConfigProvider.get() as AppConfigProvider

    // The isInflated checks keep this from reading the lazy properties, which would inflate a stub
    // just to hide it.
    private fun hideSportFieldViews() {
        if (binding.footballFieldStub.isInflated()) footballFieldView.visibility = View.GONE
        if (binding.baseballFieldStub.isInflated()) baseballFieldView.visibility = View.GONE
    }

    // Finished, cancelled or postponed games get no alarm; otherwise the icon shows whether an
    // alarm notification exists, and a tap opens NotificationActivity for the game bound now.
    private fun updateAlarmIcon() {
        if (game.isComplete || game.isCancelledOrPostponed) {
            binding.alarmImage.visibility = View.GONE
        } else {
            binding.alarmImage.visibility = View.VISIBLE
            binding.alarmImage.setImageResource(if (alarmProvider.hasAlarmNotification(game)) R.drawable.alarm_active else R.drawable.alarm_inactive)
            binding.alarmImage.setOnClickListener { NotificationActivity.start(game, it.context) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLiveStatus() {
        // Without live data nothing changes here; updateAll has already made rightStatusTextView
        // visible.
        val live = game.live ?: return

        // At halftime or warm-up, show only the period label
        if (live.isHalftime || live.isPregame) {
            binding.rightStatusTextView.text = if (live.isHalftime) "Halftime" else "Warm-up"
            binding.bottomStatusLayout.visibility = View.GONE
            return
        }

        // Two lines, period above clock; a null part becomes an empty line.
        binding.rightStatusTextView.text = "${live.periodDisplay.orEmpty()}\n${live.time.orEmpty()}"

        // Suspended/Delayed
        if (game.isDelayed || game.isSuspended) {
            binding.bottomStatusLayout.visibility = View.VISIBLE
            binding.bottomStatusTextView.visibility = View.VISIBLE
            binding.bottomStatusTextView.text = suspendedOrDelayedText
            binding.bottomStatusTextView.setTextColor(highlightColor)
        } else if (game.availablePlays.not() && live.lastPlay.isNullOrBlank()) {
            binding.bottomStatusLayout.visibility = View.GONE
        } else {
            binding.bottomStatusLayout.visibility = View.VISIBLE
            binding.bottomStatusTextView.visibility = View.VISIBLE
            binding.bottomStatusTextView.text = live.lastPlay
        }
    }

    private fun updateScores() {
        // Live scores get the in-progress color and finished ones the primary color, both at 18sp;
        // shouldHideScore hides both scores, not the colors.
        if (game.isLive || game.isComplete) {
            val scoreColor = ContextCompat.getColor(context, if (game.isLive) R.color.text_score_in_progress else R.color.text_primary)
            binding.homeScoreView.text = game.homeScore.toString()
            binding.awayScoreView.text = game.awayScore.toString()
            binding.awayScoreView.setTextColor(scoreColor)
            binding.homeScoreView.setTextColor(scoreColor)
            binding.homeScoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.awayScoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.homeScoreView.visibility = if (settingsProvider.shouldHideScore(game)) View.GONE else View.VISIBLE
            binding.awayScoreView.visibility = if (settingsProvider.shouldHideScore(game)) View.GONE else View.VISIBLE
        } else {
            // Before the game, odds show when the odds setting (GameListAndScreen if unset) covers
            // the game list, the league has odds and the game is not cancelled or postponed; home
            // shows spread or moneyline and away shows the total, smaller and tertiary.
            if ((settingsProvider.settings.showOdds ?: ChannelSetting.GameListAndScreen).showInGameList && game.listOdds?.hasOdds(game.leagueId) == true && !game.isCancelledOrPostponed) {
                binding.homeScoreView.text = game.listOdds?.spreadOrMoneyline(game.leagueId)
                binding.awayScoreView.text = game.listOdds?.total
                binding.homeScoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.awayScoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.awayScoreView.setTextColor(tertiaryTextColor)
                binding.homeScoreView.setTextColor(tertiaryTextColor)
                binding.homeScoreView.visibility = View.VISIBLE
                binding.awayScoreView.visibility = View.VISIBLE
            } else {
                binding.homeScoreView.visibility = View.GONE
                binding.awayScoreView.visibility = View.GONE
            }
        }

        // Only a finished game with visible scores marks a winner; equal scores hide both
        // triangles. Example: home 3, away 5 shows only the away triangle.
        if (game.isComplete && settingsProvider.shouldHideScore(game).not()) {
            // Mark the winning side with its triangle
            binding.homeTriangleView.visibility = if (game.homeScore > game.awayScore) View.VISIBLE else View.GONE
            binding.awayTriangleView.visibility = if (game.homeScore < game.awayScore) View.VISIBLE else View.GONE
        } else {
            binding.homeTriangleView.visibility = View.GONE
            binding.awayTriangleView.visibility = View.GONE
        }
    }

    private fun updateBroadcastInfo() {
        // A channel whose setting excludes the game list counts as absent, even when the game has
        // one.
        val tvChannel: String? = if (settingsProvider.showTV.showInGameList) game.tv else null
        val radioChannel: String? = if (settingsProvider.showRadio.showInGameList) game.radio else null
        val hasTv = tvChannel.isNullOrBlank().not()
        val hasRadio = radioChannel.isNullOrBlank().not()

        // && binds tighter than ||: hidden for finished or cancelled games, or when neither
        // channel is present.
        if (game.isCompleteOrCancelled || hasTv.not() && hasRadio.not()) {
            binding.channelLayout.visibility = View.GONE
        } else {
            binding.channelLayout.visibility = View.VISIBLE
            if (hasTv) {
                binding.tvTextView.text =
                    SpannableString("a ${game.tv}").apply { TextStyler.drawableSpan(this, context, R.drawable.icon_tv) }
                binding.tvTextView.visibility = View.VISIBLE
            } else
                binding.tvTextView.visibility = View.GONE

            if (hasRadio) {
                binding.radioTextView.text =
                    SpannableString("a ${game.radio}").apply { TextStyler.drawableSpan(this, context, R.drawable.icon_radio) }
                binding.radioTextView.visibility = View.VISIBLE
            } else
                binding.radioTextView.visibility = View.GONE
        }
    }

    // Builds the name as optional rank, team name, optional record, then sets the logo as start
    // drawable and a favorite mark as end drawable.
    private fun updateTeamView(team: Team?, view: TextView, isHome: Boolean) {
        val sb = SpannableStringBuilder()
        if (team != null) {

            // A missing rank becomes 0 and only positive ranks are shown; bold and color start at
            // index 0 before the space is appended.
            val rank = pollsProvider.getTeamRank(team) ?: 0

            if (rank > 0) {
                sb.append("$rank")
                TextStyler.foregroundColor(TextStyler.style(sb, Typeface.BOLD, 0), primaryAltTextColor, 0)
                sb.append(" ")
            }

            if (settingsProvider.isShowLongTeamNames) {
                val fullName = team.toTeamName(appConfigProvider.teamNameFormat(), true).formatName(true)
                // Computed before the append, so it is the newline's index in sb. Example: sb "5 "
                // (length 2) plus "Foo\nBars" (newline at 3) gives 5, and everything from 0 to 5
                // shrinks to 0.7. Without a newline the resize is skipped.
                val start = sb.length + fullName.indexOf("\n")
                sb.append(fullName)
                if (fullName.contains("\n")) {
                    TextStyler.relativeSizeBetween(sb, 0.7f, 0, start)
                }
                view.maxLines = 2
            } else {
                sb.append(team.toTeamName(appConfigProvider.teamNameFormat()).formatName(false))
                view.maxLines = 1
            }

            // One past the current end skips the space appended next, so record styling starts at
            // the record itself. Example: length 10 means styling from 11.
            val start = sb.length + 1
            // No record in preseason or when scores are hidden for this game.
            if (game.isPreseason.not()) {
                if (settingsProvider.shouldHideScore(game).not())
                    sb.append(" ").append(TeamHelpers.recordForGame(team, game)).let { s ->

                        // Set font size, color and style its start at index 'start'
                        TextStyler.relativeSize(s, 0.65f, start)
                        TextStyler.foregroundColor(s, tertiaryTextColor, start)
                        TextStyler.fontFamily(s, "sans-serif-light", start)
                    }
            }

            //
            // Populate view
            //
            view.text = sb

            //
            // Set view images
            //
            val logoDrawable = if (settingsProvider.isShowLogos) {
                TeamFormatter.logoDrawable(team, context)
            } else {
                null
            }

            // Long names take two lines, so their logo is 24dp rather than 18dp; bounds are set to
            // that square before attaching.
            val logoSize = if (settingsProvider.isShowLongTeamNames) 24 else 18
            val drawableSize = DeviceUtils.dpToPx(context, logoSize)
            logoDrawable?.setBounds(0, 0, drawableSize, drawableSize)

            ViewUtils.setStartDrawable(view, logoDrawable, true)

            // Favorite icon, except for the selected team
            val favDrawable = if (teamFavorites.isFavoriteTeam(team) && (selectedTeam == null || team.id != selectedTeam!!.id)) {
                AppCompatResources.getDrawable(context, R.drawable.favorite_list)
            } else null

            favDrawable?.setBounds(0, 0, DeviceUtils.dpToPx(context, 11), DeviceUtils.dpToPx(context, 13))
            ViewUtils.setEndDrawable(view, favDrawable, true)
        } else {
            // A missing team shows "--" and clears all compound drawables, so earlier logos or
            // favorite marks do not remain.
            log(this, "updateView, team is NULL for game ${game.id}")
            view.text = "--"
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun updateTimeView() {
        // Live games hide this view; rightStatusTextView shows their period and clock instead.
        if (game.isLive) {
            binding.timeView.visibility = View.GONE
            return
        }
        val sb = SpannableStringBuilder()
        binding.timeView.visibility = View.VISIBLE

        // Day-list layout: a status label for finished or cancelled games; otherwise "Game N" with
        // the start time below unless TBD, or just the time or "TBD".
        if (selectedTeam == null) {
            if (game.isCompleteOrCancelled) {
                sb.append(GameTextFormatter.statusLabel(game, context, settingsProvider.shouldHideScore(game)))
            } else {
                if (game.isGame2) {
                    sb.append("Game ${game.gameNumber}")
                    if (game.isTimeTBD.not())
                        sb.append("\n" + DateFormatter.formatTime(game.start, context))
                } else {
                    if (game.isTimeTBD)
                        sb.append("TBD")
                    else {
                        sb.append(DateFormatter.formatTime(game.start, context))
                    }
                }
            }

            binding.timeView.text = sb
        } else {
            // This label, when non-blank, gets its own line in each branch below.
            val note = GameTextFormatter.label(game)

            if (game.isComplete) {
                if (settingsProvider.shouldHideScore(game).not()) {
                    // A null winningTeamId counts as a tie; the SO or OT prefix goes in first, so
                    // the win or loss color, medium font and 1.1 size starting at 0 cover it too.
                    // Example: overtime win gives "OT Win", a newline, the note if any, then the
                    // date.
                    val win = game.winningTeamId == selectedTeam!!.id
                    val tie = game.winningTeamId == null
                    if (game.isFinalShootOut)
                        sb.append("SO ")
                    else if (game.isFinalOvertime)
                        sb.append("OT ")

                    if (tie)
                        sb.append("Tie")
                    else if (win) {
                        sb.append("Win")
                        TextStyler.foregroundColor(sb, ContextCompat.getColor(context, R.color.text_won), 0)
                    } else {
                        sb.append("Loss")
                        TextStyler.foregroundColor(sb, ContextCompat.getColor(context, R.color.text_lost), 0)
                    }
                    TextStyler.fontFamily(sb, "sans-serif-medium", 0)
                    TextStyler.relativeSize(sb, 1.1f, 0)
                    sb.append("\n")
                } else {
                    // With scores hidden, the status label replaces the result.
                    sb.append(GameTextFormatter.statusLabel(game, context, settingsProvider.shouldHideScore(game))).append("\n")
                }
                if (note.isNotBlank())
                    sb.append(note).append("\n")
                sb.append(DateFormatter.formatDate(game.start, context))
            } else {
                // Cancelled or postponed: status, note, date, with no time.
                if (game.isCancelledOrPostponed) {
                    sb.append(GameTextFormatter.statusLabel(game, context, settingsProvider.shouldHideScore(game))).append("\n")
                    if (note.isNotBlank()) sb.append(note).append("\n")
                    sb.append(DateFormatter.formatDate(game.start, context))
                } else {
                    // Upcoming: optional "Game N", note, date, then "TBD" or the start time, each
                    // on its own line.
                    if (game.isTimeTBD) {
                        if (game.isGame2) sb.append("Game ${game.gameNumber}\n")
                        if (note.isNotBlank()) sb.append(note).append("\n")
                        sb.append(DateFormatter.formatDate(game.start, context)).append("\n")
                        sb.append("TBD")
                    } else {
                        if (game.isGame2) sb.append("Game ${game.gameNumber}\n")
                        if (note.isNotBlank()) sb.append(note).append("\n")
                        sb.append(DateFormatter.formatDate(game.start, context)).append("\n")
                        sb.append(DateFormatter.formatTime(game.start, context))
                    }
                }
            }
            binding.timeView.text = sb
        }
    }

    // Team names are done last; the bottom status color is reset on each bind so the highlight
    // from a delayed game does not stay on a reused row.
    private fun updateAll() {
        updateScores()
        updateAlarmIcon()

        updateBroadcastInfo()
        updateTimeView()

        updateTeamView(homeTeam, binding.homeNameView, true)
        updateTeamView(awayTeam, binding.awayNameView, false)

        binding.bottomStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary_alt))
        if (game.isLive) {
            binding.rightStatusTextView.visibility = View.VISIBLE
            updateLiveStatus()
        } else {
            // Rows for games that are not live hide the clock, any inflated field view and the
            // bottom line.
            binding.rightStatusTextView.visibility = View.GONE
            hideSportFieldViews()
            binding.bottomStatusLayout.visibility = View.GONE
        }
    }

    // Entry point for binding: it stores the state every update method reads, then redraws the
    // whole row.
    fun setGame(game: Game, selectedTeam: Team?) {
        this.game = game
        this.selectedTeam = selectedTeam
        gameId = game.id
        updateAll()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The background comes from resourceProvider, and the bottom status is lifted 4dp.
        binding.backgroundView.background = resourceProvider.itemBackground()
        binding.bottomStatusTextView.translationY = DeviceUtils.dpToPx(context, -4).toFloat()

        // When screenWidth reports 800 or less, the channel, status and time texts drop to 13sp;
        // team names are 17sp on every screen.
        if (screenWidth(context) <= 800) {
            binding.tvTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.radioTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.bottomStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.rightStatusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        binding.homeNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        binding.awayNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }

}
