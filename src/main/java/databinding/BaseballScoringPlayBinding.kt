package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of BaseballScoringPlayView's layout that BaseballScoringPlayView uses (a view binding written by hand: no binding generator runs in this build). */
class BaseballScoringPlayBinding private constructor(
    val root: com.selterex.app.ui.game.BaseballScoringPlayView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BaseballScoringPlayBinding = BaseballScoringPlayBinding(
            view as com.selterex.app.ui.game.BaseballScoringPlayView,
        )
    }
}
