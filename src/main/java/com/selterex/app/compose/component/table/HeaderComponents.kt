/*
 * Composables that draw table header bands in the theme's header background color, with uppercase
 * labels in the secondary text color. TableHeaderRow supplies the full-width padded band;
 * TableComparisonHeader and TableHeaderRowWithLabels fill it with TableHeaderText cells, and
 * TableHeaderBox is the same band for Box content. TableHeaderTopDivider draws an 18dp band of the
 * header color, optionally with an outline along its top edge. All colors are read from
 * LocalColors.current.
 */
package com.selterex.app.compose.component.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalColors
import kotlinx.collections.immutable.ImmutableList

/**
 * Comparison table header: a label followed by two fixed-width column labels.
 */
@Composable
fun TableComparisonHeader(
    label: String,
    startColumnLabel: String,
    endColumnLabel: String,
) {
    // The label takes the remaining width through weight(1f), while each value column is fixed at
    // 70dp, so the two value columns keep their position whatever the label length.
    TableHeaderRow(modifier = Modifier.fillMaxWidth()) {
        TableHeaderText(
            text = label,
            modifier = Modifier.weight(1f).padding(end = 6.dp),
            textAlign = TextAlign.Start,
        )
        TableHeaderText(
            text = startColumnLabel,
            modifier = Modifier.width(70.dp),
        )
        Spacer(Modifier.width(10.dp))
        TableHeaderText(
            text = endColumnLabel,
            modifier = Modifier.width(70.dp),
        )
        // The trailing 10dp spacer leaves the end column the same gap to the band's padding as the
        // gap between the two columns.
        Spacer(Modifier.width(10.dp))
    }
}

/**
 * Tonal header band that fills the full available width.
 */
@Composable
fun TableHeaderBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LocalColors.current.background.header)
                .padding(horizontal = 16.dp, vertical = 7.dp),
        content = content,
    )
}

/**
 * Thickness 18dp makes this a solid header-colored band rather than a hairline; it is used only by
 * TableHeaderTopDivider.
 */
@Composable
private fun TableHeaderDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = modifier,
        thickness = 18.dp,
        color = LocalColors.current.background.header,
    )
}

/**
 * Table header band: full-width tonal fill with padding, children centered vertically.
 */
@Composable
fun TableHeaderRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LocalColors.current.background.header)
                .padding(horizontal = 16.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * Every cell, section title included, gets weight(1f), so with n titles each cell takes 1/(n+1) of
 * the width; three titles give four equal quarters. Only the section title is start-aligned, and
 * the rest use TableHeaderText's End default.
 */
@Composable
fun TableHeaderRowWithLabels(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    titles: ImmutableList<String>,
) {
    TableHeaderRow(modifier = modifier) {
        TableHeaderText(
            text = sectionTitle,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )

        titles.forEach { title ->
            TableHeaderText(
                text = title,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Text is uppercased before display, so callers may pass any case; passing null fontWeight leaves
 * the weight to Text's own default.
 */
@Composable
fun TableHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.End,
    fontWeight: FontWeight? = FontWeight.Medium,
) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = LocalColors.current.text.secondary,
        fontSize = 12.sp,
        textAlign = textAlign,
        fontWeight = fontWeight,
    )
}

@Composable
fun TableHeaderTopDivider(
    modifier: Modifier = Modifier,
    withTopLine: Boolean = false,
) {
    // With the top line, the Box stacks the band and a default-thickness Divider aligned to
    // TopCenter, so the line overlaps the band's top edge without adding height; the caller's
    // modifier goes on the Box here but directly on the band otherwise.
    if (withTopLine) {
        Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
            TableHeaderDivider()

            // Outline line drawn along the top edge of the divider band.
            Divider(
                modifier = Modifier.align(Alignment.TopCenter),
                color = LocalColors.current.divider,
            )
        }
    } else {
        TableHeaderDivider(modifier = modifier)
    }
}
