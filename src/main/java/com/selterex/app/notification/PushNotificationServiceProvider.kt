/*
 * Posts system notifications for incoming push messages and keeps a notification channel for each
 * favorite team next to a general channel. The init block creates the general channel and then
 * listens on mainScope for TeamFavoritesNotification events, rebuilding the team channels from the
 * current favorites each time one arrives. notifyDevice picks a notification id, a tap target and
 * an optional team logo, then builds the notification through either the channel builder or the
 * compat builder. Team channel ids come from makeChannelId in both places, so the channel a
 * message is routed to is one that updateTeamChannels created.
 */
package com.selterex.app.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selterex.app.AdSettings
import com.selterex.app.compose.navigation.NavigationRoute
import androidx.core.graphics.drawable.toBitmap
import com.selterex.app.compose.screen.schedule.filter.getDensity
import com.selterex.app.ext.buildViewIntent
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.domain.model.settings.TeamFavoritesNotification
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import util.Logger
import java.lang.ref.WeakReference

class PushNotificationServiceProvider(
    appNotification: NotificationPublisher,
    mainScope: CoroutineScope,
    private val context: Context,
    private val appInfo: FilterCriteria,
    private val teamFavorites: TeamFavorites,
    private val settingsProvider: SettingsProvider,
    private val teamProvider: TeamRecordProvider,
    private val notificationManager: NotificationManager,
    private val teamCacheProvider: TeamVisualProvider
) {

    companion object {
        /**
         * Fixed id of the fallback channel. updateTeamChannels always keeps it, and the compat
         * builder always posts to it.
         */
        private const val GENERAL_CHANNEL = "chn_general"
        /**
         * Team 12 maps to "chn_12". The same format is used both to create channels and to look
         * them up, so the two must stay in step.
         */
        private fun makeChannelId(id: Int) = "chn_$id"
        /**
         * Alternating off and on durations in milliseconds: no delay, 400 vibrate, 100 pause, 400
         * vibrate.
         */
        private val vibrationPattern = longArrayOf(0L, 400L, 100L, 400L)
    }

    /**
     * Holds only a weak reference to the last loaded bitmap, so it does not keep that bitmap from
     * being garbage collected.
     */
    private var bitmapCache: WeakReference<Bitmap?>? = null

    private val notificationColor: Int by lazy {
        ContextCompat.getColor(context, R.color.ic_launcher_background)
    }

    /**
     * The general channel is created before the subscription starts. Favorite ids with no team
     * record are dropped by mapNotNull, so the channels for those ids are deleted on the next
     * update.
     */
    init {
        ensureGeneralChannel()
        appNotification.notifications
            .filterIsInstance<TeamFavoritesNotification>()
            .onEach {
                val faves = teamFavorites.getFavoriteTeamIds().mapNotNull { teamId ->
                    teamProvider.getTeamById(teamId)
                }
                updateTeamChannels(faves)
            }
            .launchIn(mainScope)
    }

    fun cancelAll() = notificationManager.cancelAll()

    /**
     * A BitmapDrawable hands back its own bitmap, other drawables are rendered with toBitmap, and
     * a null icon gives null.
     */
    private fun loadBitmap(
        icon: Drawable?
    ): Bitmap? {
        val bitmap =
            if (icon is BitmapDrawable) icon.bitmap
            else {
                icon?.toBitmap()
            }
        bitmapCache = WeakReference(bitmap)

        return bitmap
    }


    private fun loadTeamLogo(team: Team?): Drawable? {
        // The logo is drawn square, 256 dp on a side. A team without a logo resource, or a load
        // failure, gives null.
        return team?.let { teamCacheProvider.getTeamLogoResource(it) }?.let { resId ->
            try {
                ContextCompat.getDrawable(context, resId)?.apply {
                    // The side length is rounded up to whole pixels: a density of 1.33 gives
                    // 340.48, which becomes 341.
                    val size = Math.ceil((context.getDensity() * 256).toDouble()).toInt()
                    setBounds(0, 0, size, size)
                }
            } catch (e: Throwable) {
                // A failed load is logged and yields null, so the notification is still posted,
                // only without a large icon.
                Logger.error(teamCacheProvider, e, "drawable")
                null
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun buildChannelNotification(
        notification: PushMessageContent,
        largeIcon: Drawable?,
        @DrawableRes smallIcon: Int,
        intent: PendingIntent
    ): Notification {

        // Ids of the channels that exist right now, read once and used to decide which channel
        // this message goes to.
        val notificationChannels = notificationManager.notificationChannels.map { it.id }

        // Routing goes to the general channel unless a favorite's channel exists. For a game, the
        // home team's channel beats the away team's. A team on the message overrides both. With
        // home 5 and away 9 and only chn_9 present, the message goes to chn_9.
        var channel = GENERAL_CHANNEL
        notification.game?.let {
            if (notificationChannels.contains(makeChannelId(it.homeId))) {
                channel = makeChannelId(it.homeId)
            } else if (notificationChannels.contains(makeChannelId(it.awayId))) {
                channel = makeChannelId(it.awayId)
            }
        }
        notification.team?.let {
            if (notificationChannels.contains(makeChannelId(it.id))) {
                channel = makeChannelId(it.id)
            }
        }

        val builder = Notification.Builder(context, channel)
            .setContentTitle(
                notification.title
            )
            .setContentText(
                notification.getBody(
                    context
                )
            )
            .setTicker(
                notification.getBody(
                    context
                )
            )
            .setSettingsText(
                context.getString(R.string.notification_settings_text)
            )
            .setAutoCancel(true)
            .setColor(notificationColor)
            .setContentIntent(intent)

        // If setting either icon throws, the app's own icon becomes the small icon and the error
        // is logged. A failure in setLargeIcon also skips the requested small icon.
        try {
            loadBitmap(largeIcon)?.let(builder::setLargeIcon)

            builder.setSmallIcon(
                smallIcon
            )
        } catch (e: Exception) {
            builder.setSmallIcon(context.applicationInfo.icon)

            Logger.error(this, e, "notify set images")
        }

        return builder.build()
    }


    /**
     * Vibration, lights and high importance are set before the channel is registered, because the
     * system keeps a registered channel's behaviour as first created and lets the app change only
     * its name and description later.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, name: String): NotificationChannel {

        val channel = NotificationChannel(
            channelId,
            name,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.enableVibration(true)
        channel.vibrationPattern = vibrationPattern
        channel.enableLights(true)

        channel.lightColor = Color.GREEN

        return channel
    }

    /**
     * Used on devices without channel support; it posts the message's title and body through the
     * compat builder.
     */
    private fun buildLegacyNotification(
        notification: PushMessageContent,
        largeIcon: Drawable?,
        @DrawableRes smallIcon: Int,
        intent: PendingIntent
    ): Notification {

        return buildCompatNotification(
            title = notification.title,
            msg = notification.getBody(
                context
            ),
            largeIcon = largeIcon,
            smallIcon = smallIcon,
            intent = intent
        )
    }


    private fun buildCompatNotification(
        title: String,
        msg: String,
        largeIcon: Drawable?,
        @DrawableRes smallIcon: Int,
        intent: PendingIntent
    ): Notification {

        // The compat builder carries vibration, lights and priority on the notification itself,
        // because these devices have no channel to hold them.
        val builder = NotificationCompat.Builder(
            context, GENERAL_CHANNEL
        )
            .setContentTitle(
                title
            )
            .setContentText(
                msg
            )
            .setTicker(
                msg
            )
            .setPriority(
                1
            )
            .setAutoCancel(
                true
            )
            .setVibrate(
                vibrationPattern
            )
            .setDefaults(
                5
            )
            .setLights(
                Color.GREEN,
                1000,
                1000
            )
            .setColor(
                notificationColor
            )
            .setContentIntent(
                intent
            )


        try {
            loadBitmap(largeIcon)?.let(builder::setLargeIcon)
            builder.setSmallIcon(
                smallIcon
            )
        } catch (e: Exception) {
            builder.setSmallIcon(context.applicationInfo.icon)
            Logger.error(this, e, "notify set images")
        }
        return builder.build()
    }


    /**
     * Game 42 gets id 42000, so a later message for the same game replaces the earlier one.
     * Messages without a game get a random id from 0 to 99999, so they usually stack. The id is
     * also used as the PendingIntent request code.
     */
    private fun notificationId(gameId: Int?): Int {
        val id = if (gameId != null) {
            gameId * 1000
        } else (StrictMath.random() * 100000).toInt()

        return id
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun ensureGeneralChannel() {
        if (!AdSettings.supportsNotificationChannels()) return

        // The count includes the general channel itself, so more than one channel means at least
        // one other channel exists and the plural name is used. On a first run there are none, and
        // the single name is used.
        val name: String = if (notificationManager.notificationChannels.size > 1) {
            context.getString(R.string.channel_general_multiple_name)
        } else {
            context.getString(R.string.channel_general_name)
        }

        val generalChannel = createChannel(
            channelId = GENERAL_CHANNEL,
            name = name
        )
        generalChannel.description = context.getString(
            R.string.channel_general_desc
        )
        // Registering an id that already exists updates only its name and description, so calling
        // this again is harmless.
        notificationManager.createNotificationChannel(
            generalChannel
        )
    }


    fun notifyDevice(receivedNotification: PushMessageContent) {
        AppLog.info(this,"notifyDevice")


        val id = notificationId(receivedNotification.game?.id)

        // The tap target is the game screen when the message has a game, otherwise the team
        // screen, and otherwise the main activity.
        val nextActivity = receivedNotification.game?.let {
            NavigationRoute.GameRoute(it.id).uri.buildViewIntent(
                context = context
            )
        } ?: receivedNotification.team?.let {
            NavigationRoute.TeamRoute(it.id).uri.buildViewIntent(
                context = context
            )
        } ?: Intent(context, MainActivity::class.java)

        // The parent stack lets Back lead into the app instead of out of it. The per-notification
        // request code keeps distinct notifications from sharing one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the intent of a matching one.
        val pendingIntent = TaskStackBuilder.create(
            context
        ).run {
            addNextIntentWithParentStack(
                nextActivity
            )
            getPendingIntent(
                id,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        var largeIcon: Drawable? = null

        // For a game, only a favorite team's logo is shown, with home checked before away. If
        // neither team is a favorite, no large icon is used.
        receivedNotification.game?.let { game ->
            if (settingsProvider.isShowLogos) {
                if (teamFavorites.containsFavoriteId(game.homeId)) {
                    largeIcon = loadTeamLogo(teamProvider.getTeamById(game.homeId))
                } else if (teamFavorites.containsFavoriteId(game.awayId)) {
                    largeIcon = loadTeamLogo(teamProvider.getTeamById(game.awayId))
                }
            }
        }

        // A team on the message replaces any game logo chosen above.
        receivedNotification.team?.let {
            if (settingsProvider.isShowLogos) {
                largeIcon = loadTeamLogo(it)
            }
        }

        val smallIcon = R.drawable.icon_nba_notif

        // The same inputs feed both builders, and only the channel path routes to team channels.
        val notification = if (AdSettings.supportsNotificationChannels()) {
            buildChannelNotification(
                notification = receivedNotification,
                largeIcon = largeIcon,
                smallIcon = smallIcon,
                intent = pendingIntent
            )
        } else {
            buildLegacyNotification(
                notification = receivedNotification,
                largeIcon = largeIcon,
                smallIcon = smallIcon,
                intent = pendingIntent
            )
        }

        // The category is set after build, directly on the Notification object.
        if (receivedNotification.isEvent()) {
            notification.category = Notification.CATEGORY_EVENT
        }

        // Reusing an id replaces the notification already shown under that id.
        notificationManager.notify(id, notification)
    }


    /**
     * Syncs the channel list with the given teams: it creates missing team channels, deletes every
     * other non-general channel, then renames the general channel to match.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun updateTeamChannels(teams: List<Team>) {
        if (!AdSettings.supportsNotificationChannels()) return


        AppLog.info(this,"updateTeamNotificationChannels... ")

        val notificationChannels = notificationManager.notificationChannels.map { it.id }

        // if already exists, skip entirely
        // else create new channel


        // for all deleted one, delete channel


        val newChannels =
            mutableListOf(
                GENERAL_CHANNEL
            )

        for (team in teams) {
            // A channel that already exists is left untouched, so its name is not refreshed if the
            // team's name changes.
            val channelId = makeChannelId(team.id)

            if (!notificationChannels.contains(channelId)) {

                val fullName = team.toTeamName(
                    showHiddenFeatures = false
                )

                val name = fullName.formatName(false)
                val channelName = context.getString(R.string.channel_team_name, name)


                val channel = createChannel(channelId, channelName)
                channel.description =
                    context.getString(R.string.channel_team_desc, name)

                notificationManager.createNotificationChannel(
                    channel
                )
                AppLog.info(this,"createNotificationGroups $channelId created!")
            } else {
                AppLog.info(this,"updateTeamNotificationChannels $channelId already exists")
            }

            // add all new/existing channels
            newChannels.add(channelId)

        }

        // delete old
        val oldChannels =
            notificationChannels.filterNot { newChannels.contains(it) }.toList()

        // Every existing channel whose id is not in newChannels is deleted. With chn_general,
        // chn_3 and chn_7 present and favorites 7 and 8, chn_8 is created and chn_3 is deleted.
        for (oldChannel in oldChannels) {
            AppLog.info(this,"updateTeamNotificationChannels $oldChannel deleted!")

            notificationManager.deleteNotificationChannel(oldChannel)
        }

        // update general channel naming
        val generalChannel = notificationManager.getNotificationChannel(
            GENERAL_CHANNEL
        )
        // A size above one means at least one team channel was kept or created, so the plural
        // general name is used.
        val generalChannelName: String = if (newChannels.size > 1) {
            context.getString(R.string.channel_general_multiple_name)
        } else {
            context.getString(R.string.channel_general_name)
        }

        generalChannel.name = generalChannelName

        // Re-registering an existing channel applies only the new name; its other settings stay as
        // they were.
        notificationManager.createNotificationChannel(generalChannel)

    }
}
