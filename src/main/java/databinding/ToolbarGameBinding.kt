/*
 * Binds the game screen's toolbar. The inflated root is itself the Toolbar and is exposed twice,
 * as root and as toolbar. Next to it sit the nested binding of the loading icon and the alarm,
 * share and ticket icons. inflate builds the layout unattached and adds it to the parent only when
 * asked, before bind looks up the children.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.toolbar_game that GameActivity's toolbar uses (a view binding written by hand: no binding generator runs in this build). */
class ToolbarGameBinding private constructor(
    val root: androidx.appcompat.widget.Toolbar,
    val toolbar: androidx.appcompat.widget.Toolbar,
    val loadingInclude: databinding.ToolbarLoadingIncludeBinding,
    val alarmIcon: com.selterex.app.ui.views.AlarmIconView,
    val shareIcon: android.widget.ImageView,
    val ticketIcon: android.widget.ImageView,
) {
    companion object {
        /**
         * bind casts the given view to Toolbar, so it must be the layout's root and not a parent.
         * The included loading view is passed to ToolbarLoadingIncludeBinding, which casts it in
         * turn, and any missing id throws through !!.
         */
        @JvmStatic
        fun bind(view: View): ToolbarGameBinding = ToolbarGameBinding(
            view as androidx.appcompat.widget.Toolbar,
            view as androidx.appcompat.widget.Toolbar,
            databinding.ToolbarLoadingIncludeBinding.bind(view.findViewById<View>(R.id.loading_include)!!),
            view.findViewById<com.selterex.app.ui.views.AlarmIconView>(R.id.alarm_icon)!!,
            view.findViewById<android.widget.ImageView>(R.id.share_icon)!!,
            view.findViewById<android.widget.ImageView>(R.id.ticket_icon)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ToolbarGameBinding {
            val view = inflater.inflate(R.layout.toolbar_game, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
