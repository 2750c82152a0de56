/*
 * Binds the game player stats fragment: a toggle group with away and home buttons, a content
 * layout, two copies of the stats scrolling table, one per team, and an empty-state text. inflate
 * builds the layout and hands it to bind, which fills every field.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_game_player_stats that GamePlayerStatsFragment uses (a view binding written by hand: no binding generator runs in this build). */
class GamePlayerStatsBinding private constructor(
    val root: android.view.View,
    val toggleGroup: com.google.android.material.button.MaterialButtonToggleGroup,
    val awayToggle: com.google.android.material.button.MaterialButton,
    val homeToggle: com.google.android.material.button.MaterialButton,
    val layout: android.view.View,
    val awayStatsTableInclude: databinding.StatsScrollingTableBinding,
    val homeStatsTableInclude: databinding.StatsScrollingTableBinding,
    val emptyView: android.widget.TextView,
) {
    companion object {
        /**
         * The away and home tables are both StatsScrollingTableBinding; each include root is found
         * by its own id and bound separately, which is how the two copies are told apart. Any
         * absent id throws at its !!.
         */
        @JvmStatic
        fun bind(view: View): GamePlayerStatsBinding = GamePlayerStatsBinding(
            view,
            view.findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.toggle_group)!!,
            view.findViewById<com.google.android.material.button.MaterialButton>(R.id.away_toggle)!!,
            view.findViewById<com.google.android.material.button.MaterialButton>(R.id.home_toggle)!!,
            view.findViewById<android.view.View>(R.id.layout)!!,
            databinding.StatsScrollingTableBinding.bind(view.findViewById<View>(R.id.away_stats_table_include)!!),
            databinding.StatsScrollingTableBinding.bind(view.findViewById<View>(R.id.home_stats_table_include)!!),
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GamePlayerStatsBinding {
            // The view is only added to parent when attachToParent is true; the returned binding
            // is the same either way.
            val view = inflater.inflate(R.layout.fragment_game_player_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
