package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of GameActivity's toolbar's layout that GameActivity's toolbar uses (a view binding written by hand: no binding generator runs in this build). */
class ToolbarLoadingIncludeBinding private constructor(
    val root: com.selterex.app.ui.toolbar.ToolbarLoadingIcon,
    val loadingIcon: com.selterex.app.ui.toolbar.ToolbarLoadingIcon,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarLoadingIncludeBinding = ToolbarLoadingIncludeBinding(
            view as com.selterex.app.ui.toolbar.ToolbarLoadingIcon,
            view as com.selterex.app.ui.toolbar.ToolbarLoadingIcon,
        )
    }
}
