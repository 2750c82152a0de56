/*
 * Gives the game screen typed references to its toolbar, header, field stub, tabs, pager and
 * banner ad in R.layout.activity_game. inflate builds the layout and passes it to bind, which
 * looks up each view by id and binds the two included layouts from their own roots.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.activity_game that GameActivity uses (a view binding written by hand: no binding generator runs in this build). */
class ActivityGameBinding private constructor(
    val root: android.view.View,
    val toolbarInclude: databinding.ToolbarGameBinding,
    val gameHeaderInclude: databinding.GameHeaderIncludeBinding,
    val footballFieldStub: android.view.ViewStub,
    val tabLayout: com.google.android.material.tabs.TabLayout,
    val viewPager: androidx.viewpager.widget.ViewPager,
    val bannerAd: com.selterex.app.ui.views.ad.BannerAdContainer,
) {
    companion object {
        /**
         * Every lookup is asserted non-null, so a layout missing any of these ids throws
         * NullPointerException at bind time.
         */
        @JvmStatic
        fun bind(view: View): ActivityGameBinding = ActivityGameBinding(
            view,
            databinding.ToolbarGameBinding.bind(view.findViewById<View>(R.id.toolbar_include)!!),
            databinding.GameHeaderIncludeBinding.bind(view.findViewById<View>(R.id.game_header_include)!!),
            view.findViewById<android.view.ViewStub>(R.id.football_field_stub)!!,
            view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!,
            view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!,
            view.findViewById<com.selterex.app.ui.views.ad.BannerAdContainer>(R.id.banner_ad)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityGameBinding {
            // The parent supplies layout params without attaching; the next line attaches only on
            // request, and not at all when parent is null.
            val view = inflater.inflate(R.layout.activity_game, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
