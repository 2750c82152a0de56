/*
 * Renders one hockey play as a horizontal row: a team name-or-logo box, a text column with the
 * play description and a label/value line, and a trailing score pair. Everything shown comes from
 * the single HockeyPlayItem passed in, and the row keeps no state of its own. Highlight and
 * scoring flags only change colors, while the score block appears only when both score strings
 * parse as integers.
 */
package com.selterex.app.compose.screen.game.plays.hockey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.screen.game.plays.PlayRowScores
import com.selterex.app.compose.screen.game.plays.HockeyPlayItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

/**
 * The caller's modifier comes first in the chain, so the highlight background and inner padding
 * are layered after any size or click modifiers the caller supplies.
 */
@Composable
fun HockeyPlayRow(
    state: HockeyPlayItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(
                if (state.isHighlighted) {
                    // The background is added before padding, so the highlight fills the padded
                    // area too; the plain Modifier branch adds nothing to the chain.
                    Modifier.background(LocalColors.current.background.highlight)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Team box and logo are sized in sp so they follow the font scale
        TeamTextOrLogoBox(
            modifier = Modifier
                .fillMaxHeight()
                .width(LocalDensity.current.spToDp(38.sp)),
            teamName = state.teamName,
            logoResource = state.teamLogoRes,
            logoContentDescription = state.teamName,
            logoSize = LocalDensity.current.spToDp(24.sp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // weight(1f) gives the text column whatever width is left after the fixed-width team box
        // and the score block, which pushes the scores to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            // Null, empty and whitespace-only descriptions all skip this line, leaving only the
            // label/value text; a shown description is drawn in the accent color for scoring plays
            // and in primary text otherwise.
            if (state.playDescription?.isNotBlank() == true) {
                Text(
                    text = state.playDescription,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (state.isScoringPlay) {
                        LocalColors.current.text.accent
                    } else {
                        LocalColors.current.text.primary
                    }
                )
            }
            // This line is always shown, e.g. label Shots with value 12 reads "Shots: 12".
            Text(
                text = "${state.label}: ${state.value}",
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp
            )
        }

        // Strings that are null or not numeric, such as "2a", give null here.
        val awayScore = state.primaryValue?.toIntOrNull()
        val homeScore = state.secondaryValue?.toIntOrNull()
        // Both scores must parse; with primaryValue "3" and secondaryValue null, no score block is
        // drawn and the row ends after the text column.
        if (awayScore != null && homeScore != null) {
            // Missing team names fall back to empty strings, and only the exact lowercase "home"
            // marks the home side as scorer; any other value, null included, passes false.
            PlayRowScores(
                awayScore = awayScore,
                homeScore = homeScore,
                awayName = state.primaryName.orEmpty(),
                homeName = state.secondaryName.orEmpty(),
                homeTeamScored = state.tertiaryValue == "home"
            )
        }
    }
}
