/*
 * Draws a game's header: a single row with the away team, optional possession markers and scores,
 * a centre status slot and the home team, plus an optional status line underneath. GameHeader
 * reads everything from one GameHeaderState and decides which parts appear. PossessionIcon and
 * ScoreText render the per-side pieces, and both sides use them the same way so the row stays
 * symmetric. The header keeps no state of its own; team taps go back to the caller through
 * onTeamTap.
 */
package com.selterex.app.compose.screen.game.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.model.GameHeaderState
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Away team on the left, home on the right. Tapping either team passes that team's teamId to
 * onTeamTap.
 */
@Composable
fun GameHeader(
    modifier: Modifier = Modifier,
    state: GameHeaderState,
    onTeamTap: (teamId: Int) -> Unit,
) {
    // The vertical padding depends on state.status, so it matches the blank check in the
    // AnimatedVisibility below.
    Column(
        modifier
            .background(LocalColors.current.background.primary)
            .padding(
                top = 4.dp,
                // the status line below brings its own bottom padding when shown
                bottom = if (state.status.isNullOrBlank()) 6.dp else 0.dp,
                start = 6.dp,
                end = 6.dp,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // One score is enough to show both score columns. A side whose score is null then shows 0,
        // so the two columns always appear together.
        val hasScores = state.home.score != null || state.away.score != null
        // This only changes the layout of the centre status slot. Each side's icon depends on its
        // own non-null flag.
        val hasPossession = state.home.hasPossession != null || state.away.hasPossession != null

        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 58.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both teams take weight 1F, so they split the width left over after the fixed-width
            // score and possession pieces. A tap does nothing when that team's teamId is null.
            GameHeaderTeam(
                Modifier
                    .wrapContentHeight()
                    .weight(1F)
                    .clickable { state.away.teamId?.let(onTeamTap) },
                info = state.away.teamInfo,
                accommodateLargeNames = state.red,
                collapsed = state.details,
            )

            // A null flag leaves this slot out of the row. A false flag still takes up space
            // through PossessionIcon's spacer.
            state.away.hasPossession?.let { hasPossession ->
                PossessionIcon(hasPossession)
            }

            if (hasScores) {
                ScoreText(
                    score = state.away.score ?: 0,
                    accommodateLargeScore = state.time,
                )
            }

            // If neither team has possession flags or scores, the status slot takes weight 1.5F
            // against the teams' 1F each. Otherwise it has a fixed width of 68.dp when state.time
            // is true and 82.dp when it is false.
            GameHeaderStatus(
                Modifier.let {
                    // The chained let runs only in the else branch, so a weighted status slot
                    // never also gets a fixed width.
                    if (!hasPossession && !hasScores) it.weight(1.5F) else it
                        .let {
                            if (state.time) {
                                it.width(68.dp)
                            } else {
                                it.width(82.dp)
                            }
                        }
                },
                state = state.statusText,
            )

            if (hasScores) {
                ScoreText(
                    score = state.home.score ?: 0,
                    accommodateLargeScore = state.time,
                )
            }

            state.home.hasPossession?.let { hasPossession ->
                PossessionIcon(hasPossession)
            }

            GameHeaderTeam(
                Modifier
                    .wrapContentHeight()
                    .weight(1F)
                    .clickable { state.home.teamId?.let(onTeamTap) },
                info = state.home.teamInfo,
                accommodateLargeNames = state.red,
                collapsed = state.details,
            )
        }

        // On entry the line slides down from one full height above its slot, and on exit it slides
        // downward. It is shown only for non-null, non-blank status.
        AnimatedVisibility(
            visible = state.status?.isNotBlank() == true,
            enter = slideInVertically { -it },
            exit = slideOutVertically { it }
        ) {
            // This line's 6.dp bottom padding stands in for the Column's bottom padding, which
            // drops to 0.dp while a status is present.
            Text(
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxWidth(),
                text = state.status.orEmpty(),
                color = LocalColors.current.text.tertiary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the possession drawable when true and an empty spacer of the same 21 by 20 dp when false,
 * so the scores stay in line whichever team has the ball.
 */
@Composable
fun PossessionIcon(hasPossession: Boolean) {
    val modifier = Modifier.size(
        width = 21.dp,
        height = 20.dp,
    )

    if (hasPossession) {
        Icon(
            painter = painterResource(id = R.drawable.football_possession),
            contentDescription = "has possession",
            modifier = modifier,
            tint = LocalColors.current.accent
        )
    } else {
        Spacer(modifier = modifier)
    }
}

@Composable
fun ScoreText(
    modifier: Modifier = Modifier,
    score: Int,
    accommodateLargeScore: Boolean,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        modifier = modifier
            .wrapContentHeight()
            .width(
                when {
                    // The wider 60.dp column is used when accommodateLargeScore is set. Otherwise
                    // 44.dp holds the 28.sp bold score.
                    accommodateLargeScore -> 60.dp
                    else -> 44.dp
                }
            ),
        text = score.toString(),
        color = LocalColors.current.text.primary,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
    )
}
