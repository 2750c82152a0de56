/*
 * Finds the list, the at-bat stub and the empty-state text of the game plays layout once, so the
 * fragment reaches them as fields. The !! on each lookup makes bind throw a NullPointerException
 * if any of the three ids is missing.
 */
package o8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.fragment_game_plays that PlaysFragment uses (a view binding written by hand: no binding generator runs in this build). */
class FragmentGamePlaysBinding private constructor(
    val root: android.view.View,
    val list: androidx.recyclerview.widget.RecyclerView,
    val atBatStub: android.view.ViewStub,
    val emptyView: android.widget.TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentGamePlaysBinding = FragmentGamePlaysBinding(
            view,
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!,
            view.findViewById<android.view.ViewStub>(R.id.at_bat_stub)!!,
            view.findViewById<android.widget.TextView>(R.id.empty_view)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentGamePlaysBinding {
            // Inflating with attach false still lets parent supply the layout params. Adding is
            // then a separate step: it happens only when attachToParent is set, and a null parent
            // adds nothing.
            val view = inflater.inflate(R.layout.fragment_game_plays, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
