/*
 * Draws table rows that compare an away and a home statistic under a label, with a small triangle
 * beside any value that has the advantage. TableStatRow puts a weighted label first, then two
 * fixed-width comparison cells, away before home, so values line up in columns.
 * TableStatComparisonBoxText is the variant for a Box, pinning text and triangle to one edge.
 */
package com.selterex.app.compose.component.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R

@Composable
fun TableStatComparisonText(
    modifier: Modifier = Modifier,
    item: ComparisonItem,
) {
    // The fixed 70dp width keeps each value column the same size on every row.
    TableRowText(
        modifier = modifier.width(70.dp),
        text = buildAnnotatedText(item.value, item.extra, LocalColors.current.text.secondary),
    )

    // The triangle marks the side with the advantage; otherwise keep the same width free
    when (item.hasAdvantage) {
        true -> Image(
            painter = painterResource(R.drawable.triangle_point_left),
            contentDescription = "advantage",
            modifier = Modifier.padding(start = 5.dp).size(5.dp, 8.dp)
        )

        // 10dp equals the triangle's 5dp start padding plus its 5dp width, so each cell is 80dp
        // with or without an advantage.
        false -> Spacer(Modifier.width(10.dp))
    }
}

@Composable
fun BoxScope.TableStatComparisonBoxText(
    startSide: Boolean,
    item: ComparisonItem,
) {
    // The 10dp horizontal padding reserves room at the aligned edge for the triangle, drawn at the
    // same alignment with 5dp width and 5dp padding.
    TableRowText(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .align(if (startSide) Alignment.CenterStart else Alignment.CenterEnd),
        text = buildAnnotatedText(item.value, item.extra, LocalColors.current.text.secondary),
        textAlign = if (startSide) TextAlign.Start else TextAlign.End,
    )

    when (item.hasAdvantage) {
        // The start side uses the right-pointing triangle and the end side the left-pointing one,
        // each padded on its inner side.
        true -> Image(
            painter = painterResource(
                if (startSide) R.drawable.triangle_point_right else R.drawable.triangle_point_left
            ),
            contentDescription = "advantage",
            modifier = Modifier
                .align(if (startSide) Alignment.CenterStart else Alignment.CenterEnd)
                .padding(
                    start = if (startSide) 0.dp else 5.dp,
                    end = if (startSide) 5.dp else 0.dp,
                ).size(5.dp, 8.dp)
        )

        false -> Unit
    }
}

@Composable
fun TableStatRow(
    label: String,
    away: ComparisonItem,
    home: ComparisonItem,
    multiLine: Boolean,
    indent: Boolean,
) {
    TableRow(multiLine) {
        // Weight 1f gives the label the width left after the two 80dp comparison cells.
        TableRowText(
            modifier = Modifier.padding(end = 6.dp)
                .then(if (indent) Modifier.padding(start = 20.dp) else Modifier)
                .weight(1f),
            text = label,
            textAlign = TextAlign.Start,
            color = if (indent) LocalColors.current.text.secondary else LocalColors.current.text.primary,
        )

        TableStatComparisonText(item = away)

        TableStatComparisonText(item = home)
    }
}
