package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StatsScrollingHeaderLabelRowView's layout that StatsScrollingHeaderLabelRowView uses (a view binding written by hand: no binding generator runs in this build). */
class HeaderLabelRowBinding private constructor(
    val root: com.selterex.app.ui.stats.StatsScrollingHeaderLabelRowView,
    val label: android.widget.TextView,
    val numberCell: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): HeaderLabelRowBinding = HeaderLabelRowBinding(
            view as com.selterex.app.ui.stats.StatsScrollingHeaderLabelRowView,
            view.findViewById<android.widget.TextView>(R.id.label)!!,
            view.findViewById<android.widget.TextView>(R.id.number_cell)!!,
        )
    }
}
