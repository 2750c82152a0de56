package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of DrivePlayView's layout that DrivePlayView uses (a view binding written by hand: no binding generator runs in this build). */
class DrivePlayBinding private constructor(
    val root: com.selterex.app.ui.game.DrivePlayView,
    val timeText: android.widget.TextView,
    val yardText: android.widget.TextView,
    val descriptionText: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): DrivePlayBinding = DrivePlayBinding(
            view as com.selterex.app.ui.game.DrivePlayView,
            view.findViewById<android.widget.TextView>(R.id.time_text)!!,
            view.findViewById<android.widget.TextView>(R.id.yard_text)!!,
            view.findViewById<android.widget.TextView>(R.id.description_text)!!,
        )
    }
}
