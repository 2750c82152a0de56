package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_game_header that GameActivity uses (a view binding written by hand: no binding generator runs in this build). */
class GameHeaderIncludeBinding private constructor(
    val root: com.selterex.app.ui.views.GameHeaderView,
    val gameHeader: com.selterex.app.ui.views.GameHeaderView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): GameHeaderIncludeBinding = GameHeaderIncludeBinding(
            view as com.selterex.app.ui.views.GameHeaderView,
            view as com.selterex.app.ui.views.GameHeaderView,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GameHeaderIncludeBinding {
            val view = inflater.inflate(R.layout.view_game_header, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
