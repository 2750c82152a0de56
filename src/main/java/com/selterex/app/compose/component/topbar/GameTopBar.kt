package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composable

import com.selterex.app.compose.component.icon.AlarmIcon
import com.selterex.app.compose.component.icon.TicketIconTopBar
import com.selterex.app.compose.component.topbar.component.TopBarRow
import com.selterex.app.compose.component.topbar.component.topBarBackIconButton
import com.selterex.app.compose.component.topbar.component.topBarShareIcon
import com.selterex.app.compose.component.topbar.component.topBarSpinnerIcon
import com.selterex.app.compose.model.TopBarState

import alarm.Alarm

/**
 * Game screen top bar: a back button on the left, then the refresh spinner, ticket, share and
 * alarm icons.
 */
@Composable
fun GameTopBar(
    state: TopBarState.Game,
    onBackTap: () -> Unit,
    onAlarmTap: (Alarm.AlarmEntry) -> Unit,
) {
    TopBarRow(
        leftIcon = { topBarBackIconButton(onBackTap) },
        null,
        middleOverflow = listOf {
            topBarSpinnerIcon(isRefreshing = state.isRefreshing)
            TicketIconTopBar(ticketUrl = state.ticketUrl, onTicketTap = { state.onTicketTap() })
            topBarShareIcon(onShareTap = { state.onShareTap() })
            AlarmIcon(state = state.alarmState, onAlarmChange = { onAlarmTap(it) })
        },
    )
}
