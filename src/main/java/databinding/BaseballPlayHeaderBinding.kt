package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of BaseballPlayHeaderView's layout that BaseballPlayHeaderView uses (a view binding written by hand: no binding generator runs in this build). */
class BaseballPlayHeaderBinding private constructor(
    val root: com.selterex.app.ui.game.BaseballPlayHeaderView,
    val inning: android.widget.TextView,
    val teamName: android.widget.TextView,
    val teamLogo: android.widget.ImageView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BaseballPlayHeaderBinding = BaseballPlayHeaderBinding(
            view as com.selterex.app.ui.game.BaseballPlayHeaderView,
            view.findViewById<android.widget.TextView>(R.id.inning)!!,
            view.findViewById<android.widget.TextView>(R.id.team_name)!!,
            view.findViewById<android.widget.ImageView>(R.id.team_logo)!!,
        )
    }
}
