/*
 * Holds the ten views of the team screen's layout, so TeamActivity reads them as fields instead of
 * looking each one up. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, then hands it to bind. bind finds each child by id and keeps the root as the
 * plain View it was given, with no cast.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sports.schedules.college.basketball.ncaa.R

/** The views of R.layout.activity_team that TeamActivity uses (a view binding written by hand: no binding generator runs in this build). */
class TeamActivityBinding private constructor(
    val root: android.view.View,
    val gradientContainer: androidx.appcompat.widget.Toolbar,
    val teamLogo: android.widget.ImageView,
    val teamName: android.widget.TextView,
    val toolbarTicketIcon: android.widget.ImageView,
    val subscribe: com.selterex.app.ui.views.AlarmIconView,
    val favorite: com.selterex.app.ui.views.FavoriteIconView,
    val tabLayout: com.google.android.material.tabs.TabLayout,
    val viewpager: androidx.viewpager.widget.ViewPager,
    val bannerAdContainer: com.selterex.app.ui.views.ad.BannerAdContainer,
) {
    companion object {
        /**
         * Each findViewById result is forced non-null with !!, so a layout that lacks one of these
         * ids throws a NullPointerException here, not later when the field is first used.
         */
        @JvmStatic
        fun bind(view: View): TeamActivityBinding = TeamActivityBinding(
            view,
            view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.gradient_container)!!,
            view.findViewById<android.widget.ImageView>(R.id.team_logo)!!,
            view.findViewById<android.widget.TextView>(R.id.team_name)!!,
            view.findViewById<android.widget.ImageView>(R.id.toolbar_ticket_icon)!!,
            view.findViewById<com.selterex.app.ui.views.AlarmIconView>(R.id.subscribe)!!,
            view.findViewById<com.selterex.app.ui.views.FavoriteIconView>(R.id.favorite)!!,
            view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!,
            view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!,
            view.findViewById<com.selterex.app.ui.views.ad.BannerAdContainer>(R.id.banner_ad_container)!!,
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TeamActivityBinding {
            // With attachToRoot false the inflater returns the inflated layout's own root, not the
            // parent, which is the view bind must search; the parent only supplies layout params.
            val view = inflater.inflate(R.layout.activity_team, parent, false)
            // Attaching by hand keeps the returned root as the inflated view; with a null parent
            // the flag has no effect.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
