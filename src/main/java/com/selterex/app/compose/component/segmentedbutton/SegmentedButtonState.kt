package com.selterex.app.compose.component.segmentedbutton

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the labels and the selected position; selection is stored as given, with no check
 * against the label count.
 */
@Immutable
data class SegmentedButtonState(
    val items: ImmutableList<String>,
    val selection: Int,
)
