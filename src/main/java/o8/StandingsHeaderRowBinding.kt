package o8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StandingsHeaderRowView's layout that StandingsHeaderRowView uses (a view binding written by hand: no binding generator runs in this build). */
class StandingsHeaderRowBinding private constructor(
    val root: com.selterex.app.ui.standings.StandingsHeaderRowView,
    val rankCell: android.widget.TextView,
    val teamCell: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): StandingsHeaderRowBinding = StandingsHeaderRowBinding(
            view as com.selterex.app.ui.standings.StandingsHeaderRowView,
            view.findViewById<android.widget.TextView>(R.id.rank_cell)!!,
            view.findViewById<android.widget.TextView>(R.id.team_cell)!!,
        )
    }
}
