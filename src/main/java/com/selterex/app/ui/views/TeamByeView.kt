/*
 * Bye-week row whose only behavior is writing the localized week label followed by a space and the
 * number, so showWeek(3) ends the text with " 3".
 */
package com.selterex.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.sports.schedules.college.basketball.ncaa.R
import o8.TeamByeBinding

class TeamByeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding by lazy { TeamByeBinding.bind(this) }

    fun showWeek(week: Int) {
        binding.weekView.text = "${resources.getString(R.string.week)} $week"
    }
}
