/*
 * Renders one game in a team's schedule as a tappable row. The row shows the opponent with a "vs"
 * or "@" marker, an optional logo and a name row, then a divider, then a fixed-width box with the
 * date, an optional detail line and an alarm icon, and below that optional broadcast rows.
 * TeamScheduleGame builds the layout from a GameItem and hands the private helpers the opponent,
 * game info and broadcast slices. Taps on the row report the game id through onTap, and taps on
 * the alarm icon report an alarm key through onAlarmTap.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.icon.AlarmIcon
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.screen.schedule.components.ScheduleBottomRows
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.screen.schedule.components.ScheduleRightStatusText
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp
import com.selterex.app.model.TeamNameRow

@Composable
fun TeamScheduleGame(
    modifier: Modifier = Modifier,
    state: GameItem,
    onTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    rightBoxWidth: Dp,
) {
    // Both paddings are reused at the end of the column, where the spacer gets topPadding minus
    // bottomPadding, which is 7 minus 4, so 3dp.
    val topPadding = 7.0.dp
    val bottomPadding = 4.0.dp
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .clickable { onTap(state.gameId) }
                .padding(horizontal = 8.0.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = topPadding, bottom = bottomPadding),
            ) {
                // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, so
                // the divider's fillMaxHeight stretches exactly to that height instead of having
                // no limit to fill.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TeamScheduleTeamRow(state.opponent, state.isHomeTeam)
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.0.dp),
                        color = LocalColors.current.divider,
                    )
                    // Padding comes after width in the chain, so the 8dp start gap sits inside
                    // rightBoxWidth rather than adding to it. The 40dp minimum keeps the box tall
                    // enough when only the date line is shown.
                    TeamScheduleRightBox(
                        modifier = Modifier
                            .wrapContentHeight()
                            .heightIn(min = 40.0.dp)
                            .width(rightBoxWidth)
                            .padding(start = 8.0.dp),
                        state.gameInfo,
                        onAlarmTap,
                    )
                }
            }
            TeamScheduleBottomRows(state.broadcastInfo)
            // Makes up the difference between the top and bottom padding of the game row
            Spacer(modifier = Modifier.height(topPadding - bottomPadding))
        }
    }
}

/**
 * The RowScope receiver is what allows weight(1f), so the opponent side takes whatever width is
 * left after the divider and the fixed right box.
 */
@Composable
private fun RowScope.TeamScheduleTeamRow(
    state: OpponentInfo,
    isHomeTeam: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .weight(1f)
            .padding(top = 4.0.dp, end = 12.0.dp, bottom = 4.0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 30dp width means the logo and name start at the same x whether the marker is
        // "vs" or "@".
        Text(
            modifier = Modifier
                .padding(end = 4.0.dp)
                .width(30.0.dp),
            text = if (isHomeTeam) "vs" else "@",
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            color = LocalColors.current.text.primary
        )
        val logoRes = state.logoRes
        // With no logo resource, both the image and its 6dp end padding are skipped, and the name
        // follows the marker directly.
        if (logoRes != null) {
            val density = LocalDensity.current
            val logoSizeSp = 19
            // The logo size is given as 19sp and turned into dp through spToDp with the current
            // density, so it is sized in text units rather than as a fixed dp.
            val logoSize = density.spToDp(logoSizeSp.sp)
            Image(
                painter = logoPainter(logoRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.0.dp)
                    .size(logoSize),
            )
        }
        TeamNameRow(
            teamName = state.name,
            modifier = Modifier.weight(1f),
            rank = state.rank,
            isFavorite = state.isFavorite,
            record = state.record,
        )
    }
}

@Composable
private fun TeamScheduleRightBox(
    modifier: Modifier = Modifier,
    state: GameInfo,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    Box(modifier = modifier) {
        val topText = state.detail
        // When a detail string exists, the date and the detail stack in a column at the top start.
        // Otherwise the date is shown alone in the same corner.
        if (topText != null) {
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                ScheduleRightStatusText(text = state.dateText, fontWeight = FontWeight.SemiBold)
                ScheduleRightStatusText(
                    text = topText,
                    color = LocalColors.current.text.secondary,
                    fontWeight = FontWeight.Medium,
                )
            }
        } else {
            ScheduleRightStatusText(
                text = state.dateText,
                modifier = Modifier.align(Alignment.TopStart),
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The offset moves the icon 10dp right and 10dp up from the box's top-end corner, so it
        // extends past the box edge into the surrounding row padding.
        AlarmIcon(
            modifier = Modifier.offset(x = 10.0.dp, y = (-10).dp).align(Alignment.TopEnd),
            state = state.alarmState,
            onAlarmTap = onAlarmTap,
        )
    }
}

@Composable
private fun TeamScheduleBottomRows(state: BroadcastInfo?) {
    // Nothing is drawn when the broadcast info is null, or when tv, radio and weather are all
    // null, so no empty section or divider appears under the row.
    val bottom = state ?: return
    if (bottom.tv == null && bottom.radio == null && bottom.weather == null) return
    // The bottom rows are always built with their divider shown.
    val rows = ScheduleItem.GameItem.ScheduleBottomState(showDivider = true, tv = bottom.tv, radio = bottom.radio, weather = bottom.weather)
    ScheduleBottomRows(state = rows)
}
