package com.selterex.app.compose.screen.team.schedule

import alarm.Alarm2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TeamScheduleGameItem(
    private val itemModifier: Modifier,
    private val item: ScheduleItem.AdItem,
    private val onGameTap: (Int) -> Unit,
    private val onAlarmTap: (Alarm2.AlarmEntry) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Requires item to be a Game, otherwise the cast throws; 116.dp is the same height
        // TeamByeWeek rows get.
        TeamScheduleGame(
            itemModifier,
            item as ScheduleItem.AdItem.Game,
            onGameTap,
            onAlarmTap,
            116.dp,
        )
    }
}
