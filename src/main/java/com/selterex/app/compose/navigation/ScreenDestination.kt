/*
 * Each destination carries its route pattern, the path parameters NavigationRoute must fill, its
 * deep links and its typed navigation arguments. Ids and indices are declared IntType, so the text
 * that fills those placeholders must parse as an integer.
 */
package com.selterex.app.compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument as namedNavArgument
import androidx.navigation.navDeepLink
import com.selterex.app.compose.screen.team.TeamTab
import com.selterex.app.ext.navArgument

/**
 * The full-screen destinations of AppNavGraph. Routes put each argument in as its ScreenParam key
 * in braces; the deep links come from the *DeepLink builders of this package.
 */
enum class ScreenDestination(
    override val route: String,
    val requiredParams: List<ScreenParam> = emptyList(),
    override val deepLinks: List<NavDeepLink> = emptyList(),
    val arguments: List<NamedNavArgument> = emptyList()
) : AppDestination {
    /**
     * Schedule answers two deep links, and both land on the same route, which takes no arguments.
     */
    Schedule(
        "schedule",
        deepLinks = listOf(navDeepLink(ScheduleDeepLink), navDeepLink(ResultsDeepLink))
    ),
    /**
     * NavigationRoute.GameRoute(7) replaces the braced GameId key with "7", giving "game/7", and
     * navigation reads it back as an Int.
     */
    Game(
        "game/{${ScreenParam.GameId.key}}",
        listOf(ScreenParam.GameId),
        listOf(navDeepLink(GameDeepLink)),
        listOf(ScreenParam.GameId.navArgument(NavType.IntType))
    ),
    /**
     * Only TeamId is required because TeamTab sits in the query part, and a route without that
     * part still matches.
     */
    Team(
        "team/{${ScreenParam.TeamId.key}}?${ScreenParam.TeamTab.key}={${ScreenParam.TeamTab.key}}",
        listOf(ScreenParam.TeamId),
        listOf(navDeepLink(TeamDeepLink)),
        listOf(
            ScreenParam.TeamId.navArgument(NavType.IntType),
            // Optional query argument: a link without it opens the schedule tab.
            namedNavArgument(ScreenParam.TeamTab.key) {
                type = NavType.StringType
                // This default is the same tab as TeamRoute's default, so a link without a tab and
                // TeamRoute(id) open the same page.
                defaultValue = TeamTab.Schedule.key
            }
        )
    ),
    News("news", deepLinks = listOf(navDeepLink(NewsDeepLink))),
    Standings("standings", deepLinks = listOf(navDeepLink(StandingsDeepLink))),
    StatLeaders("stat-leaders", deepLinks = listOf(navDeepLink(StatLeadersDeepLink))),
    /**
     * With no deep links, NavigationRoute.uri is null for this destination.
     */
    StatLeadersDetails(
        "stat-leaders-details/{${ScreenParam.TabIndex.key}}/{${ScreenParam.SectionIndex.key}}",
        listOf(ScreenParam.TabIndex, ScreenParam.SectionIndex),
        arguments = listOf(
            ScreenParam.TabIndex.navArgument(NavType.IntType),
            ScreenParam.SectionIndex.navArgument(NavType.IntType)
        )
    ),
    TeamList("team-list"),
    Draft("draft", deepLinks = listOf(navDeepLink(DraftDeepLink))),
    /**
     * The pick id is an integer path argument, and this destination has no deep link.
     */
    DraftPick(
        "draft-pick/{${ScreenParam.DraftPickId.key}}",
        listOf(ScreenParam.DraftPickId),
        arguments = listOf(ScreenParam.DraftPickId.navArgument(NavType.IntType))
    ),
    Settings("settings"),
    RemoveAds("remove-ads")
}
