/*
 * Binds a GameHeaderView, which is itself the root, to its home and away panels, names, logos,
 * extra texts and scores, the status text and the baseball container with its field stub. There is
 * only bind, no inflate, so the caller supplies an already built GameHeaderView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of GameHeaderView's layout that GameHeaderView uses (a view binding written by hand: no binding generator runs in this build). */
class GameHeaderBinding private constructor(
    val root: com.selterex.app.ui.views.GameHeaderView,
    val homeTeamView: android.view.View,
    val awayTeamView: android.view.View,
    val homeName: android.widget.TextView,
    val awayName: android.widget.TextView,
    val homeLogo: android.widget.ImageView,
    val awayLogo: android.widget.ImageView,
    val homeExtra: android.widget.TextView,
    val awayExtra: android.widget.TextView,
    val homeScore: android.widget.TextView,
    val awayScore: android.widget.TextView,
    val status: android.widget.TextView,
    val baseballContainer: android.view.ViewGroup,
    val baseballFieldStub: android.view.ViewStub,
) {
    companion object {
        /**
         * Every lookup is forced with !!, so all thirteen ids must be present under the root or
         * bind throws NullPointerException; the root must also be a GameHeaderView or the cast
         * throws. The stub field holds the ViewStub itself, not the view it inflates into.
         */
        @JvmStatic
        fun bind(view: View): GameHeaderBinding = GameHeaderBinding(
            view as com.selterex.app.ui.views.GameHeaderView,
            view.findViewById<android.view.View>(R.id.home_team_view)!!,
            view.findViewById<android.view.View>(R.id.away_team_view)!!,
            view.findViewById<android.widget.TextView>(R.id.home_name)!!,
            view.findViewById<android.widget.TextView>(R.id.away_name)!!,
            view.findViewById<android.widget.ImageView>(R.id.home_logo)!!,
            view.findViewById<android.widget.ImageView>(R.id.away_logo)!!,
            view.findViewById<android.widget.TextView>(R.id.home_extra)!!,
            view.findViewById<android.widget.TextView>(R.id.away_extra)!!,
            view.findViewById<android.widget.TextView>(R.id.home_score)!!,
            view.findViewById<android.widget.TextView>(R.id.away_score)!!,
            view.findViewById<android.widget.TextView>(R.id.status)!!,
            view.findViewById<android.view.ViewGroup>(R.id.baseball_container)!!,
            view.findViewById<android.view.ViewStub>(R.id.baseball_field_stub)!!,
        )
    }
}
