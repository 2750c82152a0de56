/*
 * Builds the game screen's top bar from a TopBarState.Game, with a back button followed by a
 * refresh spinner and ticket, share and alarm icons. Back and alarm taps go to the caller's
 * callbacks, while ticket and share taps call handlers held on the state object.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.runtime.Composable

import com.selterex.app.compose.component.icon.AlarmIconTopBar
import com.selterex.app.compose.component.icon.TicketIconTopBar
import com.selterex.app.compose.component.topbar.component.TopBarBackIconButton
import com.selterex.app.compose.component.topbar.component.TopBarRow
import com.selterex.app.compose.component.topbar.component.TopBarShareIcon
import com.selterex.app.compose.component.topbar.component.TopBarSpinnerIcon
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.TopBarState

@Composable
fun GameTopBar(
    state: TopBarState.Game,
    onBackTap: () -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    TopBarRow(
        navigationIcon = { TopBarBackIconButton(onBackTap) },
        null,
        actions = listOf {
            TopBarSpinnerIcon(spin = state.refreshing)
            TicketIconTopBar(ticketUrl = state.ticketUrl, onTicketTap = { state.onTicketTap() })
            TopBarShareIcon(onShareTap = { state.onShareTap() })
            // The alarm icon reports an AlarmState.Key, which is forwarded unchanged to
            // onAlarmTap.
            AlarmIconTopBar(state = state.alarmState, onAlarmTap = { onAlarmTap(it) })
        },
    )
}
