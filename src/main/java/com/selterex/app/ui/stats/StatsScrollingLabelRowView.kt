package com.selterex.app.ui.stats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.StatRow
import com.sports.schedules.college.basketball.ncaa.R
import databinding.LabelRowBinding
import format.formatPlayer

class StatsScrollingLabelRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: LabelRowBinding by lazy {
        LabelRowBinding.bind(this)
    }

    /**
     * Resolved once at construction and reused on every bind, so a rebind does not look the color
     * up again.
     */
    private val textColor = ContextCompat.getColor(context, R.color.text_table_secondary)

    fun bindPlayerRow(row: PlayerStatRow) {
        // A row without a player shows an empty label instead of keeping text from an earlier bind
        // of this recycled view.
        binding.label.text = row.player?.formatPlayer(textColor) ?: ""

        binding.numberCell.visibility = View.GONE
    }

    fun bindStatRow(row: StatRow) {
        binding.label.text = row.player?.formatPlayer(textColor) ?: ""

        binding.numberCell.visibility = View.GONE
    }

}
