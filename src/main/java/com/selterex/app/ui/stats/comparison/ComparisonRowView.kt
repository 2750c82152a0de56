/*
 * Draws one comparison row: its label, away and home values, a marker on the side with the
 * advantage, and a pair of proportional bars. Each call to bind resets every child, so the view
 * can be reused for a different row.
 */
package com.selterex.app.ui.stats.comparison

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.selterex.domain.model.stats.ComparisonRow
import com.sports.schedules.college.basketball.ncaa.R
import databinding.ComparisonRowBinding

class ComparisonRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { ComparisonRowBinding.bind(this) }

    fun bind(row: ComparisonRow) {
        binding.label.text = row.label ?: ""
        // A missing value shows a dash here, whereas the header row shows empty text.
        binding.awayValue.text = row.values?.away ?: "-"
        binding.homeValue.text = row.values?.home ?: "-"

        // homeAdvantage is nullable, so null hides both markers, false marks away and true marks
        // home.
        binding.awayWinIndicator.isVisible = row.homeAdvantage == false
        binding.homeWinIndicator.isVisible = row.homeAdvantage == true

        // Each side splits its track by LinearLayout weight. For example, away 0.7 gives the bar
        // 0.7 and the remainder 0.3, so the bar fills 70% of the track.
        row.percents?.let { percents ->
            binding.awayBar.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = percents.away
            }
            binding.awayBarRemainder.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = 1f - percents.away
            }
            binding.homeBar.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = row.percents?.home ?: 0f
            }
            binding.homeBarRemainder.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = 1f - (row.percents?.home ?: 0f)
            }
            binding.bars.isVisible = true
        } ?: run {
            // Invisible rather than gone keeps the space the bars take up, so a row without
            // percents still lays out like the others.
            binding.bars.isInvisible = true
        }

        // The color is set in both branches on every bind, so a reused view never keeps the
        // previous row's color.
        binding.label.setTextColor(
            if (row.isSecondaryRow) ContextCompat.getColor(context, R.color.text_table_secondary)
            else ContextCompat.getColor(context, R.color.text_table_primary)
        )
    }
}
