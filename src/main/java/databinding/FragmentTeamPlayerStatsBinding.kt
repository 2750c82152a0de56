/*
 * Binds the team player stats fragment's root, its included stats table and its empty-state text;
 * inflate builds the view and then goes through bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_team_player_stats that TeamPlayerStatsFragment uses (a view binding written by hand: no binding generator runs in this build). */
class FragmentTeamPlayerStatsBinding private constructor(
    val root: android.view.View,
    val statsTableInclude: databinding.StatsScrollingTableBinding,
    val emptyView: android.widget.TextView,
) {
    companion object {
        /**
         * Each !! makes bind throw NullPointerException if an id is absent, so no field is ever
         * null.
         */
        @JvmStatic
        fun bind(view: View): FragmentTeamPlayerStatsBinding = FragmentTeamPlayerStatsBinding(
            view,
            databinding.StatsScrollingTableBinding.bind(view.findViewById<View>(R.id.stats_table_include)!!),
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTeamPlayerStatsBinding {
            // attachToRoot is false so parent only lends layout params from the XML; the view is
            // added to parent by hand only when attachToParent is true and parent is non-null.
            val view = inflater.inflate(R.layout.fragment_team_player_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
