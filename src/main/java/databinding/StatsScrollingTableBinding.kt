package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_stats_scrolling_table that the game and team fragments' stats tables uses (a view binding written by hand: no binding generator runs in this build). */
class StatsScrollingTableBinding private constructor(
    val root: com.selterex.app.ui.stats.StatsScrollingTable,
    val statsScrollingTable: com.selterex.app.ui.stats.StatsScrollingTable,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): StatsScrollingTableBinding = StatsScrollingTableBinding(
            view as com.selterex.app.ui.stats.StatsScrollingTable,
            view as com.selterex.app.ui.stats.StatsScrollingTable,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StatsScrollingTableBinding {
            val view = inflater.inflate(R.layout.view_stats_scrolling_table, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
