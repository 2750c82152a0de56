package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of FootballScoringPlayView's layout that FootballScoringPlayView uses (a view binding written by hand: no binding generator runs in this build). */
class FootballScoringPlayBinding private constructor(
    val root: com.selterex.app.ui.game.FootballScoringPlayView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): FootballScoringPlayBinding = FootballScoringPlayBinding(
            view as com.selterex.app.ui.game.FootballScoringPlayView,
        )
    }
}
