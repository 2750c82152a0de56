/*
 * Ties the matchup screen to its header texts, toggle group, stats layout, comparison table, two
 * scrolling stats tables and empty view. bind takes the root without a cast and looks up every
 * child, binding the away and home tables as two separate StatsScrollingTableBinding objects over
 * different include ids; inflate builds the screen from its layout and then binds it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_game_matchup that MatchupFragment uses (a view binding written by hand: no binding generator runs in this build). */
class FragmentGameMatchupBinding private constructor(
    val root: android.view.View,
    val upperLeftTextView: android.widget.TextView,
    val upperRightTextView: android.widget.TextView,
    val channelView: android.widget.TextView,
    val toggleGroup: com.google.android.material.button.MaterialButtonToggleGroup,
    val statsLayout: android.view.View,
    val matchupTable: com.selterex.app.ui.stats.comparison.ComparisonTable,
    val awayStatsTableInclude: databinding.StatsScrollingTableBinding,
    val homeStatsTableInclude: databinding.StatsScrollingTableBinding,
    val emptyView: android.widget.TextView,
) {
    companion object {
        /**
         * Lookups run in argument order and each uses !!, so the first missing id throws
         * NullPointerException and no binding is returned.
         */
        @JvmStatic
        fun bind(view: View): FragmentGameMatchupBinding = FragmentGameMatchupBinding(
            view,
            view.findViewById<android.widget.TextView>(R.id.upper_left_text_view)!!,
            view.findViewById<android.widget.TextView>(R.id.upper_right_text_view)!!,
            view.findViewById<android.widget.TextView>(R.id.channel_view)!!,
            view.findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.toggle_group)!!,
            view.findViewById<android.view.View>(R.id.stats_layout)!!,
            view.findViewById<com.selterex.app.ui.stats.comparison.ComparisonTable>(R.id.matchup_table)!!,
            databinding.StatsScrollingTableBinding.bind(view.findViewById<View>(R.id.away_stats_table_include)!!),
            databinding.StatsScrollingTableBinding.bind(view.findViewById<View>(R.id.home_stats_table_include)!!),
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentGameMatchupBinding {
            // The parent supplies layout parameters only; adding to it happens on the next line,
            // and only when a parent exists.
            val view = inflater.inflate(R.layout.fragment_game_matchup, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
