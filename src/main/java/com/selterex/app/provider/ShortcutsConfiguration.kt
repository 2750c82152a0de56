/*
 * Publishes launcher shortcuts each time the app process stops. Shortcuts are added in a set
 * order: up to four favorite teams sorted by display name, then the next game for each favorite
 * team when at most two team shortcuts exist, then news, standings and stats entries while fewer
 * than three shortcuts exist. register must be called first so that onStop is hooked to the
 * process lifecycle. Each entry is built by buildShortcutInfo with a view intent for a navigation
 * route URI.
 */
package com.selterex.app.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.selterex.app.AdSettings
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.ext.buildViewIntent
import com.selterex.app.ext.formatDate
import com.selterex.app.ext.formatTime
import com.selterex.app.model.toTeamName
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.runBlocking
import repository.GameRepository
import java.util.Locale

class ShortcutsConfiguration(
    private val context: Context,
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val gameRepository: GameRepository,
    private val teamCacheProvider: TeamCacheProvider
): DefaultLifecycleObserver {
    fun register() {
        // observe the process lifecycle with this instance
        ProcessLifecycleOwner.get().lifecycle.a(this)
    }
    override fun onStop(owner: LifecycleOwner) {
        publishShortcuts()
    }

    @SuppressLint("RestrictedApi")
    private fun publishShortcuts() {
        val shortcuts = mutableListOf<ShortcutInfoCompat>()

        if (teamFavorites.getFavoriteTeamIds().isNotEmpty()) {
            // Favorite ids that resolve to no team are dropped, so fewer teams than ids can
            // remain, even none.
            teamFavorites.getFavoriteTeamIds().mapNotNull {
                teamProvider.getTeamById(it)
            }.sortedWith(TeamNameComparator()).take(4).let { teams ->
                shortcuts.addAll(
                    teams.map {
                        // Ids are "team-" plus the team id, and a team with no logo resource gets
                        // the app logo.
                        buildShortcutInfo(
                            context,
                            "team-${it.id}",
                            it.toTeamName(true).toDisplayString(),
                            teamCacheProvider.getLogoResId(it, true) ?: R.drawable.logo_app,
                            NavigationRoute.TeamRoute(it.id).toUri().buildViewIntent(context)
                        )
                    }
                )
                // Game shortcuts are added only when one or two team shortcuts exist. For example,
                // two favorites give two team shortcuts plus up to two game shortcuts, and if
                // three or more result, every fallback below is skipped.
                if (shortcuts.size <= 2) {
                    teams.forEach { team ->
                        runBlocking {
                            // runBlocking blocks the thread running onStop until nextGame returns,
                            // one team at a time.
                            val game = gameRepository.nextGame(team.id)
                            // A team with no next game adds nothing.
                            game?.let { game ->
                                val homeTeamName = teamProvider.getTeamById(game.homeId)?.toTeamName(true)?.toDisplayString() ?: ""
                                // A team id that does not resolve leaves an empty name, giving a
                                // label such as " @ Home".
                                val awayTeamName = teamProvider.getTeamById(game.awayId)?.toTeamName(true)?.toDisplayString() ?: ""
                                // The long description repeats the matchup and adds a second line
                                // with the date and either the start time or "Time TBD".
                                shortcuts.add(
                                    buildShortcutInfo(
                                        context,
                                        "game-${game.id}",
                                        "$awayTeamName @ $homeTeamName",
                                        R.drawable.shortcut_icon_game,
                                        NavigationRoute.GameRoute(game.id).toUri().buildViewIntent(context),
                                        "$awayTeamName @ $homeTeamName\n${
                                            game.start.formatDate(context)
                                        } ${
                                            if (game.isTimeTBD) "Time TBD" else game.start.formatTime(context)
                                        }"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The fallbacks are tried in the order news, standings, stats. With no usable favorites
        // all three are added, while one team with no next game gets news and standings only.
        if (shortcuts.size < 3) {
            shortcuts.add(
                buildShortcutInfo(
                    context,
                    "news",
                    "${AdSettings.leagueName().uppercase(Locale.ROOT)} ${context.getString(R.string.shortcut_news_short)}",
                    R.drawable.shortcut_icon_news,
                    NavigationRoute.NewsRoute.toUri().buildViewIntent(context)
                )
            )
        }
        // Added only if the list still has fewer than three entries after the news check.
        if (shortcuts.size < 3) {
            shortcuts.add(
                buildShortcutInfo(
                    context,
                    "standings",
                    context.getString(R.string.shortcut_standings_rankings),
                    R.drawable.shortcut_icon_standings,
                    NavigationRoute.StandingsRoute.toUri().buildViewIntent(context)
                )
            )
        }
        // The last fallback, reached only when fewer than three shortcuts exist after news and
        // standings.
        if (shortcuts.size < 3) {
            shortcuts.add(
                buildShortcutInfo(
                    context,
                    "stats",
                    "${AdSettings.leagueName().uppercase(Locale.ROOT)} ${context.getString(R.string.shortcut_stats_short)}",
                    R.drawable.shortcut_icon_stats,
                    NavigationRoute.StatLeadersScreen.toUri().buildViewIntent(context)
                )
            )
        }
        // hand the collected shortcuts to the launcher
        ShortcutManagerCompat.d(context, shortcuts)
    }

    /**
     * Builds one shortcut from its id, labels, drawable resource icon and launch intent. The
     * description defaults to empty for team and fallback shortcuts.
     */
    private fun buildShortcutInfo(context: Context,
                                  id: String,
                                  title: String,
                                  icon: Int,
                                  intent: Intent,
                                  description: String = ""): ShortcutInfoCompat {
        return ShortcutInfoCompat.Builder(context, id).also { builder ->
            // title and description labels
            builder.f(title)
            builder.e(description)
            // The icon comes from a drawable resource id, either a team logo, the app logo or a
            // fixed shortcut icon.
            builder.setIcon(IconCompat.createWithResource(context, icon))
            builder.setIntent(intent)
        }.build()
    }
    /**
     * Orders teams by the same display-name string used for their shortcut titles, so the first
     * four alphabetically become shortcuts.
     */
    private class TeamNameComparator: Comparator<Team> {
        override fun compare(o1: Team, o2: Team): Int {
            // compareValues on Strings uses natural, case-sensitive String order.
            return compareValues(
                o1.toTeamName(true).toDisplayString(),
                o2.toTeamName(true).toDisplayString()
            )
        }
    }
}
