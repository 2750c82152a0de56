/*
 * Gives BaseballFieldView typed references to its two text lines and third-base view in
 * R.layout.view_baseball_field; inflate creates the layout and bind resolves each id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.view_baseball_field that BaseballFieldView uses (a view binding written by hand: no binding generator runs in this build). */
class BaseballFieldBinding private constructor(
    val root: com.selterex.app.ui.game.BaseballFieldView,
    val primaryText: android.widget.TextView,
    val secondaryText: android.widget.TextView,
    val thirdBase: android.view.View,
) {
    companion object {
        /**
         * The root itself must be a BaseballFieldView or the cast throws ClassCastException, and a
         * missing id throws NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): BaseballFieldBinding = BaseballFieldBinding(
            view as com.selterex.app.ui.game.BaseballFieldView,
            view.findViewById<android.widget.TextView>(R.id.primary_text)!!,
            view.findViewById<android.widget.TextView>(R.id.secondary_text)!!,
            view.findViewById<android.view.View>(R.id.third_base)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): BaseballFieldBinding {
            // Inflated against parent for its layout params but left detached, so the following
            // line alone decides attaching.
            val view = inflater.inflate(R.layout.view_baseball_field, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
