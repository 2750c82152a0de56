/*
 * Ties a basketball play row to its views: bind casts the given view to BasketballPlayView and
 * looks up its time, team name, logo and description children, and inflate builds the row from its
 * layout before handing it to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_basketball_play that BasketballPlayView uses (a view binding written by hand: no binding generator runs in this build). */
class BasketballPlayBinding private constructor(
    val root: com.selterex.app.ui.game.BasketballPlayView,
    val time: android.widget.TextView,
    val teamName: android.widget.TextView,
    val teamLogo: android.widget.ImageView,
    val description: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BasketballPlayBinding = BasketballPlayBinding(
            view as com.selterex.app.ui.game.BasketballPlayView,
            view.findViewById<android.widget.TextView>(R.id.time)!!,
            view.findViewById<android.widget.TextView>(R.id.team_name)!!,
            view.findViewById<android.widget.ImageView>(R.id.team_logo)!!,
            view.findViewById<android.widget.TextView>(R.id.description)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BasketballPlayBinding {
            // The parent is passed only so its layout parameters shape the row; attaching is left
            // to the next line, and with a null parent attachToParent has no effect.
            val view = inflater.inflate(R.layout.view_basketball_play, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
