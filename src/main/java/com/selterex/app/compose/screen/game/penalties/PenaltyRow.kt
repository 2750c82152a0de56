/*
 * Lays out one penalty entry as a row: a fixed-width team column showing the team's short name or
 * logo through TeamTextOrLogoBox, then the penalty description filling the remaining width. Every
 * displayed value comes from the Penalty item, and the row keeps no state of its own.
 */
package com.selterex.app.compose.screen.game.penalties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun PenaltyRow(
    state: PenaltiesState.Item.Penalty,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The team column width (38sp) and logo size (24sp) are given in sp and converted with the
        // current density, which ties them to text sizing instead of fixed dp.
        val density = LocalDensity.current
        TeamTextOrLogoBox(
            modifier = Modifier
                .fillMaxHeight()
                .width(density.spToDp(38.sp)),
            teamName = state.teamShortName,
            logoResource = state.teamLogoResource,
            logoContentDescription = state.teamLogoContentDescription,
            logoSize = density.spToDp(24.sp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        // weight(1f) gives the description all the width left after the team column, so long
        // descriptions wrap onto more lines instead of squeezing the column; the 8dp start padding
        // separates the two.
        Text(
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            text = state.description,
            lineHeight = 17.sp,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = LocalColors.current.text.primary,
        )
    }
}
