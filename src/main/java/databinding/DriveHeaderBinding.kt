package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of DriveHeaderView's layout that DriveHeaderView uses (a view binding written by hand: no binding generator runs in this build). */
class DriveHeaderBinding private constructor(
    val root: com.selterex.app.ui.game.DriveHeaderView,
    val teamText: android.widget.TextView,
    val summaryText: android.widget.TextView,
    val resultText: android.widget.TextView,
    val footballFieldInclude: databinding.FootballFieldBinding,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): DriveHeaderBinding = DriveHeaderBinding(
            view as com.selterex.app.ui.game.DriveHeaderView,
            view.findViewById<android.widget.TextView>(R.id.team_text)!!,
            view.findViewById<android.widget.TextView>(R.id.summary_text)!!,
            view.findViewById<android.widget.TextView>(R.id.result_text)!!,
            databinding.FootballFieldBinding.bind(view.findViewById<View>(R.id.football_field_include)!!),
        )
    }
}
