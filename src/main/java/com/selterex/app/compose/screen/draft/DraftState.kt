package com.selterex.app.compose.screen.draft

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.selterex.app.compose.model.TopBarState
import kotlinx.collections.immutable.ImmutableList

/**
 * Whole draft screen state (the Kotlin form of DraftState.java, with the names DraftViewModel uses).
 * [clock] may be null; [initialScrollIndex] is stored as given, with no range check against items.
 */
@Immutable
data class DraftState(
    val items: ImmutableList<DraftItem>,
    val topBarState: TopBarState.Draft,
    val clock: DraftClock?,
    val initialScrollIndex: Int,
    val shouldShowClock: Boolean,
)

/** Marker type for entries in the draft list; [Pick] and [Round] implement it. */
sealed interface DraftItem

/**
 * Round header in the draft list. Its key uses the "round-" prefix, so round 1 and overall pick 1
 * still get distinct keys. [dateTime] is the start text, null once the round has started.
 */
@Immutable
data class Round(val number: Int, val dateTime: String?) : DraftItem {
    val key: String get() = "round-$number"
}

/**
 * One draft slot. [shouldDisplayComparison] is true once the pick is in; [player] is set only when
 * a player has been drafted. The key is derived from overallPick alone.
 */
@Immutable
data class Pick(
    val teamId: Int,
    val displayName: String,
    @DrawableRes val logo: Int?,
    val pickedForDisplayName: String?,
    val round: Int,
    val roundPick: Int,
    val overallPick: Int,
    val shouldDisplayComparison: Boolean,
    val timeRemaining: Int?,
    val player: Player?,
) : DraftItem {
    val key: String get() = "pick-$overallPick"
}

/** Draft prospect details. Every field but [name] may be null. */
@Immutable
data class Player(
    val name: String,
    val position: String?,
    val collegeOrCountryName: String?,
    val pictureUrl: String?,
    val height: String?,
    val weight: String?,
    val hometown: String?,
    val collegeYear: String?,
)

/**
 * Snapshot of the draft clock (Clock.java): the pick on the clock, the pick before it in the same
 * round and the next pick.
 */
@Immutable
data class DraftClock(
    val tvClockPick: Pick,
    val nextRoundPick: Pick?,
    val nextOverallPick: Pick?,
)
