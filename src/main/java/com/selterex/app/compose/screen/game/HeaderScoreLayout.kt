/*
 * Draws a compact two-column score header, with the away team on the left and the home team on the
 * right, each showing its short name above its score and separated by a fixed 12 dp gap. Scores
 * arrive as Ints and are turned into text here. The two private helpers set the font size, weight,
 * alignment and theme color, so callers only choose the outer modifier.
 */
package com.selterex.app.compose.screen.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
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
internal fun HeaderScoreLayout(
    modifier: Modifier = Modifier,
    homeScore: Int,
    awayScore: Int,
    homeShortName: String,
    awayShortName: String,
) {
    Row(
        modifier = modifier.wrapContentHeight(),
    ) {
        // Each column can take at most half of the width left after the spacer, but fill = false
        // lets it stay narrower when its text is short.
        Column(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            TeamShortText(awayShortName, Modifier.align(Alignment.CenterHorizontally))
            // The score prints as its plain decimal form, so 0 shows as "0" and 105 as "105".
            TeamScoreText(awayScore.toString(), Modifier.align(Alignment.CenterHorizontally))
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            TeamShortText(homeShortName, Modifier.align(Alignment.CenterHorizontally))
            TeamScoreText(homeScore.toString(), Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
private fun TeamShortText(text: String, modifier: Modifier) {
    Text(
        modifier = modifier.offset(y = 1.dp),
        text = text,
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraLight,
        textAlign = TextAlign.Center,
        color = LocalColors.current.text.secondary,
    )
}

@Composable
private fun TeamScoreText(text: String, modifier: Modifier) {
    Text(
        modifier = modifier.offset(y = (-1).dp),
        text = text,
        fontSize = 13.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        color = LocalColors.current.text.primary,
    )
}
