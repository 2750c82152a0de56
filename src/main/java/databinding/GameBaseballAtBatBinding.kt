/*
 * Binds the baseball at-bat view, whose layout root is itself a GameBaseballAtBatView, to its
 * pitcher, batter and on-deck TextViews.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_game_baseball_at_bat that PlaysFragment and GameBaseballAtBatView uses (a view binding written by hand: no binding generator runs in this build). */
class GameBaseballAtBatBinding private constructor(
    val root: com.selterex.app.ui.views.GameBaseballAtBatView,
    val pitcherView: android.widget.TextView,
    val batterView: android.widget.TextView,
    val ondeckView: android.widget.TextView,
) {
    companion object {
        /**
         * The root is cast, so a root of any other class throws ClassCastException; the three
         * TextViews are looked up beneath that root and must all exist.
         */
        @JvmStatic
        fun bind(view: View): GameBaseballAtBatBinding = GameBaseballAtBatBinding(
            view as com.selterex.app.ui.views.GameBaseballAtBatView,
            view.findViewById<android.widget.TextView>(R.id.pitcher_view)!!,
            view.findViewById<android.widget.TextView>(R.id.batter_view)!!,
            view.findViewById<android.widget.TextView>(R.id.ondeck_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GameBaseballAtBatBinding {
            // Because bind casts, view_game_baseball_at_bat must keep GameBaseballAtBatView as its
            // root element or every inflate fails.
            val view = inflater.inflate(R.layout.view_game_baseball_at_bat, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
