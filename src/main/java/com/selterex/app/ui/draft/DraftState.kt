package com.selterex.app.ui.draft

import com.selterex.domain.model.draft.DraftPick

/**
 * What DraftViewModel publishes to DraftFragment: the list rows, the pick on the clock with the
 * picks either side of it, where to scroll, and whether a pick is on the clock.
 */
data class DraftState(
    val items: List<DraftFragment.DraftItem> = emptyList(),
    val previousPick: DraftPick? = null,
    val nextPick: DraftPick? = null,
    val pick: DraftPick? = null,
    val scrollPosition: Int = 0,
    val isOnTheClock: Boolean = false,
)
