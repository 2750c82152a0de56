/*
 * Builds the rows of a home-screen list widget from the current schedule and plans its next
 * refresh. At construction a background loop waits for app initialization and then loads the games
 * once. After that, fetchGames reloads them and tells the widget list to re-read only when the row
 * state was replaced. refreshGameItems chooses a football week or the next date with games, sorts
 * the games and turns each one into a GameItem through toGameItem and toTeamItem. Along the way it
 * sets hasLiveGame, which scheduleAlarm reads to choose the short or the normal alarm delay.
 */
package com.selterex.app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import ac.logError
import logging.log
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.LeagueRepository
import repository.ScheduleFilterRepository
import com.selterex.app.compose.screen.schedule.filter.applyColorSpan
import com.selterex.app.compose.screen.schedule.filter.applyTypefaceSpan
import com.selterex.app.compose.screen.schedule.filter.downAndDistance
import com.selterex.app.compose.screen.schedule.filter.isDebuggable
import com.selterex.app.compose.screen.schedule.filter.isFootball
import com.selterex.app.compose.screen.schedule.filter.minutesToMillis
import com.selterex.app.compose.screen.schedule.filter.yardLineText
import com.selterex.app.initialization.AppInitialization
import com.selterex.app.initialization.InitializedState
import com.selterex.app.initialization.UninitializedState
import com.selterex.app.model.getTeamDisplayText
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.data.repository.ScheduleDataRepository
import com.selterex.domain.ext.isInPast
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.LiveStatusFootball
import com.selterex.domain.model.league.League
import com.selterex.domain.model.league.Sport
import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.filter.isEmpty
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.ScoreUpdateListener
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import kotlin.time.Duration.Companion.milliseconds
import app.display.abbreviate6
import app.display.getStatusText
import app.display.rank

