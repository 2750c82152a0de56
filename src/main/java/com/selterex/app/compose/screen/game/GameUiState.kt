package com.selterex.app.compose.screen.game

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.model.FootballFieldState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.model.GameHeaderState

/**
 * What the game screen shows: the top bar, the score header, the football field (football games
 * with a drive only) and the notes line of the share image.
 */
@Immutable
data class GameUiState(
    val topBarState: TopBarState,
    val header: GameHeaderState,
    val fieldState: FootballFieldState? = null,
    val notes: String? = null,
)
