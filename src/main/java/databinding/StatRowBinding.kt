/*
 * Binds one stat row's label, rank and value TextViews under a root kept as a plain View; inflate
 * builds a row and passes it to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_stat_row that TeamPlayerStatsTable uses (a view binding written by hand: no binding generator runs in this build). */
class StatRowBinding private constructor(
    val root: android.view.View,
    val label: android.widget.TextView,
    val rank: android.widget.TextView,
    val value: android.widget.TextView,
) {
    companion object {
        /**
         * The root is not cast, but all three ids must exist below it or the !! throws.
         */
        @JvmStatic
        fun bind(view: View): StatRowBinding = StatRowBinding(
            view,
            view.findViewById<android.widget.TextView>(R.id.label)!!,
            view.findViewById<android.widget.TextView>(R.id.rank)!!,
            view.findViewById<android.widget.TextView>(R.id.value)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StatRowBinding {
            // Passing a parent supplies layout params even when attachToParent is false, so the
            // row can be added later with its XML sizes.
            val view = inflater.inflate(R.layout.view_stat_row, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
