/*
 * Fills a header row for an inning of baseball plays, showing the inning text next to either the
 * team logo or the team's short name.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.model.team.Team
import databinding.BaseballPlayHeaderBinding
import r8.getLogo
import extensions.toDisplayString

class BaseballPlayHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        BaseballPlayHeaderBinding.bind(this)
    }

    fun bindInning(inning: Inning, team: Team?, showLogo: Boolean) {
        binding.inning.text = inning.toDisplayString()
        binding.teamName.text = team?.shortName.orEmpty()

        // The logo replaces the name only when showLogo is set, the team is non-null and getLogo
        // returns a drawable. Otherwise the name shows, and it is empty for a null team.
        var isLogoShown = false
        if (showLogo && team != null) {
            team.getLogo(context)?.let { logo ->
                binding.teamLogo.setImageDrawable(logo)
                isLogoShown = true
            }
        }
        binding.teamName.isGone = isLogoShown
        binding.teamLogo.isVisible = isLogoShown
    }
}
