package com.selterex.app.compose.screen.draft.pick

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.selterex.app.compose.model.TopBarState

/**
 * UI state for the draft pick screen (the Kotlin form of DraftPickState.java). [pick] may be null,
 * and the screen then draws nothing. [alertTitle] names the requested pick for logs.
 */
@Immutable
data class DraftPickState(
    val pick: Pick?,
    val topBar: TopBarState.DraftPick,
    val alertTitle: String,
)

/** The picking team (name and logo), the team the pick came from, the player and the summary. */
@Immutable
data class Pick(
    val team: String,
    @DrawableRes val imageResource: Int?,
    val previousTeam: String?,
    val player: Player,
    val summary: String?,
)

/** Draft prospect details. Every field but [name] may be null. */
@Immutable
data class Player(
    val name: String,
    val position: String?,
    val school: String?,
    val headshotUrl: String?,
    val height: String?,
    val weight: String?,
    val hometown: String?,
    val year: String?,
)
