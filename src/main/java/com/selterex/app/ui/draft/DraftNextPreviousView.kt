/*
 * Shows the pick next to the current one as a compact card. The title reads "Previous Pick" or
 * "Next Pick" followed by the team's display name. When the pick reports isTv, the details reuse
 * DraftItemView.formatPickLabel to show the player. Otherwise they give the round and pick number
 * in a light font.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.usecase.TeamProvider
import databinding.DraftNextPreviousBinding
import spans.TextStyler
import teams.TeamFormatter
import draftpick.isTv
import model.roundDisplay

class DraftNextPreviousView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): LinearLayout(context, attrs, defStyle) {

    private val binding by lazy { DraftNextPreviousBinding.bind(this) }

    /**
     * Applies the medium font from index 0 up to the first newline, so only the heading word is
     * emphasized and the team name after it keeps the default font.
     */
    private fun styleTitle(text: String): SpannableString {
        return SpannableString(text).apply {
            TextStyler.applyFont(this, "sans-serif-medium", 0, this.indexOf("\n"))
        }
    }

    fun bind(pick: DraftPick, teamProvider: TeamProvider, showLogo: Boolean, useShortName: Boolean) {
        val team = teamProvider.getTeamById(pick.teamId)

        if (showLogo) {
            binding.logo.setImageDrawable(team?.let { TeamFormatter.logoDrawable(it, context) })
        } else {
            binding.logo.visibility = View.GONE
        }
        // The isTv flag picks both the heading and the kind of details line, so the two always
        // change together.
        if (pick.isTv) {
            binding.title.text = styleTitle("Previous Pick\n${team?.let { TeamFormatter.displayName(it, useShortName) }}")
            binding.details.text = DraftItemView.formatPickLabel(pick)
        } else {
            binding.title.text = styleTitle("Next Pick\n${team?.let { TeamFormatter.displayName(it, useShortName) }}")
            // For a pick with roundPick 12, this reads "Round <roundDisplay>, Pick 12", and
            // TextStyler is called without indices.
            binding.details.text = SpannableString("Round ${pick.roundDisplay}, Pick ${pick.roundPick}").apply {
                TextStyler.applyFont(this,"sans-serif-light")
            }
        }
    }
}
