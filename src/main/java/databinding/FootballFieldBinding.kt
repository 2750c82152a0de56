/*
 * Ties a football field view to its backgrounds, team abbreviations, drive progress, first down
 * line and indicator: bind casts the view and looks up the seven children, and inflate builds it
 * from its layout and then binds it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_football_field that FootballFieldView uses (a view binding written by hand: no binding generator runs in this build). */
class FootballFieldBinding private constructor(
    val root: com.selterex.app.ui.views.FootballFieldView,
    val footballField: com.selterex.app.ui.views.FootballFieldView,
    val homeBackground: android.view.View,
    val awayBackground: android.view.View,
    val homeAbbrev: android.widget.TextView,
    val awayAbbrev: android.widget.TextView,
    val driveProgress: android.view.View,
    val firstDownLine: android.view.View,
    val indicator: android.view.View,
) {
    companion object {
        /**
         * root and footballField are the same object cast twice; each child lookup uses !!, so a
         * missing id throws NullPointerException and no binding is made.
         */
        @JvmStatic
        fun bind(view: View): FootballFieldBinding = FootballFieldBinding(
            view as com.selterex.app.ui.views.FootballFieldView,
            view as com.selterex.app.ui.views.FootballFieldView,
            view.findViewById<android.view.View>(R.id.home_background)!!,
            view.findViewById<android.view.View>(R.id.away_background)!!,
            view.findViewById<android.widget.TextView>(R.id.home_abbrev)!!,
            view.findViewById<android.widget.TextView>(R.id.away_abbrev)!!,
            view.findViewById<android.view.View>(R.id.drive_progress)!!,
            view.findViewById<android.view.View>(R.id.first_down_line)!!,
            view.findViewById<android.view.View>(R.id.indicator)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FootballFieldBinding {
            // Passing parent lets its layout parameters apply to the field while attaching stays
            // manual; attachToParent with a null parent adds nothing.
            val view = inflater.inflate(R.layout.view_football_field, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
