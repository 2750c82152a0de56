/*
 * Renders one football play row. It shows two-line time/period and down-distance/yard-line cells,
 * the description, and a highlight when the play scored. onDraw draws a divider at the bottom
 * using a colour that onFinishInflate sets before the first draw.
 */
package com.selterex.app.ui.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selterex.domain.model.game.plays.football.FootballPlay
import com.sports.schedules.college.basketball.ncaa.R
import databinding.DrivePlayBinding
import util.TextStyler
import mapper.periodLabel
import formatter.PlayPeriodLabels

class DrivePlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    private val binding by lazy { DrivePlayBinding.bind(this) }
    private val linePaint = Paint()

    fun updatePlay(play: FootballPlay, leagueId: Int) {
        val secondaryColor = ContextCompat.getColor(context, R.color.text_play_secondary)
        // A missing quarter is passed to periodLabel as 0.
        val quarter = periodLabel(play.quarter ?: 0, leagueId, false)
        val time = play.time?.takeIf { it.isNotBlank() } ?: "0:00"
        binding.timeText.text = SpannableString("$time\n$quarter").apply {
            // The offset time.length + 1 skips the time and the newline, so it marks where the
            // quarter line starts. For example, "12:05" gives offset 6.
            TextStyler.style(this, secondaryColor, time.length + 1)
        }
        val downDistance = PlayPeriodLabels.downAndDistance(play) ?: ""
        val yardLine = play.yardLine ?: ""
        binding.yardText.text = SpannableString("$downDistance\n$yardLine").apply {
            // Unlike the time cell, this offset is downDistance.length, which is the position of
            // the newline itself rather than one past it.
            TextStyler.style(this, secondaryColor, downDistance.length)
        }
        binding.descriptionText.text = play.description
        // Colour 0 is fully transparent, which clears the highlight when a reused row shows a play
        // that did not score.
        setBackgroundColor(if (play.scoringPlay == true) ContextCompat.getColor(context, R.color.background_score) else 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line is drawn at height - 1 so that it stays inside the view's bottom edge.
        canvas.drawLine(0f, (height - 1).toFloat(), width.toFloat(), (height - 1).toFloat(), linePaint)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        linePaint.color = ContextCompat.getColor(context, R.color.border_game)
    }
}
