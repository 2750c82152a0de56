package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of HockeyPlayView's layout that HockeyPlayView uses (a view binding written by hand: no binding generator runs in this build). */
class HockeyPlayBinding private constructor(
    val root: com.selterex.app.ui.game.HockeyPlayView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): HockeyPlayBinding = HockeyPlayBinding(
            view as com.selterex.app.ui.game.HockeyPlayView,
        )
    }
}
