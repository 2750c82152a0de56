/*
 * Finds the views of a team schedule game row once: the content and channel containers, the name,
 * at/vs, status, TV and radio texts, and the alarm icon.
 */
package o8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of TeamGameView's layout that TeamGameView uses (a view binding written by hand: no binding generator runs in this build). */
class TeamGameBinding private constructor(
    val root: com.selterex.app.ui.team.TeamGameView,
    val contentLayout: android.view.View,
    val teamNameView: android.widget.TextView,
    val atVsView: android.widget.TextView,
    val statusTextView: android.widget.TextView,
    val channelLayout: android.view.View,
    val tvTextView: android.widget.TextView,
    val radioTextView: android.widget.TextView,
    val alarmIconView: com.selterex.app.ui.views.AlarmIconView,
) {
    companion object {
        /**
         * Each of the eight lookups is asserted with !!, so a layout missing any id throws a
         * NullPointerException here. The cast also throws unless the root is a TeamGameView.
         */
        @JvmStatic
        fun bind(view: View): TeamGameBinding = TeamGameBinding(
            view as com.selterex.app.ui.team.TeamGameView,
            view.findViewById<android.view.View>(R.id.content_layout)!!,
            view.findViewById<android.widget.TextView>(R.id.team_name_view)!!,
            view.findViewById<android.widget.TextView>(R.id.at_vs_view)!!,
            view.findViewById<android.widget.TextView>(R.id.status_text_view)!!,
            view.findViewById<android.view.View>(R.id.channel_layout)!!,
            view.findViewById<android.widget.TextView>(R.id.tv_text_view)!!,
            view.findViewById<android.widget.TextView>(R.id.radio_text_view)!!,
            view.findViewById<com.selterex.app.ui.views.AlarmIconView>(R.id.alarm_icon_view)!!,
        )
    }
}
