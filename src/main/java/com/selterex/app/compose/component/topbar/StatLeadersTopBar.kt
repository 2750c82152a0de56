/*
 * Builds the stat-leaders screen's top bar from a TopBarState.StatLeaders: a drawer menu button, a
 * refresh spinner with an optional filter button, and a centered SegmentedButton. Segment
 * selection and filter taps are not handled here. They go straight to the callbacks held in the
 * state.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selterex.app.compose.component.segmentedbutton.SegmentedButton
import com.selterex.app.compose.component.topbar.component.TopBarCenterBox
import com.selterex.app.compose.component.topbar.component.TopBarFilterIcon
import com.selterex.app.compose.component.topbar.component.TopBarMenuIcon
import com.selterex.app.compose.component.topbar.component.TopBarSpinnerIcon
import com.selterex.app.compose.model.TopBarState

@Composable
@Suppress("FunctionName")
fun StatLeadersTopBar(
    drawerState: DrawerState,
    state: TopBarState.StatLeaders,
) {
    // This uses the same layout helper as the schedule bar; only the centered content and the
    // filter condition differ.
    TopBarCenterBox(
        navigationIcon = {
            TopBarMenuIcon(
                drawerState = drawerState,
            )
        },
        actions = listOf(
            {
                TopBarSpinnerIcon(
                    spin = state.refreshing,
                )
                // The filter icon is composed only while showFilter is true; otherwise the action
                // slot holds just the spinner.
                if (state.showFilter) {
                    // The schedule filter icon is reused here, with onShowFilterTap passed through
                    // its onScheduleFilterTap parameter.
                    TopBarFilterIcon(
                        onScheduleFilterTap = state.onShowFilterTap,
                    )
                }
            }
        ),
        content = {
            SegmentedButton(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = 1.dp)
                    .padding(horizontal = 8.dp),
                state = state.segmentedButtonState,
                onItemSelection = state.onToggleTap,
                true,
            )
        }
    )
}
