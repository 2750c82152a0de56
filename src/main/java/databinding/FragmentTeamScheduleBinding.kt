/*
 * Binds the team schedule fragment's RecyclerView and empty-state text; inflate creates the layout
 * and ends in bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_team_schedule that TeamScheduleFragment uses (a view binding written by hand: no binding generator runs in this build). */
class FragmentTeamScheduleBinding private constructor(
    val root: android.view.View,
    val list: androidx.recyclerview.widget.RecyclerView,
    val emptyView: android.widget.TextView,
) {
    companion object {
        /**
         * bind fails fast: an absent list or empty_view id throws NullPointerException at the !!
         * rather than leaving a null field.
         */
        @JvmStatic
        fun bind(view: View): FragmentTeamScheduleBinding = FragmentTeamScheduleBinding(
            view,
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!,
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTeamScheduleBinding {
            // With a null parent, which is the default, the root's layout_* attributes from the
            // XML are not applied and attachToParent has no effect.
            val view = inflater.inflate(R.layout.fragment_team_schedule, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
