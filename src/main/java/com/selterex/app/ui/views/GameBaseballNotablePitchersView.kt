/*
 * A TableLayout subclass that lazily attaches its generated view binding to itself and lazily
 * resolves the secondary table text color, so neither lookup runs until first use.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import androidx.core.content.ContextCompat
import com.sports.schedules.college.basketball.ncaa.R
import databinding.GameBaseballNotablePitchersBinding

class GameBaseballNotablePitchersView(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs) {
    private val binding by lazy { GameBaseballNotablePitchersBinding.bind(this) }

    private val greyColor by lazy { ContextCompat.getColor(context, R.color.text_table_secondary) }
}
