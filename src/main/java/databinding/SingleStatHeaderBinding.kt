package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_stats_table_header that TeamPlayerStatsTable uses (a view binding written by hand: no binding generator runs in this build). */
class SingleStatHeaderBinding private constructor(
    val root: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): SingleStatHeaderBinding = SingleStatHeaderBinding(
            view as android.widget.TextView,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SingleStatHeaderBinding {
            val view = inflater.inflate(R.layout.view_stats_table_header, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
