/*
 * Draws the sticky header for the label column. A full-width divider sits on top, then a
 * header-colored box that places its text at the bottom start edge. The text is one annotated
 * string: an optional bold title line followed by the row label, all in the header label style.
 */
package com.selterex.app.compose.component.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selterex.app.compose.theme.LocalColors

@Composable
internal fun LazyItemScope.StickyHeaderContent(
    labelStartPadding: Dp,
    labelEndPadding: Dp,
    headerRowHeight: Dp,
    headerLabelStyle: TextStyle,
    row: ScrollableTableSection.Row,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(color = LocalColors.current.divider)
        // Padding comes before height, so the 6.dp bottom inset adds to headerRowHeight rather
        // than taking from it. Because the background comes first, it fills the whole padded box.
        Box(
            Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background.header)
                .padding(
                    start = labelStartPadding,
                    end = labelEndPadding,
                    bottom = 6.dp,
                ).height(headerRowHeight),
            contentAlignment = Alignment.BottomStart,
        ) {
            Text(
                text = buildAnnotatedString {
                    // optional title line above the label
                    if (!row.title.isNullOrBlank()) {
                        val style = SpanStyle(fontWeight = FontWeight.ExtraBold)
                        withStyle(style) {
                            append("${row.title}\n")
                        }
                    }
                    append(row.label)
                },
                style = headerLabelStyle,
            )
        }
    }
}
