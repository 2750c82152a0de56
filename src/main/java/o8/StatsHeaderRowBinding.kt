package o8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of StatsScrollingHeaderDataRowView's layout that StatsScrollingHeaderDataRowView uses (a view binding written by hand: no binding generator runs in this build). */
class StatsHeaderRowBinding private constructor(
    val root: android.view.View,
    val dataLayout: android.widget.LinearLayout,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): StatsHeaderRowBinding = StatsHeaderRowBinding(
            view,
            view.findViewById<android.widget.LinearLayout>(R.id.data_layout)!!,
        )
    }
}
