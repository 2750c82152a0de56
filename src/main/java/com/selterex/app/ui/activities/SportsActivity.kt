package com.selterex.app.ui.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SnackBarProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AlarmSaveResult
import com.selterex.domain.usecase.AlarmSaveState
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

abstract class SportsActivity : BaseActivity() {

    @Inject
    lateinit var connectivityObserver: ConnectivityObserver

    @Inject
    lateinit var connectivityState: ConnectivityState

    @Inject
    lateinit var snackBarProvider: SnackBarProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var alarmProvider: AlarmProvider

    @Inject
    lateinit var teamProvider: TeamProvider

    @Inject
    lateinit var logger: Logger

    private suspend fun onAlarmSave(state: AlarmSaveState) =
        withContext(Dispatchers.Main.immediate) {
            logger.log("onAlarmSave! $state")

            // An update to both states shows no snackbar.
            if (state.result is AlarmSaveResult.AlarmUpdateBoth)
                return@withContext

            val msgId: Int = when {
                // Failure wins over the result type when choosing the message.
                !state.isSuccess -> R.string.notifications_error
                state.result is AlarmSaveResult.AlarmUpdateEnable -> R.string.notifications_removed
                else -> R.string.notifications_updated
            }

            // A team not found by id is interpolated as the text "null"; other alarmable types
            // give an empty message.
            val updateText: String = when (val alarmable = state.result.alarmable) {
                is Game -> getString(
                    msgId,
                    "${teamProvider.getTeam(alarmable.awayId)?.name} @ ${teamProvider.getTeam(alarmable.homeId)?.name}",
                )

                is Team -> getString(
                    msgId,
                    getString(R.string.all_games_for, teamProvider.getTeam(alarmable.id)?.name),
                )

                else -> ""
            }

            snackBarProvider.showSnackBarDelayed(updateText)
        }

    private fun onConnection(isConnected: Boolean) {
        if (!isConnected)
            notifyOffline()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    protected fun notifyOffline() {
        // At most one offline notice per 60000 ms: after a notice at time T, calls before T +
        // 60000 do nothing.
        if (System.currentTimeMillis() - 60000 > lastOfflineNoticeTime) {
            lifecycleScope.launch {
                delay(200)
                snackBarProvider.showSnackBar(
                    getString(R.string.no_internet_connection),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    dismiss = true
                )
                lastOfflineNoticeTime = System.currentTimeMillis()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour set after super.onCreate only takes effect with translucent status
        // cleared and system bar backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        super.onCreate(savedInstanceState)

        window.statusBarColor = resourceProvider.getColor(90)

        // Collection runs in this block's scope, so it pauses while stopped and begins 800 ms
        // after the activity first starts.
        lifecycleScope.launchWhenStarted {
            delay(800)
            // start listening to connectivity changes
            connectivityObserver.observeConnectivity()
                .onEach { onConnection(it) }
                .launchIn(this)
        }

        alarmProvider.updates
            .onEach { onAlarmSave(it) }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        // re-check connectivity on resume
        if (connectivityState.isConnected)
            notifyOffline()
    }

    companion object {
        /**
         * Kept in the companion, so the one-minute throttle is shared by every SportsActivity in
         * the process; starting at 0 lets the first notice show.
         */
        private var lastOfflineNoticeTime: Long = 0
    }
}
