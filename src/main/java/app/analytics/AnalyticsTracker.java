/*
 * Turns app actions such as ad lifecycle steps, settings, team and game screens and notifications
 * into Firebase Analytics events and user properties. Event methods build an ordered parameter
 * map, mostly through EventParams and the current league from leagueSource, and pass it to
 * sendEvent. sendEvent logs the event once per entry in attributionWrappers, and sendScreenView
 * does the same for screen_view. User properties go to each PropertyTracker in propertyTrackers.
 * AdTracker callbacks map an Ad to an AdSlot, and the resulting ad events are randomly sampled
 * before they are sent.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import format.SnakeCaseKt;
import repository.LeagueRepository;
import logging.DataLogKt;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selterex.app.attribution.wrapper.FirebaseWrapper;
import com.selterex.domain.model.ads.Ad;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.AdTracker;
import com.selterex.domain.usecase.ScheduleObserver;
import com.selterex.domain.usecase.TeamRecordProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AnalyticsTracker implements ScheduleObserver, AdTracker {

    public final LeagueRepository leagueSource;
    /**
     * Resolves a game's home and away team ids to Team objects for game events.
     */
    public final TeamRecordProvider appConfig;
    /**
     * Each entry makes sendEvent and sendScreenView log the event once more, so with an empty list
     * no event is logged at all.
     */
    public final List attributionWrappers;
    /**
     * Entries are cast to PropertyTracker while iterating, so an entry of any other type throws
     * ClassCastException in setProperty or trackAdsRemoved.
     */
    public final List propertyTrackers;

    public AnalyticsTracker(LeagueRepository leagueSource, TeamRecordProvider appConfig, List attributionWrappers, List list) {
        this.leagueSource = leagueSource;
        this.appConfig = appConfig;
        this.attributionWrappers = attributionWrappers;
        this.propertyTrackers = list;
    }

    /**
     * Converts the map into Pair entries and then into a Bundle, and a null map logs the event
     * with a null Bundle. Any Throwable from building or logging is caught for each entry and
     * written to logcat under FirebaseWrapper's simple name, so the caller never sees it.
     */
    public final void sendEvent(String str, Map map) {
        Iterator it = this.attributionWrappers.iterator();
        while (it.hasNext()) {
            // Every registered wrapper forwards the event to Firebase Analytics.
            it.next();
            try {
                Unit result;
                if (map != null) {
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    Pair[] pairs = (Pair[]) ((Collection) MapsKt.toList(map)).toArray(new Pair[0]);
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    analytics.logEvent(str, bundle);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // result is null only when map was null, so this branch is the log without
                // parameters.
                if (result == null) {
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(str, (Bundle) null);
                }
            } catch (Throwable e) {
                Log.e(FirebaseWrapper.class.getSimpleName(), "sendEvent", e);
            }
        }
    }

    /**
     * Logs screen_view with a single screen_name parameter once per attributionWrappers entry.
     * Unlike sendEvent, this method catches no exception, so any failure reaches the caller.
     */
    public final void sendScreenView(String str) {
        Iterator it = this.attributionWrappers.iterator();
        while (it.hasNext()) {
            it.next();
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            Bundle bundle = BundleKt.bundleOf(new Pair<>("screen_name", str));
            analytics.logEvent("screen_view", bundle);
        }
    }

    /**
     * Writes the pair through logTagged first, then passes it unchanged to every PropertyTracker.
     * Callers such as trackSettingFlag pass the name already snake-cased.
     */
    public final void setProperty(String str, String str2) {
        PropertyTracker propertyTracker;
        DataLogKt.logTagged(this, "Setting " + str + " = " + str2);
        Iterator it = this.propertyTrackers.iterator();
        while (it.hasNext()) {
            propertyTracker = (PropertyTracker) it.next();
            propertyTracker.setUserProperty(str, str2);
        }
    }

    /**
     * The event is sent only when the random draw from IntRange(0, 10) equals exactly 7.
     * Changing the span changes the sampling rate.
     */
    public void trackAdFailed(AdSlot adSlot) {
        // Only a random sample of ad events is reported.
        if (RangesKt.random(new IntRange(0, 10), Random.Default) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_failed", linkedHashMap);
        }
    }

    /**
     * Uses the same sample as trackAdFailed: IntRange(0, 10) includes both ends, so the draw has
     * 11 outcomes and about 1 load in 11 is reported.
     */
    public void trackAdLoaded(AdSlot adSlot) {
        if (RangesKt.random(new IntRange(0, 10), Random.Default) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_loaded", linkedHashMap);
        }
    }

    /**
     * Requests are sampled the same way, and the network, type and code parameters come from
     * EventParams.putAdSlot.
     */
    public void trackAdRequested(AdSlot adSlot) {
        if (RangesKt.random(new IntRange(0, 10), Random.Default) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_requested", linkedHashMap);
        }
    }

    /** AdTracker: an ad's network is reported as its slot (same short code); networks without a slot are not reported. */
    @Override
    public void trackRequest(Ad ad) {
        AdSlot adSlot = AdSlot.Companion.fromCode(ad.getNetwork().getKey());
        if (adSlot != null) {
            trackAdRequested(adSlot);
        }
    }

    @Override
    public void trackLoaded(Ad ad) {
        // Uses the same slot lookup as trackRequest, and the sampling happens afterwards in
        // trackAdLoaded.
        AdSlot adSlot = AdSlot.Companion.fromCode(ad.getNetwork().getKey());
        if (adSlot != null) {
            trackAdLoaded(adSlot);
        }
    }

    @Override
    public void trackFailure(Ad ad) {
        AdSlot adSlot = AdSlot.Companion.fromCode(ad.getNetwork().getKey());
        if (adSlot != null) {
            trackAdFailed(adSlot);
        }
    }

    /** No click event is sent. */
    @Override
    public void trackClick(Ad ad) {
    }

    /** No tap event is sent. */
    public void trackAdTapped(AdSlot adSlot) {
    }

    /**
     * Sets only a user property and sends no event: ads_removed becomes "true" or "false" on each
     * PropertyTracker, logged the same way setProperty logs.
     */
    public void trackAdsRemoved(boolean z) {
        DataLogKt.logTagged(this, "RemoveAds = " + z);
        Iterator it = this.propertyTrackers.iterator();
        while (it.hasNext()) {
            ((PropertyTracker) it.next()).setUserProperty("ads_removed", String.valueOf(z));
        }
    }

    /**
     * z chooses the screen parameter, with true giving team-list and false giving team, and the
     * team key is added after it. getLeague runs outside sendEvent's try, so a missing league
     * throws to the caller.
     */
    public void trackApparel(Team team, boolean z) {
        LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair[] { new Pair("screen", z ? "team-list" : "team") });
        EventParams.putTeam(linkedHashMap, this.getLeague(), team);
        this.sendEvent("apparel", linkedHashMap);
    }

    /**
     * Throws NullPointerException when no current league is set.
     */
    public final League getLeague() {
        return Objects.requireNonNull(this.leagueSource.getLeague());
    }

    public void trackSettingLink(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        this.sendEvent("setting_link", MapsKt.mapOf(new Pair("link", lowerCase)));
    }

    public void trackScreen(String str) {
        DataLogKt.logTagged(this, "screen: " + str);
        this.sendScreenView(str);
    }

    /**
     * The event parameter keeps its boolean type in the Bundle, while the user property receives
     * the text form. For example, if toSnakeCase gives dark_mode and z is true, the event carries
     * dark_mode=true and the property dark_mode is set to "true".
     */
    public void trackSettingFlag(String str, boolean z) {
        String snakeCase = SnakeCaseKt.toSnakeCase(str);
        Boolean browsable = z;
        this.sendEvent("setting", MapsKt.mapOf(new Pair(snakeCase, browsable)));
        this.setProperty(SnakeCaseKt.toSnakeCase(str), String.valueOf(z));
    }

    /**
     * Both the event value and the property value are lowercased with Locale.ROOT, so the two stay
     * equal, and the name is snake-cased for each.
     */
    public void trackSettingValue(String str, String str2) {
        String snakeCase = SnakeCaseKt.toSnakeCase(str);
        Locale locale = Locale.ROOT;
        String str3 = str2.toLowerCase(locale);
        this.sendEvent("setting", MapsKt.mapOf(new Pair(snakeCase, str3)));
        this.setProperty(SnakeCaseKt.toSnakeCase(str), str2.toLowerCase(locale));
    }

    /**
     * z true reports yes, and false reports dismiss.
     */
    public void trackTeamBannerTap(boolean z) {
        this.sendEvent("team_favorite_banner", MapsKt.mapOf(new Pair("tapped", z ? "yes" : "dismiss")));
    }

    /**
     * Sends the same parameters as trackApparel under the tickets event name.
     */
    public void trackTickets(Team team, boolean z) {
        LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair[] { new Pair("screen", z ? "team-list" : "team") });
        EventParams.putTeam(linkedHashMap, this.getLeague(), team);
        this.sendEvent("tickets", linkedHashMap);
    }

    /** The View team screen's visit, sent as the Compose team screen sends it. */
    public void trackTeam(Team team) {
        // The screen_view is sent first, so a missing league throws in getLeague only after the
        // screen_view has already been logged.
        this.sendScreenView("team");
        LinkedHashMap params = new LinkedHashMap();
        EventParams.putTeam(params, this.getLeague(), team);
        this.sendEvent("screen_team", params);
    }

    /** The View game screen's visit, with the game and its two teams. */
    public void trackGame(com.selterex.domain.model.game.Game game) {
        this.sendScreenView("game");
        LinkedHashMap params = new LinkedHashMap();
        // If getTeamById returns null for one side, putTeamKeyed leaves out that side's key. As in
        // trackTeam, the screen_view has been sent before getLeague can throw.
        EventParams.putGame(params, this.getLeague(), game, appConfig.getTeamById(game.getHomeId()), appConfig.getTeamById(game.getAwayId()));
        this.sendEvent("screen_game", params);
    }

    /** A saved game notification, with the game's id when known. */
    public void sendGameNotification(com.selterex.domain.model.alarm.Alarm alarm, com.selterex.domain.model.game.Game game) {
        // String.valueOf receives the start value as an object, so a null start would be sent as
        // the text null.
        LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair[] { new Pair("type", "game"), new Pair("game_start", String.valueOf(alarm.getGameStart())) });
        if (game != null) {
            linkedHashMap.put("game_id", String.valueOf(game.getId()));
        }
        this.sendEvent("notification", linkedHashMap);
    }

    /** A saved team notification, with the team when known. */
    public void sendTeamNotification(com.selterex.domain.model.alarm.Alarm alarm, Team team) {
        LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair[] { new Pair("type", "team"), new Pair("game_start", String.valueOf(alarm.getGameStart())) });
        // getLeague is called only when a team is given, so a notification without a team does not
        // need a current league.
        if (team != null) {
            EventParams.putTeam(linkedHashMap, this.getLeague(), team);
        }
        this.sendEvent("notification", linkedHashMap);
    }
}
