package com.selterex.app.compose.component.stats

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

// Moves the data list by the vertical scroll the label list consumed.
internal suspend fun scrollDataBy(dataScrollState: LazyListState, consumed: Offset) {
    // Negated because consumed.y follows the drag direction, while scrollBy expects a scroll
    // distance.
    dataScrollState.scrollBy(-consumed.y)
}
