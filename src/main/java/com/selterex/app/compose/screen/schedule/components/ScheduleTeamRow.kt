/*
 * Draws one team's line inside a schedule game item. An optional logo comes first, then the team
 * name row, which takes all the width that is left. The row ends with either the score, a small
 * gap and the winner triangle, or a fixed 12dp spacer when there is no score. All data comes from
 * the TeamRowState passed in, and the private Score and WinnerTriangle helpers are used only here.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.text.FadeText
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp
import com.selterex.app.model.TeamNameRow
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Shows the score as bold, centred, single-line text, 8dp from the name row before it.
 */
@Composable
private fun Score(score: Int) {
    FadeText(
        text = score.toString(),
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = LocalColors.current.text.primary,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@Composable
private fun WinnerTriangle(isWinner: Boolean) {
    // The triangle is always laid out so rows line up; it is only made visible for the winner
    Image(
        painter = painterResource(R.drawable.triangle_winner),
        contentDescription = "Winner",
        modifier = Modifier
            .wrapContentWidth()
            .alpha(if (isWinner) 1f else 0f)
    )
}

@Composable
fun ScheduleTeamRow(state: ScheduleItem.GameItem.TeamRowState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is skipped entirely when logoResId is null. A starred team gets a 22sp logo
        // instead of 19sp, and the value goes through spToDp to become the image size.
        state.logoResId?.let { logoResourceId ->
            val isStarred = state.team.isStarred
            Image(
                painter = logoPainter(logoResourceId),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(LocalDensity.current.spToDp(if (isStarred) 22.sp else 19.sp))
            )
        }

        // weight(1f) gives the name row whatever width the logo and the score group leave over, so
        // a long name cannot push the score out.
        TeamNameRow(
            state.team.name,
            modifier = Modifier.weight(1f),
            rank = state.team.rank,
            isFavorite = state.team.isStarred,
            record = state.team.record,
            possession = state.team.hasPossession
        )

        // The elvis spacer is drawn only when score is null, because the let block ends in a Unit
        // call and never yields null. For example, a score of 72 draws "72", a 5dp gap and the
        // triangle, while a null score draws just 12dp of space.
        state.score?.let {
            Score(it)
            Spacer(modifier = Modifier.width(5.dp))
            WinnerTriangle(state.isWinner)
        } ?: Spacer(modifier = Modifier.width(12.dp))
    }
}
