/*
 * Renders one scheduled game as a tappable card: the away and home team rows stacked on the left,
 * a thin vertical divider, a fixed-width right box for the game's status, then the game's bottom
 * rows. A tap anywhere on the card reports the game's id through onTap, while onAlarmTap is handed
 * to the right box, which reports AlarmState.Key values through it.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.theme.LocalColors

import com.selterex.app.compose.model.AlarmState

@Composable
fun ScheduleGame(
    modifier: Modifier = Modifier,
    state: ScheduleItem.GameItem,
    onTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    rightBoxWidth: Dp
) {
    val colors = LocalColors.current

    val topHeight = 7.dp
    val bottomHeight = 4.dp
    // 7.dp - 4.dp = 3.dp; the top padding is split so that 4.dp sits below the team rows and the
    // last 3.dp is added by the final spacer after the bottom rows.
    val remain = topHeight - bottomHeight

    Box(modifier = modifier) {
        // clickable comes before padding, so the tap area also covers the 8.dp horizontal padding.
        Column(modifier = Modifier.clickable { onTap(state.id) }.padding(horizontal = 8.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = topHeight, bottom = bottomHeight)
            ) {
                // IntrinsicSize.Min bounds the row's height by its children, so the divider's
                // fillMaxHeight matches the taller of the team column and the right box.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // weight(1f) gives the team column whatever width is left after the 1.dp
                    // divider and the fixed rightBoxWidth.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(1f)
                            .padding(vertical = 4.dp)
                    ) {
                        ScheduleTeamRow(state.away)
                        Spacer(modifier = Modifier.height(5.dp))
                        ScheduleTeamRow(state.home)
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = colors.divider
                    )

                    // padding follows width, so the 8.dp start inset is taken out of rightBoxWidth
                    // rather than added to it.
                    ScheduleRightBox(
                        modifier = Modifier
                            .wrapContentHeight()
                            .width(rightBoxWidth)
                            .padding(start = 8.dp),
                        rightState = state.status,
                        onAlarmTap = onAlarmTap
                    )
                }
            }

            // The bottom rows sit outside the padded Box, so they get only the column's horizontal
            // padding and not the top or bottom padding.
            ScheduleBottomRows(state = state.bottomRows)

            Spacer(modifier = Modifier.height(remain))
        }
    }
}
