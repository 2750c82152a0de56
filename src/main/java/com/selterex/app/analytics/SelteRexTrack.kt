/*
 * Sends app analytics events to the Flurry SDK and copies selected settings into the logger. The
 * constructor sets up Flurry once with fixed session properties. Each tracker method then builds a
 * string-keyed map, mostly through AnalyticsEvents helpers, and passes it to sendEvent, which logs
 * it on an IO coroutine. League and team data are read from the injected providers when each event
 * is built. Notifications first look up their alarm inside a coroutine and send nothing if the
 * alarm is missing.
 */
package com.selterex.app.analytics

import android.content.Context
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.selterex.domain.model.ads.Ad
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.filter.ScheduleFilter
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AnalyticsTracker
import com.selterex.domain.usecase.LeagueProvider
import com.selterex.domain.usecase.LoggerConfigProvider
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import logging.Logger
import util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class SelteRexTrack(
    context: Context,
    private val logger: Logger,
    private val leagueProvider: LeagueProvider,
    private val teamProvider: TeamProvider,
    private val loggerConfigProvider: LoggerConfigProvider,
    private val alarmProvider: AlarmProvider
) : AnalyticsTracker, CoroutineScope {

    /**
     * The context has no Job, so coroutines started by launch share no parent that could cancel
     * them together.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + CoroutineName("SelteRexTrack")

    init {
        // Setup runs during construction, so Flurry is configured before any method of this
        // instance can send an event.
        initializeFlurry(context)
    }

    private fun getLeague() = leagueProvider.getLeague()

    private fun getTeam(id: Int?) = teamProvider.getTeam(id)

    private fun initializeFlurry(context: Context) {
        // Any Throwable from the SDK or the providers is caught and logged, so construction still
        // succeeds.
        try {
            FlurryAgent.setVersionName("9.5.8-491")

            FlurryAgent.Builder()
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(context, context.getString(R.string.key_flurry_api))

            FlurryAgent.setUserId(loggerConfigProvider.getUserId())

            // Lowercasing with Locale.ROOT keeps the values the same on every device locale, for
            // example on a Turkish device.
            FlurryAgent.addSessionProperty("type", "basic".lowercase(Locale.ROOT))
            FlurryAgent.addSessionProperty("store", "google".lowercase(Locale.ROOT))
            FlurryAgent.addSessionProperty("league", "cbb".lowercase(Locale.ROOT))

            FlurryAgent.addSessionProperty("locale", DeviceUtils.getLocale(context))
            // Records the Joda default zone ID, such as "Europe/Berlin".
            FlurryAgent.addSessionProperty("timezone", DateTimeZone.getDefault().id)
        } catch (throwable: Throwable) {
            logger.error(throwable, "initializeFlurry")
        }
    }

    private fun sendEvent(event: String, data: Map<String, Any>?) {
        launch {
            // A non-null map, even an empty one, takes the parameterized overload, and each value
            // is turned into a string, so true becomes "true". A null map makes let return null.
            val status = data?.let {
                FlurryAgent.logEvent(event, it.mapValues { it.value.toString() })
            }

            // Without parameters the event is logged by name only
            if (status == null) {
                FlurryAgent.logEvent(event)
            }
        }
    }

    private fun logSettingString(setting: String, value: String) {
        logger.setString(setting, value)
    }

    private fun logSettingBoolean(setting: String, value: Boolean) {
        logger.setBoolean(setting, value)
    }

    override fun notification(alarmable: Alarmable) {
        launch {
            // If no alarm exists for alarmId, nothing is sent.
            val alarm = alarmProvider.getAlarm(alarmable.alarmId) ?: return@launch

            // Falls back to 0 when the alarmable is neither a Game nor a Team. In that case the
            // map is still filled, but neither branch below sends it.
            val leagueId = (alarmable as? Game)?.leagueId ?: (alarmable as? Team)?.leagueId ?: 0

            val map = mutableMapOf<String, Any>()
            AnalyticsEvents.addAlarmProperties(map, alarm, leagueId)

            // Team is checked first, so an object that is both a Team and a Game is reported as a
            // team notification.
            if (alarmable is Team) {
                AnalyticsEvents.addTeamProperties(map, getLeague(), alarmable)
                sendEvent("notification_team", map)
            } else if (alarmable is Game) {
                AnalyticsEvents.addGameProperties(
                    map,
                    getLeague(),
                    alarmable,
                    getTeam(alarmable.homeId),
                    getTeam(alarmable.awayId)
                )
                sendEvent("notification_game", map)
            }
        }
    }

    override fun gameListFilter(filters: List<ScheduleFilter>) {
        val map = mutableMapOf<String, Any>()
        // Every filter writes into the same map. An empty list still sends the event, with an
        // empty map.
        filters.map {
            AnalyticsEvents.addFilterProperties(map, it)
        }
        sendEvent("game_list_filter", map)
    }

    override fun adLoaded(ad: Ad) {
        // Only a random sample of ad events is sent
        if ((0..10).random() != 7) return

        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addAdProperties(map, ad)
        sendEvent("ad_loaded", map)
    }

    override fun gameDetails(game: Game) {
        val map = mutableMapOf<String, Any>()
        // getTeam takes a nullable id, so it is called even when a home or away id is null.
        AnalyticsEvents.addGameProperties(
            map,
            getLeague(),
            game,
            getTeam(game.homeId),
            getTeam(game.awayId)
        )
        sendEvent("game_details", map)
    }

    override fun adTapped(ad: Ad) {
        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addAdProperties(map, ad)
        sendEvent("ad_tapped", map)
    }

    override fun settingChanged(setting: String, value: Boolean, track: Boolean) {
        // The event always goes to Flurry, but the logger is updated only when track is true. For
        // example, "Live Scores" becomes the key "live_scores".
        sendEvent("setting", mapOf(toKey(setting) to value))

        if (!track) return
        logSettingBoolean(toKey(setting), value)
    }

    override fun teamFavoriteBanner(tapped: Boolean) {
        // False is reported as "dismiss", not "no".
        val result = if (tapped) "yes" else "dismiss"
        sendEvent("team_favorite_banner", mapOf("tapped" to result))
    }

    override fun shareGame(game: Game) {
        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addGameProperties(
            map,
            getLeague(),
            game,
            getTeam(game.homeId),
            getTeam(game.awayId)
        )
        sendEvent("share_game", map)
    }

    override fun purchase(sku: String, price: String) {
        sendEvent("purchase", mapOf("sku" to sku, "price" to price))
    }

    override fun teamFavorite(team: Team, added: Boolean) {
        // Produces names such as "team_favorite_added" or "team_favorite_removed".
        val event =
            "team_favorite_" + if (added) "added" else "removed"
        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addTeamProperties(map, getLeague(), team)
        sendEvent(event, map)
    }

    override fun teamDetails(team: Team) {
        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addTeamProperties(map, getLeague(), team)
        sendEvent("team_details", map)
    }

    override fun settingLink(link: String) {
        sendEvent("setting_link", mapOf("link" to link.lowercase(Locale.ROOT)))
    }

    override fun adFailed(ad: Ad) {
        // (0..10) holds 11 values, so roughly one call in 11 is sent.
        if ((0..10).random() != 7) return

        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addAdProperties(map, ad)
        sendEvent("ad_failed", map)
    }

    override fun adRequested(ad: Ad) {
        if ((0..10).random() != 7) return

        val map = mutableMapOf<String, Any>()
        AnalyticsEvents.addAdProperties(map, ad)
        sendEvent("ad_requested", map)
    }

    override fun settingValue(setting: String, value: String, track: Boolean) {
        // The value is lowercased for both Flurry and the logger, so "Dark" is stored as "dark".
        sendEvent("setting", mapOf(toKey(setting) to value.lowercase(Locale.ROOT)))

        if (!track) return
        logSettingString(toKey(setting), value.lowercase(Locale.ROOT))
    }

    companion object {
        /**
         * Only plain spaces are replaced, so tabs and other whitespace stay in the key.
         */
        fun toKey(str: String): String = str.replace(" ", "_").lowercase(Locale.ROOT)
    }
}
