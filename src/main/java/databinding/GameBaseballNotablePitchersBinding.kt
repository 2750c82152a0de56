package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of GameBaseballNotablePitchersView's layout that GameBaseballNotablePitchersView uses (a view binding written by hand: no binding generator runs in this build). */
class GameBaseballNotablePitchersBinding private constructor(
    val root: com.selterex.app.ui.views.GameBaseballNotablePitchersView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): GameBaseballNotablePitchersBinding = GameBaseballNotablePitchersBinding(
            view as com.selterex.app.ui.views.GameBaseballNotablePitchersView,
        )
    }
}
