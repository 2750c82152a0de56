package com.selterex.app.compose.component.stats

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

// Moves the label list by the vertical scroll the data list consumed.
internal suspend fun scrollLabelsBy(labelScrollState: LazyListState, consumed: Offset) {
    // Negated because consumed.y follows the drag direction, while scrollBy expects a scroll
    // distance.
    labelScrollState.scrollBy(-consumed.y)
}
