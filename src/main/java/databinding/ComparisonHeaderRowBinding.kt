package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of ComparisonHeaderRowView's layout that ComparisonHeaderRowView uses (a view binding written by hand: no binding generator runs in this build). */
class ComparisonHeaderRowBinding private constructor(
    val root: com.selterex.app.ui.stats.comparison.ComparisonHeaderRowView,
    val label: android.widget.TextView,
    val away: android.widget.TextView,
    val home: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ComparisonHeaderRowBinding = ComparisonHeaderRowBinding(
            view as com.selterex.app.ui.stats.comparison.ComparisonHeaderRowView,
            view.findViewById<android.widget.TextView>(R.id.label)!!,
            view.findViewById<android.widget.TextView>(R.id.away)!!,
            view.findViewById<android.widget.TextView>(R.id.home)!!,
        )
    }
}
