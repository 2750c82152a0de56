package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StatsScrollingLabelRowView's layout that StatsScrollingLabelRowView uses (a view binding written by hand: no binding generator runs in this build). */
class LabelRowBinding private constructor(
    val root: com.selterex.app.ui.stats.StatsScrollingLabelRowView,
    val label: android.widget.TextView,
    val numberCell: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): LabelRowBinding = LabelRowBinding(
            view as com.selterex.app.ui.stats.StatsScrollingLabelRowView,
            view.findViewById<android.widget.TextView>(R.id.label)!!,
            view.findViewById<android.widget.TextView>(R.id.number_cell)!!,
        )
    }
}
