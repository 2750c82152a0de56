/*
 * Renders a game row in the team schedule list, passing the item, cast to GameItem, to
 * TeamScheduleGame along with the modifier, the game-tap and alarm-tap callbacks and a fixed
 * 116.dp value.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.model.AlarmState

internal class TeamScheduleGameItem(
    private val itemModifier: Modifier,
    private val item: TeamScheduleItem,
    private val onGameTap: (Int) -> Unit,
    private val onAlarmTap: (AlarmState.Key) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // An item that is not a GameItem makes the cast throw.
        TeamScheduleGame(
            itemModifier,
            item as GameItem,
            onGameTap,
            onAlarmTap,
            116.dp,
        )
    }
}
