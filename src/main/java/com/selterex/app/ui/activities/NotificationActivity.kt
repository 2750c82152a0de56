/*
 * Lets the user choose which push alerts to receive for one game or one team, and saves that
 * choice through NotificationViewModel. onCreate first loads the stored settings into the switches
 * and the start-time wheel, and only then attaches the change listeners. From then on, each toggle
 * passes its new state to the view model, including the ones made by select all and clear. While
 * the game start switch is on, the wheel's selection sets the start offset. Saving needs a
 * connection, and also Play services when any alarm is on; it then passes whether every switch is
 * off and closes the screen.
 */
package com.selterex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.selterex.app.provider.Available
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.viewmodel.NotificationViewModel
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.push.GamePushTopic
import com.selterex.domain.model.team.Team
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotificationBinding
import javax.inject.Inject
import logging.AppLog

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    /**
     * Checked on save only when the view model reports an enabled alarm.
     */
    @Inject
    lateinit var googleApiAvailabilityManager: PlayServicesChecker

    private val viewModel by viewModels<NotificationViewModel>()
    private var isMlb = false
    private var isNhl = false

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding reference reads the same view tree.
     */
    private val binding: NotificationBinding by lazy {
        NotificationBinding.inflate(layoutInflater)
    }

    // True when no notification switch is checked; the game start switch only counts before the game has started.
    private val isAllDisabled: Boolean
        get() {
            val base =
                (
                    !binding.switchGameEnd.isChecked &&
                        !binding.switchPeriodEnd.isChecked &&
                        !binding.switchOvertime.isChecked &&
                        !binding.switchCloseGame.isChecked &&
                        !binding.switchRedZone.isChecked &&
                        !binding.switchScore.isChecked
                    )
            // Once the game has started, the start switch is hidden and forced off, so it is left
            // out of the check.
            return if (viewModel.isGameStarted) {
                base
            } else {
                base && !binding.gameStartSwitch.isChecked
            }
        }

    /**
     * Each assignment that flips a checked switch fires that switch's listener. Clearing therefore
     * also turns the matching settings off in the view model, and the start switch sets gameStart
     * to null.
     */
    private fun clearSwitches() {
        binding.switchGameEnd.isChecked = false
        binding.switchPeriodEnd.isChecked = false
        binding.switchScore.isChecked = false
        binding.gameStartSwitch.isChecked = false
        binding.switchOvertime.isChecked = false
        binding.switchCloseGame.isChecked = false
        binding.switchRedZone.isChecked = false
    }

    /**
     * The wheel's entries are built from this same startMinutes list in onCreate, so a wheel
     * position maps one to one onto a pair, whose second value is converted to Int.
     */
    private fun getSelectedStartMinutes(): Int {
        return GamePushTopic.startMinutes[binding.startTimeWheel.currentItemPosition].second.toInt()
    }

    /**
     * Builds the wheel entry text: 0 gives "Game Start", 60 gives "1" plus the singular hour word,
     * and any other count such as 15 gives "15" plus the minute plural chosen for 15.
     */
    private fun formatMinutesLabel(minutes: Int): String {
        if (minutes == 0) return "Game Start"
        if (minutes == 60) return "1 ${resources.getQuantityString(R.plurals.hours, 1)}"
        return "$minutes ${resources.getQuantityString(R.plurals.minutes, minutes)}"
    }

    /**
     * Checking the start switch here runs onGameStartToggled, which stores the wheel's current
     * minutes as gameStart.
     */
    private fun onChangeTimeClicked(v: View) {
        binding.timeLayout.visibility = View.VISIBLE
        binding.gameStartSwitch.isChecked = true
    }

    private fun onSelectAllClicked(v: View) = selectAllDefaults()

    private fun onCloseGameToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) = viewModel.setCloseGameEnabled(isChecked)

    private fun onGameStartToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) {
        // Unchecking sets the offset to null rather than 0, because 0 is a real choice meaning the
        // alert fires at game start.
        viewModel.gameStart = if (isChecked) getSelectedStartMinutes() else null
    }

    private fun onStartTimeSelected(
        picker: com.aigestudio.wheelpicker.WheelPicker,
        item: Any?,
        position: Int,
    ) {
        // Picking a time stores it straight away while the game start switch is on.
        if (binding.gameStartSwitch.isChecked) viewModel.gameStart = getSelectedStartMinutes()
        updateStartTimeText()
    }

    private fun onClearClicked(v: View) = clearSwitches()

    private fun onBackClicked(v: View) = onBackPressed()

    private fun onSaveClicked(v: View) = saveSettings()

    private fun onExtraSwitchToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) = viewModel.setScoreEnabled(isChecked)

    private fun onPeriodEndToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) = viewModel.setPeriodEndEnabled(isChecked)

    private fun onScoringToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) = viewModel.setGameEndEnabled(isChecked)

    private fun onOvertimeToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) {
        AppLog.debug(this, "switchOvertime $isChecked")
        viewModel.setOvertimeEnabled(isChecked)
    }

    private fun onRedZoneToggled(
        buttonView: android.widget.CompoundButton,
        isChecked: Boolean,
    ) = viewModel.setRedZoneEnabled(isChecked)

    /**
     * Each early return leaves the screen open with nothing saved.
     */
    private fun saveSettings() {
        if (!connectivityState.isCurrentlyConnected()) {
            snackBarProvider.showSnackBar("Sorry, could not update notifications because you're not online.")
            return
        }
        // The Play services check is skipped when nothing is enabled, so a state with every alert
        // off can still be saved without it.
        if (viewModel.hasAnyAlarmEnabled && googleApiAvailabilityManager.checkAvailability(this) !is Available) {
            return
        }
        // The flag reflects the switches as they stand now, while setPreviouslyEnabled in onCreate
        // received the same check taken on entry.
        viewModel.saveAlarm(isAllDisabled)
        finish()
    }

    /**
     * Score and red zone are left as they are. The start switch is checked only for a team or for
     * a game not yet started.
     */
    private fun selectAllDefaults() {
        binding.switchGameEnd.isChecked = true
        binding.switchPeriodEnd.isChecked = true
        binding.switchOvertime.isChecked = true
        binding.switchCloseGame.isChecked = true
        if (viewModel.isGameNotStarted || viewModel.isTeam) {
            binding.gameStartSwitch.isChecked = true
        }
    }

    /**
     * Writes the start switch label from the selected offset. 0 uses the at-game-start string, and
     * any value of 60 or more reads as one hour before the start. For example, 30 reads as "30",
     * then the plural minute word for 30, then the before-start string.
     */
    private fun updateStartTimeText() {
        val minutes = getSelectedStartMinutes()
        val sb = java.lang.StringBuilder()
        when {
            minutes == 0 -> sb.append(getString(R.string.at_game_start))
            minutes >= 60 -> {
                sb.append("1 ")
                val hourWord = resources.getQuantityString(R.plurals.hours, 1)
                sb.append(hourWord).append(" ").append(getString(R.string.before_game_start))
            }
            else -> {
                sb.append(minutes).append(" ")
                val minuteWord = resources.getQuantityString(R.plurals.minutes, minutes)
                sb.append(minuteWord).append(" ").append(getString(R.string.before_game_start))
            }
        }
        binding.gameStartSwitch.text = sb
    }

    companion object {
        fun start(
            alarmable: Alarmable,
            context: Context?,
        ) {
            // A null context starts nothing. A Game is passed as "gid" and a Team as "tid"; any
            // other Alarmable adds no extra.
            if (context != null) {
                val intent = Intent(context, NotificationActivity::class.java)
                if (alarmable is Game) intent.putExtra("gid", alarmable.id)
                if (alarmable is Team) intent.putExtra("tid", alarmable.id)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Leaves before any view setup when the view model has nothing loaded.
        if (!viewModel.isLoaded) {
            onBackPressed()
            return
        }

        binding.changeTimeLink.setOnClickListener { onChangeTimeClicked(it) }
        binding.selectAllButton.setOnClickListener { onSelectAllClicked(it) }
        binding.clearButton.setOnClickListener { onClearClicked(it) }
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.saveButton.setOnClickListener { onSaveClicked(it) }

        // The first line keeps full size; the span from startIndex scales only the team or matchup
        // text, such as "Away @ Home ", to 70 percent.
        val header = SpannableStringBuilder()
        header.append(getString(R.string.set_notifications)).append("\n")
        val startIndex = header.length
        if (viewModel.isTeam) {
            header.append(getString(R.string.notifications_favorite_team, viewModel.teamName))
        } else if (viewModel.isGame) {
            header.append(viewModel.awayTeamName)
                .append(" @ ")
                .append(viewModel.homeTeamName)
                .append(" ")
        }
        header.setSpan(RelativeSizeSpan(0.7f), startIndex, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.headerText.text = header
        binding.headerText.setBackgroundColor(resourceProvider.getColor(R.color.view_background))

        if (isMlb) {
            binding.switchPeriodEnd.setText(R.string.notify_inning_end)
            binding.switchOvertime.setText(R.string.notify_game_extra_innings)
            binding.switchCloseGame.setText(R.string.notify_game_close_mlb)
        }
        if (isNhl) {
            binding.switchPeriodEnd.setText(R.string.notify_period_nhl_end)
            binding.switchCloseGame.setText(R.string.notify_game_close_nhl)
        }
        binding.switchScore.isVisible = false
        binding.pushScoreBorder.isVisible = false
        // These labels are set after the league checks above, so they are the texts that end up
        // shown.
        binding.switchPeriodEnd.setText(R.string.notify_period_nhl_end)
        binding.switchCloseGame.setText(R.string.notify_game_close_cbb)
        binding.switchRedZone.isVisible = false
        binding.pushRedzoneBorder.isVisible = false

        if (viewModel.isGameStarted) {
            binding.gameStartSwitch.isVisible = false
            binding.gameStartBorder.isVisible = false
            binding.changeTimeLink.isVisible = false
        }
        if (viewModel.hasShownCloseGameNotification) {
            binding.switchCloseGame.isVisible = false
            binding.pushCloseGameBorder.isVisible = false
        }

        // Values are restored before the listeners below are attached, so filling the switches
        // does not call the view model setters.
        binding.gameStartSwitch.isChecked = viewModel.hasGameStartNotification
        binding.switchScore.isChecked = viewModel.isScore
        binding.switchPeriodEnd.isChecked = viewModel.isPeriodEnd
        binding.switchGameEnd.isChecked = viewModel.isGameEnd
        binding.switchOvertime.isChecked = viewModel.isOvertime
        binding.switchRedZone.isChecked = viewModel.isRedZone
        binding.switchCloseGame.isChecked = viewModel.isCloseGame
        // After the restore, a started game always shows the start switch off, whatever was
        // stored.
        if (viewModel.isGameStarted) {
            binding.gameStartSwitch.isChecked = false
        }

        binding.switchScore.setOnCheckedChangeListener { buttonView, isChecked ->
            onExtraSwitchToggled(buttonView, isChecked)
        }
        binding.switchPeriodEnd.setOnCheckedChangeListener { buttonView, isChecked ->
            onPeriodEndToggled(buttonView, isChecked)
        }
        binding.switchGameEnd.setOnCheckedChangeListener { buttonView, isChecked ->
            onScoringToggled(buttonView, isChecked)
        }
        binding.switchOvertime.setOnCheckedChangeListener { buttonView, isChecked ->
            onOvertimeToggled(buttonView, isChecked)
        }
        binding.switchRedZone.setOnCheckedChangeListener { buttonView, isChecked ->
            onRedZoneToggled(buttonView, isChecked)
        }
        binding.switchCloseGame.setOnCheckedChangeListener { buttonView, isChecked ->
            onCloseGameToggled(buttonView, isChecked)
        }

        binding.gameStartSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onGameStartToggled(buttonView, isChecked)
        }

        // Taken from the restored state before any user change, so it tells the view model whether
        // every alert was off on entry.
        viewModel.setPreviouslyEnabled(isAllDisabled)

        binding.startTimeWheel.setData(
            GamePushTopic.startMinutes.map { (_, minutes) ->
                formatMinutesLabel(minutes.toInt())
            },
        )
        // Falls back to settingsValue when the item has no start offset; indexOf yields -1 when
        // that value is not one of the offsets.
        val currentGameStart = viewModel.gameStart ?: viewModel.settingsValue
        val startOptions = GamePushTopic.startMinutes.map { it.second.toInt() }
        val startSelectIndex = startOptions.indexOf(currentGameStart)
        binding.startTimeWheel.setSelectedItemPosition(startSelectIndex, false)
        // Attached after the initial selection, so positioning the wheel above cannot run
        // onStartTimeSelected.
        binding.startTimeWheel.setOnItemSelectedListener { picker, item, position ->
            onStartTimeSelected(picker, item, position)
        }
        // Sets the start switch label for the restored position, since no selection event has
        // fired yet.
        updateStartTimeText()
    }
}
