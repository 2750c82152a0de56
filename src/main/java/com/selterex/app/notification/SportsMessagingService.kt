/*
 * Handles incoming push messages and new push tokens. A message with a numeric game id has its
 * game loaded on the background scope and is then shown on the main dispatcher. Any other message
 * resolves a team from its team id and is shown straight away. How it is shown depends on a
 * foreground flag kept up to date by process lifecycle callbacks. In the foreground, newer pushed
 * scores are saved and a snackbar is emitted, offering navigation unless that game or team screen
 * is already open; in the background, a device notification is posted unless both title and body
 * are empty.
 */
package com.selterex.app.notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import repository.GameRepository
import repository.PushTokenRepository

import com.google.firebase.messaging.RemoteMessage
import com.selterex.app.compose.navigation.GameDestination
import com.selterex.app.compose.navigation.TeamDestination
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SnackbarState
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import util.AdLogger

@AndroidEntryPoint
class SportsMessagingService : Hilt_SportsMessagingService(), DefaultLifecycleObserver {

    @Inject
    lateinit var pushNotificationServiceProvider: PushNotificationServiceProvider

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var backgroundScope: CoroutineScope

    @Inject
    lateinit var gameRepository: GameRepository

    @Inject
    lateinit var teamProvider: TeamRecordProvider

    @Inject
    lateinit var pushTokenRepository: PushTokenRepository

    @Inject
    lateinit var messaging: OfflineMessaging

    @Inject
    lateinit var resources: ResourceProvider

    @Inject
    lateinit var navigationProvider: NavigationProvider

    /**
     * Set by onStart and onStop of the process lifecycle and read in showNotification; it stays
     * false until the first onStart, so earlier messages take the device-notification path.
     */
    private var appInForeground = false

    init {
        // Track whether the app process is in the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        // Undoes the registration made in init, so the process lifecycle stops calling back into a
        // destroyed service.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<Hilt_SportsMessagingService>.onDestroy()
    }

    override fun onStop(owner: LifecycleOwner) {
        AdLogger.log(this, message = "Background")
        appInForeground = false
    }

    override fun onStart(owner: LifecycleOwner) {
        AdLogger.log(this, message = "Foreground")
        appInForeground = true
    }

    override fun onMessageReceived(mm: RemoteMessage) {
        AdLogger.logDebug(this, mm.data.toString())
        // A missing or non-numeric value such as "abc" gives null, which sends the message down
        // the team branch instead.
        val gameId = mm.data["game_id"]?.toIntOrNull()
        if (gameId != null) {
            backgroundScope.launch {
                val game = gameRepository.game(gameId)
                // When the repository finds no game, nothing is shown and only a log entry is
                // written.
                if (game !== null) {
                    withContext(mainDispatcher) {
                        showNotification(
                            PushMessageContent(
                                remoteMessage = mm, resources = resources, game = game
                            )
                        )
                    }
                } else {
                    AdLogger.log(
                        this,
                        message = "Game Message Received, game is null ${mm.from}, ${mm.notification}"
                    )
                }
            }
        } else {
            val teamId = mm.data["team_id"]?.toIntOrNull()
            // teamId may be null here and is passed on as is; the notification is then shown on
            // the calling thread without a dispatcher switch.
            val team = teamProvider.getTeamById(teamId)
            showNotification(PushMessageContent(mm, resources, team = team))
        }
    }

    override fun onNewToken(token: String) {
        // The save runs asynchronously, so onNewToken returns before the token is stored.
        backgroundScope.launch { pushTokenRepository.saveToken(token) }
    }

    private fun showNotification(content: PushMessageContent) {
        AdLogger.logDebug(this, "appInForeground? $appInForeground")
        if (appInForeground) {
            val data = content.remoteMessage.data
            content.game?.let { game ->
                val homeScore: Int = data["home_score"]?.toIntOrNull() ?: game.homeScore
                val awayScore: Int = data["away_score"]?.toIntOrNull() ?: game.awayScore
                // Store the pushed scores when they are newer than the cached game
                if (game.homeScore < homeScore || game.awayScore < awayScore) {
                    val newGame =
                        game.copy(homeScore = homeScore, awayScore = awayScore)
                    backgroundScope.launch { gameRepository.save(listOf(newGame)) }
                }
            }
            // Title and body are joined on two lines; the body is built from the application
            // context.
            val message = "${content.title}\n${content.getBody(applicationContext)}"
            backgroundScope.launch {
                val game = content.game
                if (game !== null) {
                    // If the user is already viewing this game, a plain snackbar is shown and
                    // return@launch skips the one with the "view game" action.
                    when (val dest = navigationProvider.currentScreen) {
                        is GameDestination -> {
                            if (dest.gameId == game.id) {
                                messaging.emitMessage(SnackbarState(message = message))
                                return@launch
                            }
                        }
                    }
                    messaging.emitMessage(
                        SnackbarState(
                            message = message,
                            actionTitle = resources.getFormattedString(R.string.view_game),
                            action = { navigationProvider.navigateToGame(game.id) })
                    )
                } else {
                    val team = content.team
                    if (team != null) {
                        // Same check for teams: an open screen for the same team gets a snackbar
                        // without a navigation action.
                        when (val dest = navigationProvider.currentScreen) {
                            is TeamDestination -> {
                                if (dest.teamId == team.id) {
                                    messaging.emitMessage(SnackbarState(message = message))
                                    return@launch
                                }
                            }
                        }
                        messaging.emitMessage(
                            SnackbarState(
                                message = message,
                                actionTitle = resources.getFormattedString(R.string.view_team),
                                action = { navigationProvider.navigateToTeam(team.id) })
                        )
                    } else {
                        // With neither game nor team there is nothing to navigate to, so a plain
                        // snackbar goes through sendMessage rather than emitMessage.
                        messaging.sendMessage(SnackbarState(message = message))
                    }
                }
            }
        } else {
            // Skips the device notification only when the title is empty and the data "body" is
            // missing or empty.
            if (content.title.isEmpty() && content.remoteMessage.data["body"].orEmpty()
                    .isEmpty()
            ) {
                return
            }
            pushNotificationServiceProvider.notifyDevice(content)
        }
    }
}
