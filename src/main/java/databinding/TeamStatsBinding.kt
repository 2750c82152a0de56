/*
 * Gives TeamStatsFragment its stats table and the text shown when there are no stats. inflate
 * creates the layout unattached and adds it to the parent only when asked. bind then looks up both
 * views by id and throws if either is absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_team_stats that TeamStatsFragment uses (a view binding written by hand: no binding generator runs in this build). */
class TeamStatsBinding private constructor(
    val root: android.view.View,
    val statsList: com.selterex.app.ui.stats.TeamPlayerStatsTable,
    val emptyView: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): TeamStatsBinding = TeamStatsBinding(
            view,
            view.findViewById<com.selterex.app.ui.stats.TeamPlayerStatsTable>(R.id.stats_list)!!,
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TeamStatsBinding {
            // attachToRoot is false, so the inflated root, not the parent, comes back for bind to
            // search.
            val view = inflater.inflate(R.layout.fragment_team_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
