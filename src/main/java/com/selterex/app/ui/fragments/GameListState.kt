package com.selterex.app.ui.fragments

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team

/** What GameListFragment draws: the day's games (or a single filtered team's), the toolbar title and its date arrows. */
data class GameListState(
    val games: List<Game>,
    val team: Team?,
    val title: String,
    val hideNavigation: Boolean,
    val scrollToTop: Boolean
)
