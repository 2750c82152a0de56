package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_standings_child that StandingsChildFragment uses (a view binding written by hand: no binding generator runs in this build). */
class StandingsChildBinding private constructor(
    val root: android.view.View,
    val table: com.selterex.app.ui.standings.StandingsTable,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): StandingsChildBinding = StandingsChildBinding(
            view,
            view.findViewById<com.selterex.app.ui.standings.StandingsTable>(R.id.table)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StandingsChildBinding {
            val view = inflater.inflate(R.layout.fragment_standings_child, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
