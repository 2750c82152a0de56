/*
 * Renders one scoring entry as a horizontal row from a ScoresState.Item.Score: a team badge on the
 * left, then a column holding the description with optional away and home scores, above a summary
 * text. The caller's modifier applies to the outer row, with this row's padding appended after it.
 */
package com.selterex.app.compose.screen.game.scores

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.screen.game.plays.TeamScoreText
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun ScoreRow(state: ScoresState.Item.Score, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        // Badge width and logo size are given in sp and converted with spToDp, so they follow the
        // same unit as the 14sp text. fillMaxHeight stretches the badge to the row's height. A
        // null short name or content description becomes an empty string.
        TeamTextOrLogoBox(
            Modifier.fillMaxHeight().width(LocalDensity.current.spToDp(38.sp)),
            state.teamShortName.orEmpty(),
            state.teamLogoResource,
            state.teamLogoContentDescription.orEmpty(),
            LocalDensity.current.spToDp(24.sp),
            14.sp,
            FontWeight.Bold,
        )

        // weight(1f) gives the column all width left after the badge, so long text wraps rather
        // than widening the row.
        Column(
            modifier = Modifier.weight(1f).padding(start = 8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 1.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the description fill the space left of the two fixed 32dp score
                // boxes.
                Text(
                    text = state.description,
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )

                // Both scores are shown only when each side is known; the scoring side is highlighted
                if (state.awayScore != null && state.homeScore != null) {
                    // homeTeamScored picks exactly one highlighted side. If it is false, the away
                    // score is highlighted and the home score is not, and the reverse when it is
                    // true.
                    TeamScoreText(
                        Modifier.padding(start = 6.dp, end = 6.dp, bottom = 1.dp).width(32.dp),
                        state.awayScore.toString(),
                        !state.homeTeamScored,
                    )
                    TeamScoreText(
                        Modifier.padding(bottom = 1.dp).width(32.dp),
                        state.homeScore.toString(),
                        state.homeTeamScored,
                    )
                }
            }

            Text(
                text = buildAnnotatedString {
                    // The summary always comes first. Extra is added on a new line in light weight
                    // only when it is neither null nor blank, so a value of "  " adds nothing.
                    append(state.summary)
                    if (!state.extra.isNullOrBlank()) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
                            append("\n" + state.extra)
                        }
                    }
                },
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp,
            )
        }
    }
}
