/*
 * Shows a favorite toggle icon for a team, in toolbar or list style, with a click handler supplied
 * by the caller; temporary teams get no icon. setFavoriteActive swaps only the drawable, so it
 * relies on the style stored by the last bind.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selterex.domain.model.team.Team
import com.sports.schedules.college.basketball.ncaa.R

class FavoriteIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var useToolbarIcon = false

    fun bind(team: Team, active: Boolean, useToolbarIcon: Boolean, onClickListener: OnClickListener) {
        // Temporary teams are hidden without touching the stored style or listener, which keep
        // their values from any earlier bind.
        if (team.isTemporary) {
            visibility = GONE
        } else {
            this.useToolbarIcon = useToolbarIcon
            // Called after the style is stored so pickIcon sees the new value.
            setFavoriteActive(active)
            setOnClickListener(onClickListener)
            visibility = VISIBLE
        }
    }

    fun setFavoriteActive(active: Boolean) {
        setImageResource(pickIcon(active))
    }

    private fun pickIcon(active: Boolean): Int {
        return when {
            active -> if (useToolbarIcon) R.drawable.toolbar_favorite_active else R.drawable.favorite_active
            else   -> if (useToolbarIcon) R.drawable.toolbar_favorite_inactive else R.drawable.favorite_inactive
        }
    }
}
