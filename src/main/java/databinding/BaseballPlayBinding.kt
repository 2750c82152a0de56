package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of BaseballPlayView's layout that BaseballPlayView uses (a view binding written by hand: no binding generator runs in this build). */
class BaseballPlayBinding private constructor(
    val root: com.selterex.app.ui.game.BaseballPlayView,
    val event: android.widget.TextView,
    val description: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BaseballPlayBinding = BaseballPlayBinding(
            view as com.selterex.app.ui.game.BaseballPlayView,
            view.findViewById<android.widget.TextView>(R.id.event)!!,
            view.findViewById<android.widget.TextView>(R.id.description)!!,
        )
    }
}
