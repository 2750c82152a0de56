/*
 * Renders one standings row for a team: bind builds the team label from an optional prefix plus
 * the team's display name, fills value cells after the fixed rank and team cells, attaches logo
 * and favorite icons, and sets a click that opens the team screen. Each bind resets text, extra
 * cells, icons, background and click listener, so a reused view shows no data from its previous
 * row.
 */
package com.selterex.app.ui.standings

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.selterex.app.ui.activities.TeamActivity
import com.selterex.domain.model.standings.StandingsRow
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import o8.StandingsRowBinding
import com.selterex.app.ext.DeviceUtils
import util.inflateChild
import util.scale
import r8.getDisplayName
import r8.getLogo

class StandingsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
)
    : LinearLayout(context, attrs, defStyle) {

    // Index of the first value cell; the rank and team cells come before it
    private val valueOffset = 2

    private fun getCell(position: Int): TextView {
        return if (getChildAt(position) is TextView) {
            getChildAt(position) as TextView
        }
        else {
            LayoutInflater.from(context).inflateChild(R.layout.view_standings_cell, this) as TextView
        }
    }

    private fun openTeam(team: Team, view: View) {
        TeamActivity.start(team.id, view.context)
    }

    fun bind(row: StandingsRow, teamProvider: TeamProvider, teamFavorites: TeamFavorites, showRank: Boolean, showLogos: Boolean, shortNames: Boolean) {
        val rank = row.rank ?: 0
        val values = row.values ?: emptyList()
        val team = teamProvider.getTeamById(row.teamId)

        val binding = StandingsRowBinding.bind(this)

        val extra = row.extra ?: ""

        val name = extra + (team?.getDisplayName(shortNames) ?: "")

        val styledName = SpannableString(name)

        if (extra.isNotBlank()) {
            // Only the prefix is passed to scale, at 0.85; with prefix "(1) " and name "Duke",
            // characters 0 to 4 of "(1) Duke" are scaled, while a blank prefix is skipped.
            styledName.scale(0.85f, 0, extra.length)
        }

        binding.teamCell.text = styledName

        // A missing or zero rank leaves the cell empty, and rank 3 shows "3.".
        binding.rankCell.text = if (rank > 0) "${row.rank}." else ""

        for (i in values.indices) {
            getCell(valueOffset + i).text = values[i]
        }

        // With three values the row keeps five children and drops any beyond them.
        if (childCount > values.size + valueOffset) {
            removeViews(values.size + valueOffset, childCount - (values.size + valueOffset))
        }

        val logo = if (showLogos && team != null) team.getLogo(context) else null
        val favorite = if (teamFavorites.isFavoriteTeam(team)) AppCompatResources.getDrawable(context, R.drawable.favorite_active) else null
        val logoSize = DeviceUtils.dpToPx(context, 15)
        val favoriteSize = DeviceUtils.dpToPx(context, 14)
        // setCompoundDrawables draws each drawable within its bounds, so they are sized here: 15
        // dp for the logo on the left and 14 dp for the favorite icon on the right.
        logo?.bounds = Rect(0, 0, logoSize, logoSize)
        favorite?.bounds = Rect(0, 0, favoriteSize, favoriteSize)
        binding.teamCell.setCompoundDrawables(logo, null, favorite, null)

        setBackgroundColor(Color.TRANSPARENT)

        // Clearing the listener for an unknown team keeps a reused view from opening the team of
        // its previous row.
        if (team == null) {
            setOnClickListener(null)
        }
        else {
            setOnClickListener { openTeam(team, it) }
        }

        binding.rankCell.isVisible = showRank
    }
}
