package com.selterex.app.compose.screen.menu

import android.net.Uri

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
