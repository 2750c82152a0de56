/*
 * Holds what the home-screen widget displays (the shown day's games in display order, that day's
 * date and the time of the last network refresh) and schedules the broadcast alarm that triggers
 * refreshes. loadLatestGames asks ScheduleProvider for the next schedule date, blocks for that
 * day's games and sorts them with a chain of wrapping comparators. fetchGames first reloads local
 * data, then, when connected, runs a network refresh bounded by a timeout and reloads again.
 * scheduleUpdate chooses a short or long delay depending on whether a game is under way, replacing
 * any pending alarm.
 */
package com.selterex.app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.selterex.app.AppConstants
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.Initialization
import com.selterex.domain.usecase.PollsProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import formatting.DateFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.LocalDate

class WidgetHelper(
    val initialization: Initialization,
    private val alarmManager: AlarmManager,
    val appWidgetManager: AppWidgetManager,
    val settingsProvider: SettingsProvider,
    appConfigProvider: AppConfigProvider,
    private val connectivityState: ConnectivityState,
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val scheduleProvider: ScheduleProvider,
    private val pollsProvider: PollsProvider,
    val logger: Logger
) {
    private var refreshJob: Job? = null
    /**
     * Declared before games on purpose: the games initializer calls loadLatestGames, which
     * reassigns date, and a later initializer would overwrite that with today's date.
     */
    var date: LocalDate = LocalDate.now()
    /**
     * Loaded synchronously during construction, so creating this class blocks the calling thread
     * on the schedule query.
     */
    var games = loadLatestGames()
    /**
     * Advanced only after a successful network refresh in fetchGames; local reloads leave it
     * alone.
     */
    var lastUpdated: DateTime = DateTime.now()

    fun isTeamFavorite(team: Team): Boolean {
        return teamFavorites.isFavorite(team)
    }

    fun shouldShowGame(game: Game): Boolean {
        return settingsProvider.isGameVisible(game)
    }

    /**
     * Unranked teams yield 0.
     */
    fun getPollRank(team: Team): Int {
        return pollsProvider
            .getTeamRank(team) ?: 0
    }

    fun getTeam(id: Int?): Team? =
        teamProvider.getTeam(id)

    /**
     * Cancelling the alarm ends the refresh cycle; with a null context no alarm is touched.
     */
    fun stop(context: Context?) {
        refreshJob?.cancel()
        cancelUpdate(context)
    }

    fun refresh(context: Context?) {
        scheduleUpdate(context)
    }

    /**
     * Example: one game in progress gives a 180000 ms (3 minute) delay, otherwise 2700000 ms (45
     * minutes). AlarmManager.set is one-shot with RTC, which does not wake the device, so the
     * cycle continues only if this is called again.
     */
    fun scheduleUpdate(context: Context?) {
        if (context == null) {
            return
        }
        // hasActiveGames queries the provider again rather than using the cached games list.
        val interval = if (hasActiveGames()) {
            ALARM_INTERVAL_SMALL
        } else {
            ALARM_INTERVAL_LARGE
        }

        // Cancelling first guarantees at most one pending update alarm.
        cancelUpdate(context)
        val intent = buildUpdateIntent(context)
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + interval, intent)
    }

    fun getRefreshedText(
        context: Context
    ): String = "Refreshed " + DateFormatter.formatDateTime(lastUpdated, context)

    /**
     * Uses the short date when the formatter returns one, otherwise the full date, then a bullet
     * and the app name.
     */
    fun getHeaderText(
        context: Context
    ): String = (DateFormatter.formatShortDate(date, context)
        ?: DateFormatter.formatDate(date, context)) +
        " \u2022 " +
        context.getString(R.string.app_name)

    private fun cancelUpdate(context: Context?) {
        if (context == null) {
            return
        }
        alarmManager.cancel(buildUpdateIntent(context))
    }

    /**
     * The same component, action and request code are used every time so that cancelUpdate builds
     * a PendingIntent matching the one that was scheduled.
     */
    private fun buildUpdateIntent(context: Context): PendingIntent {
        val intent = Intent(context, SportsWidgetProvider::class.java)
        intent.action = "com.sports.schedules.intent.action.UPDATE_WIDGET"
        return PendingIntent.getBroadcast(
            context,
            WIDGET_UPDATE_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A game counts as active from 45 minutes before its start until it is complete or cancelled;
     * a 19:00 game counts from 18:15.
     */
    private fun hasActiveGames(): Boolean =
        loadLatestGames().any { !it.isCompleteOrCancelled && it.start.minusMinutes(45).isBeforeNow }

    /**
     * Runs blocking on the calling thread for at most FETCH_TIMEOUT. The first reload shows local
     * data even when offline or when the refresh fails.
     */
    fun fetchGames() {
        logger.debug("fetchGames")
        games = loadLatestGames()

        if (connectivityState.isConnected()) {
            val checkTime = DateTime.now()
            val checkTimeout = FETCH_TIMEOUT

            runBlocking {
                // On timeout the block yields null and games and lastUpdated keep the values from
                // the local reload.
                withTimeoutOrNull(checkTimeout) {

                    // Failures from the refresh are logged as warnings instead of propagating to
                    // the widget.
                    runCatching {
                        scheduleProvider.refreshGames(
                            AppConstants.AlarmIds.widgetUpdateId()
                        )
                        lastUpdated = DateTime.now()
                        games = loadLatestGames()
                        logger.debug("fetchGames, call complete, games=${games.size}")
                    }
                        .onFailure { error ->
                            logger.warn(error, "live updates in widget")
                        }
                }
            }
        }
    }

    /**
     * Any provider error gives an empty list; if nextDate threw, date keeps its previous value.
     * sortedWith is stable, so games tied on every key keep provider order.
     */
    private fun loadLatestGames(): List<Game> {
        val games: List<Game> = try {
            runBlocking {
                date = scheduleProvider.nextDate(LocalDate.now())
                scheduleProvider.getGames(date)
            }
        } catch (error: Exception) {
            logger.error(error, "fetchGames")
            listOf()
        }

        // Favorites first, then live, delayed, scheduled, completed, cancelled, start time and TBD time
        return games
            .sortedWith(
                TimeTbdComparator(
                    StartTimeComparator(
                        CancelledComparator(
                            CompletedComparator(
                                ScheduledComparator(
                                    DelayedComparator(
                                        LiveComparator(
                                            FavoritesComparator()
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }

    /**
     * Inner so it can reach teamFavorites. Arguments are swapped because compareValues orders
     * false before true, which puts games with a favorite team first.
     */
    private inner class FavoritesComparator : Comparator<Game> {
        override fun compare(g1: Game, g2: Game): Int {
            return compareValues(teamFavorites.hasFavoriteTeam(g2), teamFavorites.hasFavoriteTeam(g1))
        }
    }

    /**
     * Each wrapper lets the wrapped comparator decide and only breaks its ties, so the innermost
     * comparator has the highest priority. Here the swapped arguments place TBD-time games ahead
     * among remaining ties.
     */
    class TimeTbdComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g2?.isTimeTBD, g1?.isTimeTBD)
            } else {
                compare
            }
        }
    }

    /**
     * Swapped arguments put scheduled games ahead.
     */
    class ScheduledComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g2?.isScheduled, g1?.isScheduled)
            } else {
                compare
            }
        }
    }

    /**
     * Swapped arguments put delayed games ahead.
     */
    class DelayedComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g2?.isDelayed, g1?.isDelayed)
            } else {
                compare
            }
        }
    }

    /**
     * Swapped arguments put live games ahead.
     */
    class LiveComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g2?.isLive, g1?.isLive)
            } else {
                compare
            }
        }
    }

    /**
     * Arguments are not swapped, so cancelled or postponed games sort after the rest.
     */
    class CancelledComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g1?.isCancelledOrPostponed, g2?.isCancelledOrPostponed)
            } else {
                compare
            }
        }
    }

    /**
     * Arguments are not swapped, so completed games sort after unfinished ones.
     */
    class CompletedComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g1?.isComplete, g2?.isComplete)
            } else {
                compare
            }
        }
    }

    /**
     * Earlier start first; compareValues ranks a null start before any value.
     */
    class StartTimeComparator(private val comparator: Comparator<Game>) : Comparator<Game> {
        override fun compare(g1: Game?, g2: Game?): Int {
            val compare = comparator.compare(g1, g2)
            return if (compare == 0) {
                compareValues(g1?.start, g2?.start)
            } else {
                compare
            }
        }
    }

    companion object {
        /**
         * Request code that identifies the update PendingIntent for both set and cancel.
         */
        private const val WIDGET_UPDATE_REQUEST_CODE = 9107
        private const val ALARM_INTERVAL_SMALL = 180000L
        private const val ALARM_INTERVAL_LARGE = 2700000L
        /**
         * Milliseconds allowed for the network refresh in fetchGames.
         */
        private const val FETCH_TIMEOUT = 3000L
    }
}