class WidgetViewModel(
    private val backgroundScope: CoroutineScope,
    @JvmField val scope: CoroutineScope,
    private val appInfo: FilterCriteria,
    @JvmField val appInitialization: AppInitialization,
    private val alarmManager: AlarmManager,
    private val appWidgetManager: AppWidgetManager,
    private val settingsProvider: SettingsProvider,
    private val appConfigProvider: AppConfigProvider,
    private val connectivityState: ScoreUpdateListener,
    private val teamProvider: TeamRecordProvider,
    private val teamFavorites: TeamFavorites,
    private val scheduleProvider: ScheduleProvider,
    private val conferenceRepository: ConferenceRepository,
    private val divisionRepository: DivisionRepository,
    private val teamCacheProvider: TeamVisualProvider,
    private val resources: ResourceProvider,
    private val scheduleFilterRepository: ScheduleFilterRepository,
    private val leagueRepository: LeagueRepository,
) {

    /**
     * Minutes between refreshes when no game is near. The same value is the look-ahead window
     * refreshGameItems uses for hasLiveGame.
     */
    private val normalRefreshMinutes: Int = 15
    /**
     * Shorter delay used by scheduleAlarm while a game is live or about to start, and in
     * debuggable builds.
     */
    private val liveRefreshMinutes: Int = 3

    /**
     * Replaced only by a non-empty row list, so an empty or failed load leaves the rows the widget
     * already shows.
     */
    @JvmField var widgetState = WidgetState(emptyList<GameItem>())
    var lastUpdated: Instant = Instant.now()
    var scheduleWeek = ScheduleWeek.Empty
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Recomputed on every refresh that gets through loading and sorting; scheduleAlarm reads it to
     * pick the alarm delay.
     */
    var hasLiveGame: Boolean = true // Default to true for shorter delay initially

    init {
        // Polls the shared initialization state every 500 ms, runs a single refresh once it is
        // InitializedState and then leaves the loop. Any exception inside the try causes another
        // 500 ms wait and another try.
        backgroundScope.launch {
            while (true) {
                try {
                    val appInitializationStatus = appInitialization.sharedState.value
                    when (appInitializationStatus) {
                        is InitializedState -> {
                            refreshGameItems()
                            break
                        }
                        is UninitializedState -> {
                            delay(500.milliseconds)
                        }
                    }
                } catch (e: Exception) {
                    delay(500.milliseconds)
                }
            }
        }
    }

    /**
     * Resolved once on first use: football leagues get the football highlight colour, every other
     * sport gets the general one. toGameItem uses it for red-zone and highlight text.
     */
    private val highlightColor: Int by lazy {
        when (League.sport(appInfo.leagueConfig().id)) {
            Sport.Football -> R.color.highlight_color_football
            else -> R.color.highlight_color_general
        }.let { colorRes ->
            resources.getColor(colorRes)
        }
    }

    /**
     * Explicit broadcast to SportsWidgetProvider with the custom update action. scheduleAlarm
     * wraps it in a PendingIntent with request code 0, so every call produces the same matching
     * PendingIntent.
     */
    fun createUpdateIntent(context: Context) = Intent(context, SportsWidgetProvider::class.java).apply {
        action = "com.sports.schedules.intent.action.UPDATE_WIDGET"
    }

    /**
     * Reloads the rows in the background. When they changed, the widget is told to read them
     * again.
     */
    fun fetchGames() {
        log("fetchGames")
        backgroundScope.launch {
            // When refreshGameItems leaves widgetState untouched (no items or a caught failure),
            // previous is the same object and no notification is sent.
            val previous = widgetState
            refreshGameItems()
            if (widgetState != previous) {
                // Collects the ids of all placed instances of SportsWidgetProvider, so each of
                // them re-queries its factory for the widget_list collection.
                val ids = appWidgetManager.getAppWidgetIds(
                    android.content.ComponentName(resources.context, SportsWidgetProvider::class.java)
                )
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list)
            }
        }
    }

    /**
     * Football reads the schedule week containing now; other sports read the next available date,
     * starting from today. With empty filters the plain repository query is used; otherwise the
     * repository is cast to ScheduleDataRepository, and a failed cast is caught below like any
     * other exception.
     */
    suspend fun refreshGameItems() {
        val items = try {
            val filterCriteria: ScheduleFilters = scheduleFilterRepository.filters
            val isFootball = appInfo.isFootball()
            val scheduleGames = if (isFootball) {
                scheduleWeek = scheduleProvider.getWeekForInstant(Instant.now())
                val games: List<Game> = if (filterCriteria.isEmpty()) {
                    scheduleProvider.scheduleRepository.gamesForWeek(scheduleWeek)
                } else {
                    (scheduleProvider.scheduleRepository as ScheduleDataRepository).gamesForFilters(
                        filterCriteria,
                        scheduleWeek,
                    )
                }
                games
            } else {
                selectedDate = scheduleProvider.nextAvailableDate(LocalDate.now())
                val games: List<Game> = if (filterCriteria.isEmpty()) {
                    scheduleProvider.scheduleRepository.gamesForDate(selectedDate)
                } else {
                    (scheduleProvider.scheduleRepository as ScheduleDataRepository).gamesForFilters(
                        filterCriteria,
                        selectedDate
                    )
                }
                games
            }

            // A game still to be played counts once its start is within the normal refresh interval
            hasLiveGame = scheduleGames
                .filter {
                    it.isCompleteCancelledPostponedOrForfeit.not()
                }
                .any {
                    it.start.minusMillis(
                        minutesToMillis(normalRefreshMinutes)
                    ).isInPast()
                }

            // Games whose scores are hidden (today's, while that setting is on) first, then live, then
            // unfinished before finished, known times before TBD, then by day and start. League and id
            // settle remaining ties, so the order is the same across refreshes.
            scheduleGames
                .sortedWith(
                    compareBy<Game> { !settingsProvider.shouldHideScore(it) }
                        .thenBy { !it.isLive }
                        .thenBy { it.isCompleteCancelledPostponedOrForfeit }
                        .thenBy { it.isTimeTBD }
                        .thenBy { it.startDay }
                        .thenBy { it.start }
                        .thenBy { it.leagueId }
                        .thenBy { it.id }
                )
                .map {
                    // The sort keys rely on false ordering before true, which is why the negated
                    // keys put hidden-score and live games first.
                    it.toGameItem()
                }
        } catch (e: Exception) {
            // Any loading or mapping failure is logged and turned into an empty list, which keeps
            // the previous widgetState below.
            logError(e, "fetchGames")
            emptyList()
        }

        log("refreshGameItems, call complete, items=${items.size}")

        // An empty result, whether from no games or from an error, never clears the rows the
        // widget shows.
        if (items.isNotEmpty()) {
            widgetState = WidgetState(items)
        }
    }

    private fun Game.toGameItem(): GameItem {
        // A team id that teamProvider cannot resolve becomes a "--" placeholder with no logo, rank
        // or score.
        val homeTeamView = teamProvider.getTeamById(homeId)?.toTeamItem(
            this,
            true
        ) ?: TeamItem("--", null, null, null, false, false, false)

        val awayTeamView = teamProvider.getTeamById(awayId)?.toTeamItem(
            this,
            false
        ) ?: TeamItem("--", null, null, null, false, false, false)

        // Named isToday, but it holds the hide-score setting result passed into GameItem. Inside
        // the fallback block below, another isToday shadows it.
        val isToday = settingsProvider.shouldHideScore(this)
        val isOverOrDNP = isCompleteCancelledPostponedOrForfeit
        // A non-null live status gives sport-specific in-game text. Baseball gets empty text
        // because its state travels in baseballField instead.
        val liveText: CharSequence = live?.let {
            when (League.sport(leagueId)) {
                Sport.Baseball -> {
                    ""
                }
                Sport.Basketball -> {
                    when {
                        it.isHalftime -> { resources.getFormattedString(R.string.status_halftime) }
                        it.isPregame -> { resources.getFormattedString(R.string.status_pre_game) }
                        else -> {
                            // Period and clock go on two lines, for example "2nd" and "5:32"
                            // become "2nd\n5:32". A missing part becomes an empty string, leaving
                            // that line blank.
                            val periodDisplay = listOf(
                                it.periodDisplay.orEmpty(),
                                it.time.orEmpty()
                            ).joinToString("\n")
                            periodDisplay
                        }
                    }
                }
                Sport.Hockey -> {
                    when {
                        it.isPregame -> { resources.getFormattedString(R.string.status_pre_game) }
                        else -> {
                            listOf(
                                it.periodDisplay.orEmpty(),
                                it.time.orEmpty()
                            ).joinToString("\n")
                        }
                    }
                }
                Sport.Football -> {
                    when {
                        it.isHalftime -> resources.getFormattedString(R.string.status_halftime)
                        it.isPregame -> resources.getFormattedString(R.string.status_pre_game)
                        else -> {
                            (it as? LiveStatusFootball)?.let {
                                // A live status that is not LiveStatusFootball gives empty text.
                                // Otherwise the first line is clock then period, for example "5:32
                                // 2nd".
                                SpannableStringBuilder().apply {
                                    append(
                                        listOf(
                                            it.time.orEmpty(),
                                            it.periodDisplay.orEmpty()
                                        ).joinToString(" ")
                                    ).append("\n \n").let { builder ->
                                        val start = builder.length - 2
                                        val end = builder.length
                                        if (start >= 0 && end <= builder.length && end >= start) {
                                            builder.setSpan(
                                                RelativeSizeSpan(0.5f),
                                                start,
                                                end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }

                                    val downown = downAndDistance(
                                        it.down,
                                        it.yardsToGo
                                    )

                                    // Without a highlight, down-and-distance is shown in the
                                    // medium sans-serif face. The span covers only the text just
                                    // appended, from length minus its length up to the new length.
                                    if (it.highlight.isNullOrBlank()) {
                                        if (!downown.isNullOrBlank()) {
                                            append(downown)
                                            applyTypefaceSpan(
                                                "sans-serif-medium",
                                                length - downown.length,
                                                length
                                            )

                                            val yardLineText = yardLineText(it)
                                            if (yardLineText != null) {
                                                append("\n$yardLineText")
                                            }

                                            // In the red zone the colour span is passed the index
                                            // of the first newline, which directly follows the
                                            // clock and period line.
                                            if (it.inRedzone == true) {
                                                applyColorSpan(highlightColor, indexOf("\n"))
                                            }
                                        }
                                    } else {
                                        // A non-blank highlight replaces down-and-distance and
                                        // yard line, and is always coloured from the first
                                        // newline.
                                        append(" \n${it.highlight}")
                                        applyColorSpan(highlightColor, indexOf("\n"))
                                    }
                                }
                            } ?: ""
                        }
                    }
                }
            }
        } ?: let {
            // Without live status, a non-football game on today's date gets single-line text: TBD,
            // status or start time. Football games and games on other days add a second line with
            // month, day and weekday, for example "TBD\n" plus the formatted date.
            val isToday = League.isFootball(this.leagueId).not() && startDay.isEqual(LocalDate.now())
            val isGameToday = settingsProvider.shouldHideScore(this)
            when {
                isToday.not() -> {
                    when {
                        isTimeTBD -> {
                            "TBD" + "\n" + resources.formatMonthDayDow(startDay)
                        }
                        isCompleteCancelledPostponedOrForfeit -> {
                            "${getStatusText(this, resources, isGameToday)}\n${resources.formatMonthDayDow(startDay)}"
                        }
                        else -> {
                            resources.formatTime(startDate).let {
                                "$it\n${resources.formatMonthDayDow(startDate.toLocalDate())}"
                            }
                        }
                    }
                }
                else -> {
                    when {
                        isTimeTBD -> {
                            "TBD"
                        }
                        isCompleteCancelledPostponedOrForfeit -> {
                            getStatusText(this, resources, isGameToday)
                        }
                        else -> {
                            resources.formatTime(startDate)
                        }
                    }
                }
            }
        }

        // Null when the game is over, when the TV setting is off for the game list, or when the
        // value is blank. The final let returns the same tv property unchanged.
        val tvText = tv?.takeUnless { isCompleteCancelledPostponedOrForfeit }
            ?.takeIf { settingsProvider.showTV.showInGameList }
            ?.takeIf { it.isNullOrBlank().not() }
            ?.let { tv }
        val radioText = radio?.takeUnless { isCompleteCancelledPostponedOrForfeit }
            ?.takeIf { settingsProvider.showRadio.showInGameList }
            ?.takeIf { it.isNullOrBlank().not() }
            ?.let { radio }

        // Built only when a baseball live status carries field info. A missing inning or count
        // becomes an empty string, and the runner flags are copied as they are.
        val baseballField = baseballLiveStatus?.fieldInfo?.let {
            BaseballField(
                it.inning.orEmpty(),
                it.count.orEmpty(),
                it.runnerOnFirst,
                it.runnerOnSecond,
                it.runnerOnThird
            )
        }

        val gameItem = GameItem(
            id,
            homeTeamView,
            awayTeamView,
            isToday,
            isOverOrDNP,
            liveText,
            tvText,
            radioText,
            baseballField,
        )

        return gameItem
    }

    /**
     * The score is filled only for complete, forfeited or live games and is taken from the home or
     * away side according to isHome. Possession applies only to football and compares the live
     * possession team with this team's id. The winner flag requires a complete or forfeited game.
     */
    private fun Team.toTeamItem(
        game: Game,
        isHome: Boolean,
    ): TeamItem {
        // College teams use abbreviate6. Other teams use abbreviated display text on one line
        // (formatName(false)).
        return TeamItem(
            when {
                League.isCollege(leagueId) -> {
                    abbreviate6()
                }
                else -> getTeamDisplayText(
                    appConfigProvider.isShowHiddenFeatures,
                    abbreviated = true
                ).formatName(false)
            },
            teamCacheProvider.getTeamLogoResource(this),
            rank()?.let { "${it.toInt()}" },
            (if (game.isCompleteOrForfeit || game.isLive) when {
                isHome -> game.homeScore
                else -> game.awayScore
            } else { null }),
            teamFavorites.isFavoriteTeam(this),
            let {
                if (League.isFootball(leagueId)) {
                    game.footballLiveStatus?.possessionTeamId == id
                } else {
                    false
                }
            },
            game.isCompleteOrForfeit && (game.winningTeamId == id),
        )
    }

    /**
     * A null context skips scheduling. The delay is liveRefreshMinutes when hasLiveGame is true or
     * the app is debuggable, otherwise normalRefreshMinutes, so it should be called after a
     * refresh so the flag is current.
     */
    fun scheduleAlarm(context: Context?) {
        val context = context ?: return
        val interval = minutesToMillis(if (hasLiveGame || context.isDebuggable()) liveRefreshMinutes else normalRefreshMinutes)
        // Same context, request code 0 and an equal intent match any PendingIntent already
        // registered, so cancel removes the previously set alarm and only one is pending.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            createUpdateIntent(context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingIntent)
        // One-shot RTC alarm: it does not wake the device and may be delivered late. Each update
        // must schedule the next one, or refreshing stops.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + interval, PendingIntent.getBroadcast(context, 0, createUpdateIntent(context), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
