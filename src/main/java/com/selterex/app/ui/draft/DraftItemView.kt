/*
 * Renders one draft pick as a list row. bind looks up the owning team and the original team
 * through the TeamProvider, then fills the pick number, logo, team and player views. Two-line
 * labels are built as SpannableStrings, and the index of the first newline is passed to TextStyler
 * so the two lines are styled differently. Rows whose pick reports isTv get the player label and a
 * click handler that opens DraftPickDetailActivity. Other rows clear both, so a rebound view keeps
 * no stale text or handler.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import databinding.DraftItemBinding
import spans.TextStyler
import teams.TeamFormatter
import draftpick.isTv
import model.fullName

class DraftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
): LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The binding is attached lazily to this view's existing children, so the layout must already
     * be inflated before the first bind call.
     */
    private val binding by lazy { DraftItemBinding.bind(this) }

    fun bind(pick: DraftPick, teamProvider: TeamProvider, showLogo: Boolean, useShortName: Boolean) {
        val team = teamProvider.getTeamById(pick.teamId)
        val fromTeam = teamProvider.getTeamById(pick.fromTeamId)
        // Stacks both numbers only when they differ. For example, round pick 5 and overall pick 37
        // give "5\n37", with the part after the newline sized 0.7 and tinted text_tertiary. Round
        // pick 3 with overall pick 3 shows just "3".
        if (pick.roundPick != pick.overallPick) {
            val label = SpannableString("${pick.roundPick}\n${pick.overallPick}")
            val info = label.indexOf("\n")
            TextStyler.applySize(label,0.7f, info)
            TextStyler.applyColor(label, ContextCompat.getColor(context, R.color.text_tertiary), info)
            binding.roundPick.text = label
        } else {
            binding.roundPick.text = "${pick.roundPick}"
        }

        if (showLogo) {
            binding.logo.setImageDrawable(team?.let { TeamFormatter.logoDrawable(it, context) })
        } else {
            binding.logo.visibility = View.GONE
        }

        // Traded pick: owning team on the first line, original team below
        fromTeam?.let {
            val label = SpannableString("${team?.let { TeamFormatter.displayName(it, useShortName) }}\n\u21c6\ufe0e ${TeamFormatter.displayName(it, useShortName)}")
            val info = label.indexOf("\n")
            TextStyler.applyFont(label, "sans-serif-light", info)
            TextStyler.applySize(label, 0.8f, info)
            binding.team.text = label
        } ?: run {
            binding.team.text = team?.let { TeamFormatter.displayName(it, useShortName) }
        }

        // The player label is set to an empty string, not left untouched, so a row bound earlier
        // to a different pick does not keep its text.
        binding.player.text = if (pick.isTv) formatPickLabel(pick) else ""

        if (pick.isTv) {
            setOnClickListener {
                DraftPickDetailActivity.start(pick.overallPick, context)
            }
        } else {
            setOnClickListener(null)
        }
    }

    companion object {

        /**
         * Builds "Full Name\nPosition • School" with a light font and a 0.88 size tied to the
         * newline index. DraftNextPreviousView reuses it for its details line.
         */
        fun formatPickLabel(pick: DraftPick): SpannableString {
            val label =  SpannableString("${pick.fullName}\n${pick.position} \u2022 ${pick.school}")
            val info = label.indexOf("\n")
            TextStyler.applyFont(label,"sans-serif-light", info)
            TextStyler.applySize(label,0.88f, info)
            return label
        }
    }
}
