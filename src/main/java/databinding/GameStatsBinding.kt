/*
 * Binds the game stats fragment: a content layout, the included linescore table, a ComparisonTable
 * and an empty-state text; the linescore include gets its own LinescoreTableBinding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_game_stats that GameStatsFragment uses (a view binding written by hand: no binding generator runs in this build). */
class GameStatsBinding private constructor(
    val root: android.view.View,
    val layout: android.view.View,
    val linescoreInclude: databinding.LinescoreTableBinding,
    val gameStatsTable: com.selterex.app.ui.stats.comparison.ComparisonTable,
    val emptyView: android.widget.TextView,
) {
    companion object {
        /**
         * The linescore include's root must be a LinescoreTable, since LinescoreTableBinding.bind
         * casts it; each !! throws if its id is absent.
         */
        @JvmStatic
        fun bind(view: View): GameStatsBinding = GameStatsBinding(
            view,
            view.findViewById<android.view.View>(R.id.layout)!!,
            databinding.LinescoreTableBinding.bind(view.findViewById<View>(R.id.linescore_include)!!),
            view.findViewById<com.selterex.app.ui.stats.comparison.ComparisonTable>(R.id.game_stats_table)!!,
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GameStatsBinding {
            // inflate always goes through bind, so an inflated layout lacking any of these ids
            // fails at once.
            val view = inflater.inflate(R.layout.fragment_game_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
