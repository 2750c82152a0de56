/*
 * Base screen for sports activities that tells the user about lost connectivity and about the
 * outcome of saving alarms. In onCreate it starts two collectors: one on connectivity changes,
 * which only reports going offline, and one on the notification stream, which turns AlarmSaved
 * events into snackbar text. Offline notices from onConnection and onResume go through
 * notifyOffline, which shares one throttle timestamp across all instances. Up navigation just
 * finishes the activity.
 */
package com.selterex.app.ui.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SnackBarProvider
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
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

    @Inject
    lateinit var notificationPublisher: NotificationPublisher

    /**
     * Runs on the main dispatcher, immediately if the caller is already there, because it reads
     * resources and shows a snackbar.
     */
    private suspend fun onAlarmSave(state: AlarmSave) =
        withContext(Dispatchers.Main.immediate) {
            logger.log("onAlarmSave! $state")

            // An unchanged alarm shows no snackbar.
            if (state.type == AlarmSave.Type.Unchanged)
                return@withContext

            // Failure is checked first, so a failed Remove still shows notifications_error rather
            // than notifications_removed.
            val msgId: Int = when {
                !state.success -> R.string.notifications_error
                state.type == AlarmSave.Type.Remove -> R.string.notifications_removed
                else -> R.string.notifications_updated
            }

            // A game's alarm names both teams, a team's alarm one; a team not found by id is
            // interpolated as the text "null".
            val updateText: String = when {
                // otherTeamId is checked before teamId, so an alarm carrying both ids gets the
                // "home @ away" form.
                state.otherTeamId != null -> getString(
                    msgId,
                    "${teamProvider.getTeamById(state.teamId)?.name} @ ${teamProvider.getTeamById(state.otherTeamId)?.name}",
                )

                state.teamId != null -> getString(
                    msgId,
                    getString(R.string.all_games_for, teamProvider.getTeamById(state.teamId)?.name),
                )

                else -> ""
            }

            snackBarProvider.showSnackBarDelayed(updateText)
        }

    /**
     * Only the offline edge reacts, and reconnecting shows nothing.
     */
    private fun onConnection(isConnected: Boolean) {
        if (!isConnected)
            notifyOffline()
    }

    /**
     * Finishes this activity instead of resolving a parent activity to navigate up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Throttled to one notice per 60000 ms. For example, with a notice at t=0, a call at t=30000
     * is skipped and one at t=61000 shows.
     */
    protected fun notifyOffline() {
        if (System.currentTimeMillis() - 60000 > lastOfflineNoticeTime) {
            lifecycleScope.launch {
                delay(200)
                snackBarProvider.showSnackBar(
                    getString(R.string.no_internet_connection),
                    length = Snackbar.LENGTH_INDEFINITE,
                    withDismiss = true
                )
                // The timestamp is set only after the 200 ms delay and the snackbar call, not when
                // the coroutine is launched.
                lastOfflineNoticeTime = System.currentTimeMillis()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are changed before super.onCreate, and statusBarColor is set after it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        super.onCreate(savedInstanceState)

        window.statusBarColor = resourceProvider.getColor(R.color.status_bar)

        // Observation of connectivity starts 800 ms after the activity first reaches STARTED.
        // launchIn(this) keeps the collector inside this block's scope.
        lifecycleScope.launchWhenStarted {
            delay(800)
            // start listening to connectivity changes
            connectivityObserver.connectionChanges
                .onEach { onConnection(it) }
                .launchIn(this)
        }

        // Only AlarmSaved notifications are handled. Collection lasts as long as lifecycleScope,
        // including while the activity is stopped.
        notificationPublisher.notifications
            .filterIsInstance<AppNotification.AlarmSaved>()
            .onEach { onAlarmSave(it.alarmSave) }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        // re-check connectivity on resume
        if (!connectivityState.isCurrentlyConnected())
            // This check goes through the same 60-second throttle as the observer path.
            notifyOffline()
    }

    companion object {
        /**
         * Being in the companion object, this timestamp is shared by every SportsActivity subclass
         * instance in the process.
         */
        private var lastOfflineNoticeTime: Long = 0
    }
}
