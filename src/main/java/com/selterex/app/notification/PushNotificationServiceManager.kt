/*
 * Builds and posts the app's status-bar notifications and keeps the system notification channels
 * in line with the user's favorite teams. On construction it creates the general channel and then,
 * for each emission of the favorite-team ids, rebuilds one channel per favorite team and deletes
 * every other non-general channel. notifyDevice turns a ReceivedNotification into a notification
 * that opens SplashActivity. It uses the channel builder when NotificationSupport reports channels
 * are supported, and the NotificationCompat legacy builder otherwise. Game notifications get an id
 * derived from the game id, so a later notification for the same game replaces the earlier one.
 */
package com.selterex.app.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.selterex.app.SelteRex
import com.selterex.app.ui.activities.SplashActivity
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import drawables.ContextDrawables
import formatting.formatName
import imaging.toBitmap
import logging.Logger
import platform.NotificationSupport
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class PushNotificationServiceManager(
    private val app: SelteRex,
    alarmProvider: AlarmProvider,
    teamFavorites: TeamFavorites,
    private val teamProvider: TeamProvider,
    private val appConfigProvider: AppConfigProvider,
    private val notificationManager: NotificationManager,
    private val logger: Logger,
) : CoroutineScope {
    /**
     * Declared above the init block because launchIn(this) in init reads this context.
     * SupervisorJob keeps one failed collection from cancelling the whole scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main + CoroutineName("PushNotificationServiceManager")
    private var largeIconRef: WeakReference<Bitmap?>? = null

    /**
     * The bitmap is built from each call's drawable, so every notification shows its own team's
     * logo.
     */
    private fun cachedBitmap(drawable: Drawable?): Bitmap? {
        // A BitmapDrawable's own bitmap is reused directly. Any other drawable is rasterized, and
        // a null drawable yields null, so no large icon is set.
        val bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            drawable?.toBitmap()
        }

        largeIconRef = WeakReference(bitmap)
        return bitmap
    }

    /**
     * Runs after the property initializers above it, so coroutineContext and largeIconRef already
     * exist. The general channel is created first because updateTeamNotificationChannels later
     * reads it back by id.
     */
    init {
        createGeneralChannel()
        teamFavorites.favoriteIds
                .onEach {
                    // Ids that teamProvider cannot resolve are dropped, so their channels are
                    // deleted as if they were unfavorited. Because onEach sits upstream of flowOn,
                    // this lookup and the channel update run on Dispatchers.Default.
                    val teams = it.mapNotNull { teamProvider.getTeam(it) }
                    updateTeamNotificationChannels(teams)
                }
                .flowOn(Dispatchers.Default)
                .launchIn(this)
    }

    // Fallback request/notification id for notifications without a game
    private val baseNotificationId = (StrictMath.random() * 100000).toInt()

    /**
     * The fraction is truncated before scaling, so gameId 12.7 gives 12000, the same as 12.0.
     */
    private fun toNotificationId(gameId: Double) = gameId.toInt() * 1000


    @TargetApi(26)
    private fun buildChannelNotification(notification: ReceivedNotification,
                                         largeIcon: Drawable?,
                                         smallIcon: Int,
                                         intent: PendingIntent): Notification {
        // Only channels that already exist are chosen. Channel ids come from fromId, so team 5
        // maps to "chn_5".
        val channelIds = notificationManager.notificationChannels.map { it.id }
        // Prefer an existing team channel over the general one
        var channelId = CHANNEL_GENERAL
        // Home wins over away when both teams have channels. For home 5 and away 9 with only chn_9
        // present, the away channel chn_9 is used.
        notification.game?.let { game ->
            if (channelIds.contains(fromId(game.homeId))) {
                channelId = fromId(game.homeId)
            } else if (channelIds.contains(fromId(game.awayId))) {
                channelId = fromId(game.awayId)
            }
        }
        val teamId = notification.teamId
        // A notification's own teamId overrides any game-based choice, but only when that team's
        // channel exists.
        if (teamId != null && channelIds.contains(fromId(teamId))) {
            channelId = fromId(teamId)
        }

        val builder = Notification.Builder(app, channelId)
                .setContentTitle(notification.title)
                .setContentText(notification.text(app))
                .setTicker(notification.text(app))
                .setSettingsText(app.getString(R.string.notification_settings_text))
                .setAutoCancel(true)
                .setContentIntent(intent)
        // If setting either icon throws, the app's launcher icon is used as the small icon and the
        // error is logged. A large icon set before the failure stays on the builder.
        try {
            cachedBitmap(largeIcon)?.let { builder.setLargeIcon(it) }
            builder.setSmallIcon(smallIcon)
        } catch (e: Exception) {
            builder.setSmallIcon(app.applicationInfo.icon)
            logger.error(e, "notify set images")
        }
        return builder.build()
    }

    @TargetApi(26)
    fun createGeneralChannel() {
        if (!NotificationSupport.isSupported) {
            return
        }

        // The label counts every existing channel, including chn_general itself once it exists.
        // updateTeamNotificationChannels later recomputes this label from the favorites list.
        val name = app.getString(if (notificationManager.notificationChannels.size > 1) R.string.channel_general_multiple_name else R.string.channel_general_name)
        val channel = createChannel(CHANNEL_GENERAL, name)
        channel.description = app.getString(R.string.channel_general_desc)
        notificationManager.createNotificationChannel(channel)
    }

    fun notifyDevice(notification: ReceivedNotification) {
        logger.debug("notifyDevice")
        val game = notification.game

        val intent = Intent(app, SplashActivity::class.java)
        // Notifications without a game share baseNotificationId, so each one replaces the previous
        // one shown by this instance.
        val notificationId = game?.let { toNotificationId(it.id) } ?: baseNotificationId
        game?.let { intent.putExtra("gid", it.id).putExtra("notificationId", toNotificationId(it.id)) }
        // The notification id doubles as the request code, so each game gets its own PendingIntent
        // and its own gid extra instead of overwriting another game's intent.
        val pendingIntent = PendingIntent.getActivity(app, notificationId, intent, 0)
        // notifyDevice always supplies the app icon as the large icon, whichever team or game the
        // notification concerns.
        val drawable = ContextDrawables.getDrawable(app, R.mipmap.appicon)
        val builtNotification = if (NotificationSupport.isSupported) {
            buildChannelNotification(notification, drawable, R.drawable.icon_nba_notif, pendingIntent)
        } else {
            buildLegacyNotification(notification, drawable, R.drawable.icon_nba_notif, pendingIntent)
        }

        if (notification.isEvent) {
            // Set on the already-built Notification object, so it applies to both the channel path
            // and the legacy path.
            builtNotification.category = Notification.CATEGORY_EVENT
        }

        notificationManager.notify(notificationId, builtNotification)
    }

    private fun buildLegacyNotification(notification: ReceivedNotification,
                                        largeIcon: Drawable?,
                                        smallIcon: Int,
                                        intent: PendingIntent): Notification {
        return buildNotification(notification.title, notification.text(app), largeIcon, smallIcon, intent)
    }

    private fun buildNotification(title: String,
                                  text: String,
                                  largeIcon: Drawable?,
                                  smallIcon: Int,
                                  intent: PendingIntent): Notification {
        // The channel id is passed but only matters on devices with channels. PRIORITY_HIGH,
        // vibration, sound and lights carry the alerting that the channel settings provide on the
        // other path.
        val builder = NotificationCompat.Builder(app, CHANNEL_GENERAL)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setVibrate(VIBRATION_PATTERN)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)
                .setLights(LIGHT_COLOR, 1000, 1000)
                .setContentIntent(intent)
        try {
            cachedBitmap(largeIcon)?.let { builder.setLargeIcon(it) }
            builder.setSmallIcon(smallIcon)
        } catch (e: Exception) {
            builder.setSmallIcon(app.applicationInfo.icon)
            logger.error(e, "notify set images")
        }
        return builder.build()
    }

    @TargetApi(26)
    private fun createChannel(id: String, name: String): NotificationChannel {
        // Every channel, general or team, gets the same high importance, vibration pattern and
        // light colour.
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(true)
        channel.vibrationPattern = VIBRATION_PATTERN
        channel.enableLights(true)
        channel.lightColor = LIGHT_COLOR
        return channel
    }

    @TargetApi(26)
    fun updateTeamNotificationChannels(teams: List<Team>) {
        if (!NotificationSupport.isSupported) {
            return
        }
        logger.debug("updateTeamNotificationChannels... ")
        // Team channels are created only when missing, so the name and description of an existing
        // team channel are never refreshed here.
        val existingChannelIds = notificationManager.notificationChannels.map { it.id }
        val latestChannels = mutableListOf<String>()
        latestChannels.add(CHANNEL_GENERAL)
        for (team in teams) {
            val channelId = fromId(team.id)
            if (!existingChannelIds.contains(channelId)) {
                val channel = createChannel(channelId,
                        app.getString(R.string.channel_team_name, team.formatName(appConfigProvider.showHiddenFeatures)))
                channel.description = app.getString(R.string.channel_team_desc, team.formatName(appConfigProvider.showHiddenFeatures))
                notificationManager.createNotificationChannel(channel)
                logger.debug("createNotificationGroups $channelId created!")
            } else {
                logger.debug("updateTeamNotificationChannels $channelId already exists")
            }
            latestChannels.add(channelId)
        }
        // Any channel that is neither general nor a current favorite is deleted. For favorites [3,
        // 7] with existing [chn_general, chn_3, chn_11], chn_7 is created and chn_11 is deleted.
        val deleted = existingChannelIds.filter { !latestChannels.contains(it) }
        deleted.forEach {
            logger.debug("updateTeamNotificationChannels $it deleted!")
            notificationManager.deleteNotificationChannel(it)
        }
        // Depends on the general channel created in init. Re-registering a channel under the same
        // id updates its name, so the general channel becomes "multiple" once at least one team
        // channel exists.
        val channel = notificationManager.getNotificationChannel(CHANNEL_GENERAL)
        channel.name = app.getString(if (latestChannels.size > 1) R.string.channel_general_multiple_name else R.string.channel_general_name)
        notificationManager.createNotificationChannel(channel)
    }

    fun cancelAll() {
        notificationManager.cancelAll()
    }

    companion object {
        /**
         * Starts immediately, vibrates 400 ms, pauses 100 ms, then vibrates 400 ms.
         */
        private val VIBRATION_PATTERN = longArrayOf(0L, 400L, 100L, 400L)
        /**
         * Opaque green in ARGB. The literal is a Long because it exceeds Int range, so toInt keeps
         * the same bits.
         */
        private const val LIGHT_COLOR = 0xFF00FF00.toInt()
        private const val CHANNEL_GENERAL = "chn_general"

        /**
         * Team ids are numeric, so "chn_42"-style ids cannot collide with "chn_general".
         */
        private fun fromId(disambiguatedId: Int): String {
            return "chn_$disambiguatedId"
        }
    }
}
