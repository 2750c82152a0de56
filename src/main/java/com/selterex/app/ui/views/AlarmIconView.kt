/*
 * Shows an alarm toggle icon for an Alarmable, opens NotificationActivity for it when tapped, and
 * hides itself for games that are complete, cancelled or postponed. bind must run first, because
 * it stores the icon style that pickIcon and setAlarmActive read later.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selterex.app.ui.activities.NotificationActivity
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.game.Game
import com.sports.schedules.college.basketball.ncaa.R

class AlarmIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var useToolbarIcon = false

    fun bind(alarmable: Alarmable, active: Boolean, useToolbarIcon: Boolean) {
        // Returns before the click listener is set, so a listener from an earlier bind stays
        // attached while the view is gone.
        if (alarmable is Game && (alarmable.isComplete || alarmable.isCancelledOrPostponed)) {
            visibility = GONE
            return
        }

        // Must be stored before pickIcon runs, because pickIcon reads this field to choose toolbar
        // or list drawables.
        this.useToolbarIcon = useToolbarIcon
        setImageResource(pickIcon(active))

        setOnClickListener { openAlarmSettings(alarmable) }
        visibility = VISIBLE
    }

    /**
     * Swaps only the drawable and keeps the style from the last bind; before any bind the
     * list-style icons are used.
     */
    fun setAlarmActive(active: Boolean) {
        setImageResource(pickIcon(active))
    }

    private fun pickIcon(active: Boolean): Int {
        return when {
            active -> if (useToolbarIcon) R.drawable.toolbar_alarm_active else R.drawable.alarm_active
            else   -> if (useToolbarIcon) R.drawable.toolbar_alarm_inactive else R.drawable.alarm_inactive
        }
    }

    private fun openAlarmSettings(alarmable: Alarmable) {
        NotificationActivity.start(alarmable, context)
    }
}
