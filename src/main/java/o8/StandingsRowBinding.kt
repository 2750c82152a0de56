package o8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StandingsRowView's layout that StandingsRowView uses (a view binding written by hand: no binding generator runs in this build). */
class StandingsRowBinding private constructor(
    val root: com.selterex.app.ui.standings.StandingsRowView,
    val rankCell: android.widget.TextView,
    val teamCell: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): StandingsRowBinding = StandingsRowBinding(
            view as com.selterex.app.ui.standings.StandingsRowView,
            view.findViewById<android.widget.TextView>(R.id.rank_cell)!!,
            view.findViewById<android.widget.TextView>(R.id.team_cell)!!,
        )
    }
}
