/*
 * Renders one football play as a horizontal row built from the fields of a FootballPlayItem. A
 * fixed-width left column stacks the optional time and status above a team-and-description line. A
 * flexible right column shows the score and, unless the item is compact, the detail text. The
 * item's flags change only the background and whether the detail line shows.
 */
package com.selterex.app.compose.screen.game.plays.football

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.screen.game.plays.FootballPlayItem
import com.selterex.app.compose.theme.LocalColors

@Composable
fun FootballPlayRow(
    state: FootballPlayItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .then(if (state.isHighlighted) Modifier.background(LocalColors.current.background.highlight) else Modifier)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 74dp width keeps the left column the same width on every row, whatever text it
        // holds.
        Column(
            modifier = Modifier
                .width(74.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The time line is dropped when time is null, empty or only spaces, such as "" or "
            // ", so the column does not keep an empty slot for it.
            if (!state.time.isNullOrBlank()) {
                Text(
                    text = state.time,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            if (!state.status.isNullOrBlank()) {
                // Start alignment overrides the column's centred horizontal alignment for this
                // line only.
                Text(
                    text = state.status,
                    modifier = Modifier.align(Alignment.Start),
                    color = LocalColors.current.text.secondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Text(
                text = if (state.team.isNullOrBlank()) state.description else "${state.team} ${state.description}",
                modifier = Modifier
                    .padding(top = 3.dp)
                    .align(Alignment.Start),
                color = LocalColors.current.text.secondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.score,
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )

            // Compact items show only the score, so the row's height comes from the score line and
            // the left column.
            if (!state.isCompact) {
                Text(
                    text = state.detail,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 17.sp,
                )
            }
        }
    }
}
