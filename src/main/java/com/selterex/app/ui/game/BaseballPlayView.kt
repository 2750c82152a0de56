/*
 * Renders one baseball play as two text blocks: the event with an optional outs line, and the
 * description with an optional home score line. Scoring plays get a highlight background color,
 * and every other play gets a transparent one.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selterex.domain.model.game.plays.baseball.BaseballPlay
import com.sports.schedules.college.basketball.ncaa.R
import databinding.BaseballPlayBinding
import util.applyRelativeSize
import util.applyTypeface

class BaseballPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        BaseballPlayBinding.bind(this)
    }

    fun bindPlay(play: BaseballPlay) {
        val outs = play.outs?.toInt()

        // Show event and outs.
        if (outs != null) {
            val eventKey = play.event.orEmpty()
            // Pluralizes the outs count: 0 gives "No outs", 1 gives "1 Out" and 2 gives "2 Outs".
            val outcome = when (outs) {
                0 -> "No outs"
                1 -> "1 Out"
                else -> "$outs Outs"
            }

            // Style the outs line.
            val str = SpannableStringBuilder("$eventKey\n$outcome").apply {
                // Styling starts at eventKey.length + 1, the first character after the newline.
                // For the event "Single" that is offset 7, so only the outs line is styled.
                applyRelativeSize(0.9f, eventKey.length + 1)
                applyTypeface("sans-serif-light", eventKey.length + 1)
            }
            binding.event.text = str
        } else {
            // Without an outs count, the event text is shown as is, with no second line.
            binding.event.text = play.event
        }

        // Show description with the score.
        val homeScore = play.homeScore
        if (homeScore != null) {
            val description = play.description.orEmpty()
            // Only the home score is appended, and the sans-serif typeface is applied from just
            // past the newline, covering the score line.
            val str = SpannableStringBuilder("$description\nScore: $homeScore").apply {
                applyTypeface("sans-serif", description.length + 1)
            }
            binding.description.text = str
        } else {
            binding.description.text = play.description
        }

        // Highlight scoring plays.
        setBackgroundColor(
            if (play.isScore) ContextCompat.getColor(context, R.color.background_score) else Color.TRANSPARENT
        )
    }
}
