/*
 * Shows the current pitcher, batter and on-deck batter of a baseball game in a table, with each
 * line formatted using the secondary table text color.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import androidx.core.content.ContextCompat
import com.selterex.domain.model.game.plays.baseball.BaseballPlaysStatus
import com.sports.schedules.college.basketball.ncaa.R
import databinding.GameBaseballAtBatBinding
import format.formatBatter
import format.formatPitcher
import util.setFormattedText

class GameBaseballAtBatView(context: Context, attrs: AttributeSet?)
    : TableLayout(context, attrs) {

    private val binding by lazy<GameBaseballAtBatBinding> { GameBaseballAtBatBinding.bind(this) }

    fun setStatus(status: BaseballPlaysStatus) {
        // Read once and passed to every formatter call below.
        val color = ContextCompat.getColor(context, R.color.text_table_secondary)

        // A missing player shows " -" instead of formatted text, so each row still shows a
        // placeholder.
        setFormattedText(binding.pitcherView, status.pitcher?.let { formatPitcher(it, color) } ?: " -")
        setFormattedText(binding.batterView, status.batter?.let { formatBatter(it, color) } ?: " -")
        setFormattedText(binding.ondeckView, status.onDeck?.let { formatBatter(it, color) } ?: " -")
    }
}
