/*
 * Shows a draft clock row: the team on the clock with its round and pick, optional rows for the
 * previous and following picks, and a countdown. A caller passes everything to bind. Bind
 * registers the view as an observer of the owner's lifecycle and keeps its coroutine scope. A
 * java.util.Timer then launches a tick into that scope each second, which draws the time and
 * decrements remainingSeconds. Bind cancels the timer when the pick changes or is marked in, and
 * onDestroy cancels it too.
 */
package com.selterex.app.ui.draft

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamProvider
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import databinding.DraftClockBinding
import teams.TeamFormatter
import model.roundDisplay

class DraftClockView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {

    /**
     * Set by bind and null before that; each tick launches into this scope, so a tick does nothing
     * until bind has run.
     */
    private var scope: LifecycleCoroutineScope? = null
    /**
     * Decremented by each tick after it is drawn; a value at or below zero lets a rebind with the
     * same pick restart the countdown.
     */
    private var remainingSeconds = 0
    /**
     * Pick from the previous bind, compared by equality to tell whether the clock has moved to a
     * new pick.
     */
    private var currentPick: DraftPick? = null
    private var timer: Timer? = null
    private val binding by lazy { DraftClockBinding.bind(this) }
    private val lastPickLayout by lazy { binding.lastPick.root }
    private val nextPickLayout by lazy { binding.nextPick.root }

    fun bind(
            clockPick: DraftPick,
            team: Team?,
            lastPick: DraftPick?,
            nextPick: DraftPick?,
            showIcon: Boolean,
            abbreviate: Boolean,
            teamProvider: TeamProvider,
            lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        scope = lifecycleOwner.lifecycleScope
        // Computed before currentPick is overwritten below, so it compares against the previous
        // bind.
        val isSamePick = clockPick == currentPick
        lastPick?.let {
            lastPickLayout.apply {
                bind(it, teamProvider, showIcon, abbreviate)
                visibility = View.VISIBLE
                binding.borderLast.visibility = View.VISIBLE
                // Only the last-pick row opens the detail screen, keyed by that pick's overall
                // number.
                setOnClickListener { v -> DraftPickDetailActivity.start(it.overallPick, v.context) }
            }
        } ?: run {
            lastPickLayout.visibility = View.GONE
            binding.borderLast.visibility = View.GONE
        }
        nextPick?.let {
            nextPickLayout.apply {
                bind(it, teamProvider, showIcon, abbreviate)
                visibility = View.VISIBLE
                binding.borderNext.visibility = View.VISIBLE
            }
        } ?: run {
            nextPickLayout.visibility = View.GONE
            binding.borderNext.visibility = View.GONE
        }
        if (showIcon) {
            val icon = team?.let { TeamFormatter.logoDrawable(it, context) }
            binding.clockIcon.setImageDrawable(icon)
        } else binding.clockIcon.visibility = View.GONE
        val teamName = team?.let { TeamFormatter.displayName(it, abbreviate) }
        binding.title.text = "$teamName: Round ${clockPick.roundDisplay}, Pick ${clockPick.roundPick}"
        currentPick = clockPick
        // A new pick stops the old countdown, and so does the same pick once it is marked in.
        if (!isSamePick || clockPick.pickIn == true) timer?.cancel()
        val seconds = clockPick.timeRemaining
        if (seconds != null) {
            val wholeSeconds = seconds.toInt()
            // A rebind of the same pick with time left keeps the running count rather than
            // resetting to the new value; only a new pick or an exhausted count starts over.
            if (!isSamePick || remainingSeconds <= 0) {
                timer?.cancel()
                remainingSeconds = wholeSeconds
                val section = 1000L
                // Counts the clock down once per second on the lifecycle scope
                timer = Timer("clock", false).apply {
                    // Zero delay makes the first tick show the full starting time at once, then
                    // ticks repeat every 1000 ms at a fixed rate.
                    scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            scope?.launch {
                                // Example: 125 remaining gives 2 minutes and 5 seconds, padded to
                                // "2:05"; at zero or below the text becomes "Due Now".
                                val minutes = remainingSeconds / 60
                                val wholeSeconds = remainingSeconds % 60
                                val seconds = wholeSeconds.run {
                                    if (this < 10) "0$this" else "$this"
                                }
                                val timer = if (remainingSeconds > 0) {
                                    "$minutes:$seconds"
                                } else {
                                    "Due Now"
                                }
                                binding.clockTime.text = timer
                                remainingSeconds--
                            }
                        }
                    }, 0, section)
                }
                binding.clockTime.visibility = View.VISIBLE
            }
        } else if (clockPick.pickIn == true) {
            binding.clockTime.text = "Pick Is In"
            binding.clockTime.visibility = View.VISIBLE
        } else binding.clockTime.visibility = View.GONE
    }

    /**
     * Fires when the observed owner is destroyed, stopping further ticks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        timer?.cancel()
    }
}
