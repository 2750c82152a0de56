/*
 * Draws a play row's away and home scores side by side, each as a 28dp column with the score above
 * the team's short name. PlayRowScores turns one homeTeamScored flag into a scored flag for each
 * side, so exactly one column is marked. TeamScoreText draws the scoring side in Black weight and
 * the other in Bold.
 */
package com.selterex.app.compose.screen.game.plays

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalColors

@Composable
fun RowScope.PlayRowScores(
    awayScore: Int,
    homeScore: Int,
    awayName: String,
    homeName: String,
    homeTeamScored: Boolean,
) {
    // Both columns share one vertical alignment, so their tops line up in the row.
    val scoreAlignment = Alignment.Top
    // Away comes first, with 6dp end padding as the gap before home. It gets the negated flag, so
    // homeTeamScored = false makes the away score Black.
    PlayRowScoresText(
        modifier = Modifier
            .padding(start = 12.dp, end = 6.dp)
            .align(scoreAlignment),
        scoreText = awayScore.toString(),
        teamScored = !homeTeamScored,
        teamShortName = awayName,
    )
    PlayRowScoresText(
        modifier = Modifier
            .align(scoreAlignment),
        scoreText = homeScore.toString(),
        teamScored = homeTeamScored,
        teamShortName = homeName,
    )
}

@Composable
private fun PlayRowScoresText(
    modifier: Modifier,
    scoreText: String,
    teamScored: Boolean,
    teamShortName: String,
) {
    // The fixed width keeps both columns the same size, so a two-digit and a one-digit score sit
    // centred in equal slots.
    Column(
        modifier = modifier.width(28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TeamScoreText(
            text = scoreText,
            teamScored = teamScored,
        )
        Text(
            text = teamShortName,
            color = LocalColors.current.text.secondary,
            fontWeight = FontWeight.ExtraLight,
            fontSize = 12.sp,
        )
    }
}

@Composable
fun TeamScoreText(
    modifier: Modifier = Modifier,
    text: String,
    teamScored: Boolean,
    fontSize: TextUnit = 14.sp,
) {
    Text(
        modifier = modifier,
        text = text,
        color = LocalColors.current.text.primary,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        fontWeight = if (teamScored) FontWeight.Black else FontWeight.Bold,
    )
}
