package com.selterex.app.compose.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.selterex.domain.model.alarm.AlarmKey
import com.sports.schedules.college.basketball.ncaa.R

/**
 * The alarm (bell) icon of a game or team: [key] names the alarm the icon's tap opens, [isAlarmOn]
 * picks the filled bell, and a [hidden] state (e.g. a finished game) shows no icon.
 */
@Immutable
data class AlarmState(
    val key: Key,
    val isAlarmOn: Boolean,
    val hidden: Boolean = false,
) {
    val isEmpty: Boolean get() = hidden
    val value: Boolean get() = isAlarmOn

    /** What a tap on the icon reports. */
    fun entry(): Key = key

    /** [id] is the encoded alarm key ("game_7", "team_12") that NavigationRoute.Alarm takes. */
    @Immutable
    data class Key(val alarmKey: AlarmKey) {
        val id: String get() = alarmKey.key
    }
}

fun AlarmKey.toKey(): AlarmState.Key = AlarmState.Key(this)

@StringRes
fun AlarmState.labelResId(): Int = if (isAlarmOn) R.string.alarm_on_content_desc else R.string.alarm_off_content_desc
