/*
 * Renders one basketball play row with the clock time, the description, and either the team logo
 * or the team name. Scoring plays get a highlight background.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.selterex.domain.model.game.plays.Play
import com.selterex.domain.model.game.plays.isScore
import com.selterex.domain.model.team.Team
import com.sports.schedules.college.basketball.ncaa.R
import databinding.BasketballPlayBinding
import r8.getDisplayName
import r8.getLogo

class BasketballPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        BasketballPlayBinding.bind(this)
    }

    // Background color for scores.
    private val scoreBackground by lazy {
        ContextCompat.getColor(context, R.color.background_score)
    }

    fun bindPlay(
        play: Play,
        team: Team?,
        showLogo: Boolean,
        useShortName: Boolean,
    ) {
        // A null or blank time shows as "0:00".
        binding.time.text = play.time.takeUnless { it.isNullOrBlank() } ?: "0:00"
        binding.description.text = play.description.orEmpty()

        // useShortName is passed through to getDisplayName, and a null team leaves the name empty.
        binding.teamName.text = team?.getDisplayName(useShortName).orEmpty()

        // The logo replaces the name only when showLogo is set, the team is non-null and getLogo
        // returns a drawable.
        var isLogoShown = false
        if (showLogo && team != null) {
            team.getLogo(context)?.let { logo ->
                binding.teamLogo.setImageDrawable(logo)
                isLogoShown = true
            }
        }
        binding.teamLogo.isVisible = isLogoShown
        binding.teamName.isGone = isLogoShown

        // The background is set on every bind, so a reused view that last showed a scoring play is
        // reset to transparent.
        setBackgroundColor(
            if (play.isScore) scoreBackground else Color.TRANSPARENT
        )
    }
}
