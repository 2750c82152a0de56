/*
 * Draws the header row for one basketball period in the plays list: the period title on the left,
 * then badges for the first and second team. The row fills the width on the secondary background
 * colour. TeamTitle passes each team's optional logo resource, short name and description to
 * TeamTextOrLogoBox with fixed sizes, so both badges match.
 */
package com.selterex.app.compose.screen.game.plays.basketball

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.screen.game.plays.BasketballPeriodHeaderItem
import com.selterex.app.compose.theme.LocalColors

@Composable
fun BasketballPeriodRow(
    state: BasketballPeriodHeaderItem,
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the colour also fills the 12dp by 6dp padded area
    // around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.secondary)
            .padding(horizontal = 12.dp, vertical = 6.dp),

        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the leftover width, which pushes both team badges to the
        // right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = state.title,
            color = LocalColors.current.text.tertiary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

        // Only the first badge gets 6dp horizontal padding, spacing it from the title and from the
        // second badge.
        TeamTitle(
            modifier = Modifier
                .padding(horizontal = 6.dp),
            logoResource = state.firstTeamLogoResource,
            teamShortName = state.firstTeamShortName,
            teamContentDescription = state.firstTeamContentDescription,
        )

        TeamTitle(
            modifier = Modifier,
            logoResource = state.secondTeamLogoResource,
            teamShortName = state.secondTeamShortName,
            teamContentDescription = state.secondTeamContentDescription,
        )
    }
}

/**
 * The caller's modifier comes before size, so padding from the caller lies outside the 32dp box;
 * for example 6dp each side makes the badge take 44dp of width.
 */
@Composable
fun TeamTitle(
    modifier: Modifier,
    @DrawableRes logoResource: Int?,
    teamShortName: String,
    teamContentDescription: String
) {
    TeamTextOrLogoBox(
        modifier = modifier.size(32.dp),
        teamName = teamShortName,
        logoResource = logoResource,
        logoContentDescription = teamContentDescription,
        logoSize = 16.dp,
        fontSize = 12.sp
    )
}
