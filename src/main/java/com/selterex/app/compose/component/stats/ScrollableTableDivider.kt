package com.selterex.app.compose.component.stats

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.compose.theme.LocalColors

// Divider drawn after a section row; the last row of the section gets none.
@Composable
private fun LazyItemScope.ScrollableTableDivider(
    index: Int,
    section: ScrollableTableSection,
    measurements: SectionMeasurements.Measurement
) {
    // Only the last row is skipped. For an empty section lastIndex is -1, so no index matches it.
    if (index != section.rows.lastIndex) {
        Divider(
            modifier = Modifier.width(measurements.width()),
            color = LocalColors.current.divider
        )
    }
}
