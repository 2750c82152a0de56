package com.selterex.app.compose.screen.menu

import android.net.Uri
import com.selterex.domain.model.team.Team
import com.selterex.domain.response.StandingsSection

/** Kotlin port of MenuScreenKt.java's ticketsUrl: the tickets page for a league, game or team pairing. */
fun ticketsUrl(leagueId: Int, gameId: Int?, teamId: Int?, opponentTeamId: Int?): String {
    val builder = Uri.Builder()
    builder.scheme("https")
    builder.authority("api.matchdata.example")
    builder.appendPath("tickets")
    builder.appendQueryParameter("l", leagueId.toString())
    gameId?.let { builder.appendQueryParameter("g", it.toString()) }
    teamId?.let { builder.appendQueryParameter("ti", it.toString()) }
    opponentTeamId?.let { builder.appendQueryParameter("oti", it.toString()) }
    return builder.toString()
}

/** Kotlin port of MenuScreenKt.java's withOrdinalSuffix: 1st, 2nd, 3rd, 4th; 11th, 12th, 13th. */
fun withOrdinalSuffix(number: Int): String {
    val text = number.toString()
    var suffix = "th"
    // The "11", "12" and "13" tests run before "1", "2" and "3" so those endings keep "th".
    if (!text.endsWith("11") && !text.endsWith("12") && !text.endsWith("13")) {
        if (text.endsWith("1")) {
            suffix = "st"
        } else if (text.endsWith("2")) {
            suffix = "nd"
        } else if (text.endsWith("3")) {
            suffix = "rd"
        }
    }
    return number.toString() + suffix
}

/** Kotlin port of MenuScreenKt.java's teamTicketsUrl: l and ti, no game or opponent. */
fun Team.ticketsUrl(): String = ticketsUrl(leagueId, null, id, null)

/** Kotlin port of MenuScreenKt.java's apparelUrl: the apparel page for the team's league and id. */
fun Team.buildApparelUrl(): String {
    val builder = Uri.Builder()
    builder.scheme("https")
    builder.authority("api.matchdata.example")
    builder.appendPath("apparel")
    builder.appendQueryParameter("l", leagueId.toString())
    builder.appendQueryParameter("ti", id.toString())
    return builder.toString()
}

/** withOrdinalSuffix as an extension: 1.ordinalSuffix() is "1st". */
fun Int.ordinalSuffix(): String = withOrdinalSuffix(this)

/**
 * Kotlin port of MenuScreenKt.java's matchesTeam: the section's conference id or division id equals
 * the team's (a null id never matches), and the section is a team-page section (indicator 1).
 */
fun StandingsSection.matchesStandingsSection(team: Team): Boolean =
    (conferenceId == team.conferenceId || divisionId == team.divisionId) && teamPageIndicator == 1
