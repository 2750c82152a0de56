/*
 * Ties a comparison row to its label, away and home values, win indicators and bar views; bind
 * casts the given view to ComparisonRowView and looks up all ten children by id in one step.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of ComparisonRowView's layout that ComparisonRowView uses (a view binding written by hand: no binding generator runs in this build). */
class ComparisonRowBinding private constructor(
    val root: com.selterex.app.ui.stats.comparison.ComparisonRowView,
    val label: android.widget.TextView,
    val awayValue: android.widget.TextView,
    val homeValue: android.widget.TextView,
    val awayWinIndicator: android.view.View,
    val homeWinIndicator: android.view.View,
    val bars: android.view.View,
    val awayBar: android.view.View,
    val awayBarRemainder: android.view.View,
    val homeBar: android.view.View,
    val homeBarRemainder: android.view.View,
) {
    companion object {
        /**
         * Arguments are evaluated in order, so a root that is not a ComparisonRowView fails the
         * cast with ClassCastException before any lookup, and otherwise the first missing id stops
         * binding with a NullPointerException from its !!. Each bar and its remainder are bound as
         * plain views, so only their View members are reachable here.
         */
        @JvmStatic
        fun bind(view: View): ComparisonRowBinding = ComparisonRowBinding(
            view as com.selterex.app.ui.stats.comparison.ComparisonRowView,
            view.findViewById<android.widget.TextView>(R.id.label)!!,
            view.findViewById<android.widget.TextView>(R.id.away_value)!!,
            view.findViewById<android.widget.TextView>(R.id.home_value)!!,
            view.findViewById<android.view.View>(R.id.away_win_indicator)!!,
            view.findViewById<android.view.View>(R.id.home_win_indicator)!!,
            view.findViewById<android.view.View>(R.id.bars)!!,
            view.findViewById<android.view.View>(R.id.away_bar)!!,
            view.findViewById<android.view.View>(R.id.away_bar_remainder)!!,
            view.findViewById<android.view.View>(R.id.home_bar)!!,
            view.findViewById<android.view.View>(R.id.home_bar_remainder)!!,
        )
    }
}
