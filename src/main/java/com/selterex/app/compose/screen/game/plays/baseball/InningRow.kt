/*
 * Draws one inning header row in the baseball plays list. It shows an optional team logo, a
 * team-names label that takes the remaining width and a compact score block. All content comes
 * from an InningHeaderItem, and the logo and score parts are left out when their fields are null.
 */
package com.selterex.app.compose.screen.game.plays.baseball

import androidx.compose.foundation.Image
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.screen.game.HeaderScoreLayout
import com.selterex.app.compose.screen.game.plays.InningHeaderItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun InningRow(
    state: InningHeaderItem,
    modifier: Modifier = Modifier
) {
    // The background comes after fillMaxWidth and before padding, so the colour spans the full
    // width including the 12dp side and 6dp vertical insets.
    Row(
        Modifier
            .then(modifier)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.secondary)
            .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (state.teamLogoResource != null) {
            // The size is given as 22sp and converted through spToDp with the current density,
            // matching the sp units used by the text beside it.
            Image(
                painter = logoPainter(state.teamLogoResource),
                contentDescription = state.logoDescription,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(LocalDensity.current.spToDp(22.sp))
            )
        }
        // The home name comes first, so a home Cubs and away Mets header reads Cubs - Mets.
        Text(
            text = state.homeName + " - " + state.awayName,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = LocalColors.current.text.muted,
            modifier = Modifier.weight(1f)
        )
        // Both scores must be non-null; if either is missing, the whole score block is hidden
        // rather than shown in part.
        if (state.homeScore != null && state.awayScore != null) {
            HeaderScoreLayout(
                awayScore = state.awayScore,
                homeScore = state.homeScore,
                awayShortName = state.awayAbbr,
                homeShortName = state.homeAbbr,
            )
        }
    }
}
