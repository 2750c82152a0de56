/*
 * Draws the header row for one period in the scores list. The bold period label fills the left
 * side, followed by the away and then the home team short names in fixed-width centered columns.
 * TeamTitle is the shared cell used for both team names.
 */
package com.selterex.app.compose.screen.game.scores

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

@Composable
fun PeriodScoreRow(state: ScoresState.Item.Period, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the two fixed team cells. A long
        // label is squeezed instead of shifting the team columns.
        Text(
            text = state.label,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(end = 10.dp),
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )

        // Away comes before home. A null short name is shown as blank text, so the column still
        // keeps its width. The horizontal padding separates this cell from the label and from the
        // home column.
        TeamTitle(
            modifier = Modifier.padding(horizontal = 6.dp),
            teamShortName = state.awayShortName.orEmpty()
        )

        TeamTitle(
            modifier = Modifier,
            teamShortName = state.homeShortName.orEmpty()
        )
    }
}

@Composable
fun TeamTitle(modifier: Modifier, teamShortName: String) {
    // The fixed 32 dp width keeps both team columns in the same place in every period row,
    // whatever the name length. A longer name has to fit or wrap inside that width.
    Text(
        text = teamShortName,
        modifier = modifier
            .wrapContentHeight()
            .width(32.dp),
        color = LocalColors.current.text.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
