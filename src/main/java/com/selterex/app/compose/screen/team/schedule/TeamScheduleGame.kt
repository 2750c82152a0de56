package com.selterex.app.compose.screen.team.schedule

import alarm.Alarm
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.selterex.app.compose.screen.schedule.components.ScheduleBottomRowsWeatherBlock
import com.selterex.app.compose.screen.schedule.components.ScheduleRightBoxDateText
import com.selterex.app.compose.screen.schedule.components.ScheduleRightBoxTimeText
import com.selterex.app.compose.theme.LocalMainTheme
import com.selterex.app.ext.spToDp
import com.selterex.app.model.TeamName

@Composable
fun TeamScheduleGame(
    modifier: Modifier = Modifier,
    state: TeamSchedule.Game.State,
    onTap: (Int) -> Unit,
    onAlarmTap: (Alarm.Entry) -> Unit,
    rightBoxWidth: Dp,
) {
    // The 3dp gap between these two paddings is added back by the Spacer after the bottom rows, so
    // the game block has 7dp at the top and bottom even when the bottom rows are hidden.
    val topPadding = 7.0.dp
    val bottomPadding = 4.0.dp
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .clickable { onTap(state.parent()) }
                .padding(horizontal = 8.0.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = topPadding, bottom = bottomPadding),
            ) {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TeamScheduleTeamRow(state.awayTeam(), state.isHomeTeam())
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.0.dp),
                        color = LocalMainTheme.current.system.contentDividerLight,
                    )
                    TeamScheduleRightBox(
                        modifier = Modifier
                            .wrapContentHeight()
                            .heightIn(min = 40.0.dp)
                            .width(rightBoxWidth)
                            .padding(start = 8.0.dp),
                        state.rightBoxState(),
                        onAlarmTap,
                    )
                }
            }
            TeamScheduleBottomRows(state.bottom())
            // Makes up the difference between the top and bottom padding of the game row
            Spacer(modifier = Modifier.height(topPadding - bottomPadding))
        }
    }
}

@Composable
private fun RowScope.TeamScheduleTeamRow(
    state: TeamSchedule.Game.State.TeamState,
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
        Text(
            modifier = Modifier
                .padding(end = 4.0.dp)
                .width(30.0.dp),
            text = if (isHomeTeam) "vs" else "@",
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            color = LocalMainTheme.current.content.textPrimary
        )
        val logoRes = state.logoDrawableRes()
        // No logo reserves no space, so the team name starts right after the marker.
        if (logoRes != null) {
            val density = LocalDensity.current
            // The logo is sized in sp and converted to dp, so it scales with the user's font size
            // like the text beside it. Teams flagged with a special logo width get 22sp instead of
            // 19sp.
            val logoSizeSp = if (state.team().hasSpecialLogoWidth()) 22 else 19
            val logoSize = density.spToDp(logoSizeSp.sp)
            Image(
                painter = logoPainter(logoRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.0.dp)
                    .size(logoSize),
            )
        }
        TeamName(
            team = state.team(),
            modifier = Modifier.weight(1f),
            primaryText = state.primaryText(),
            primaryRecord = state.primaryRecord(),
            secondaryText = state.secondaryText(),
        )
    }
}

@Composable
private fun TeamScheduleRightBox(
    modifier: Modifier = Modifier,
    state: TeamSchedule.Game.State.RightState,
    onAlarmTap: (Alarm.Entry) -> Unit,
) {
    Box(modifier = modifier) {
        val topText = state.topText()
        // When there is no time line, the date alone is pinned to the top-start corner.
        if (topText != null) {
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                ScheduleRightBoxDateText(text = state.topTextAnnotated(), fontWeight = FontWeight.SemiBold)
                ScheduleRightBoxTimeText(
                    text = topText,
                    color = LocalMainTheme.current.content.textSecondary,
                    fontWeight = FontWeight.Medium,
                )
            }
        } else {
            ScheduleRightBoxDateText(
                text = state.topTextAnnotated(),
                modifier = Modifier.align(Alignment.TopStart),
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Shifted 10dp right and 10dp up, past the box's top-right corner. It draws over the
        // surrounding padding because Box does not clip by default.
        AlarmIcon(
            modifier = Modifier.offset(x = 10.0.dp, y = (-10).dp).align(Alignment.TopEnd),
            alarmState = state.alarmState(),
            onAlarmTap = onAlarmTap,
        )
    }
}

@Composable
private fun TeamScheduleBottomRows(state: TeamSchedule.Game.State.BottomState?) {
    // A null or invisible bottom state draws nothing, not even the divider or the trailing spacer.
    val bottom = state ?: return
    if (!bottom.isVisible()) return
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        Divider(
            modifier = Modifier.padding(top = 3.0.dp, bottom = 2.0.dp),
            color = LocalMainTheme.current.system.contentDividerLight,
        )
        // With weather, the rows share the width with the weather block and keep a 10dp gap before
        // it. Without weather, the rows span the full width.
        bottom.weather()?.let {
            Row(verticalAlignment = Alignment.Top) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ScheduleBottomRows(rows = bottom.rows(), dividerIsMulti = bottom.dividerIsMulti())
                }
                ScheduleBottomRowsWeatherBlock(it)
            }
        } ?: ScheduleBottomRows(rows = bottom.rows(), dividerIsMulti = bottom.dividerIsMulti())
        androidx.compose.foundation.layout.Spacer(modifier = Modifier
            .height(2.0.dp))
    }
}
