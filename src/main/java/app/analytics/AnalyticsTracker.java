package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import app.bootstrap.AppHelper;
import firebase.AnalyticsProvider;
import ktx.RangeExtensions;
import league.LeagueRepository;
import logging.AdLogger;
import randomness.RandomSource;
import ranges.IntSpan;
import result.EmptyResult;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selterex.app.attribution.wrapper.FirebaseWrapper;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.data.repository.LeagueDataRepository;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;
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
import kotlin.collections.a0_2;
import kotlin.collections.z_2;

/**
 * Sends analytics events once per entry in attributionWrappers, and user properties to every
 * PropertyTracker in propertyTrackers.
 */
public final class AnalyticsTracker implements ScheduleObserver {

    public final LeagueRepository leagueSource;
    public final TeamRecordProvider appConfig;
    public final List attributionWrappers;
    public final List propertyTrackers;

    public AnalyticsTracker(LeagueRepository leagueSource, TeamRecordProvider appConfig, List attributionWrappers, List list) {
        this.leagueSource = leagueSource;
        this.appConfig = appConfig;
        this.attributionWrappers = attributionWrappers;
        this.propertyTrackers = list;
    }

    /**
     * The wrapper object itself is not used, so with N wrappers the event is logged N times.
     * Failures are logged and swallowed, so one failed send does not stop the loop.
     */
    public final void sendEvent(String str, Map map) {
        Iterator it = this.attributionWrappers.iterator();
        while (it.hasNext()) {
            // Every registered wrapper forwards the event to Firebase Analytics.
            it.next();
            try {
                EmptyResult result;
                if (map != null) {
                    FirebaseAnalytics analytics = AnalyticsProvider.get();
                    // Turns the map into key/value pairs for bundleOf. Parameter order follows the
                    // map's iteration order, which is insertion order for the LinkedHashMaps built
                    // here.
                    Pair[] pairs = (Pair[]) ((Collection) z_2.S(map)).toArray(new Pair[0]);
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    analytics.a.zza(str, bundle);
                    result = EmptyResult.INSTANCE;
                } else {
                    result = null;
                }
                // result is null only when map was null. In that case the event is sent with a
                // null Bundle, meaning no parameters.
                if (result == null) {
                    AnalyticsProvider.get().a.zza(str, (Bundle) null);
                }
            } catch (Throwable e) {
                Log.e(FirebaseWrapper.class.getSimpleName(), "sendEvent", e);
            }
        }
    }

    /**
     * Logs the standard screen_view event with the name under screen_name, once per wrapper.
     * Unlike sendEvent, exceptions here are not caught and reach the caller.
     */
    public final void sendScreenView(String str) {
        Iterator it = this.attributionWrappers.iterator();
        while (it.hasNext()) {
            it.next();
            FirebaseAnalytics analytics = AnalyticsProvider.get();
            Bundle bundle = BundleKt.bundleOf(new Pair<>("screen_name", str));
            analytics.a.zza("screen_view", bundle);
        }
    }

    /**
     * Logs the assignment first, then passes the same key and value to every property tracker in
     * list order.
     */
    public final void setProperty(String str, String str2) {
        PropertyTracker propertyTracker;
        AdLogger.log(this, "Setting " + str + " = " + str2);
        Iterator it = this.propertyTrackers.iterator();
        while (it.hasNext()) {
            propertyTracker = (PropertyTracker) it.next();
            propertyTracker.setUserProperty(str, str2);
        }
    }

    /**
     * The event is sent only when the random draw from IntSpan(0, 10, 1) equals exactly 7.
     * Changing the span changes the sampling rate.
     */
    public void trackAdFailed(AdSlot adSlot) {
        // Only a random sample of ad events is reported.
        if (RangeExtensions.randomIn(RandomSource.DEFAULT, new IntSpan(0, 10, 1)) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_failed", linkedHashMap);
        }
    }

    /**
     * Sampled with the same draw-equals-7 rule as trackAdFailed.
     */
    public void trackAdLoaded(AdSlot adSlot) {
        if (RangeExtensions.randomIn(RandomSource.DEFAULT, new IntSpan(0, 10, 1)) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_loaded", linkedHashMap);
        }
    }

    /**
     * Sampled with the same draw-equals-7 rule as trackAdFailed.
     */
    public void trackAdRequested(AdSlot adSlot) {
        if (RangeExtensions.randomIn(RandomSource.DEFAULT, new IntSpan(0, 10, 1)) == 7) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            EventParams.putAdSlot(linkedHashMap, adSlot);
            sendEvent("ad_requested", linkedHashMap);
        }
    }

    /**
     * Sets only the ads_removed user property, and no event is sent. This has the same effect as
     * setProperty with that key, but with its own log line.
     */
    public void trackAdsRemoved(boolean z) {
        AdLogger.log(this, "RemoveAds = " + z);
        Iterator it = this.propertyTrackers.iterator();
        while (it.hasNext()) {
            ((PropertyTracker) it.next()).setUserProperty("ads_removed", String.valueOf(z));
        }
    }

    /**
     * z picks the screen parameter: "team-list" when true, "team" otherwise. The team key is left
     * out when team is null.
     */
    public void trackApparel(Team team, boolean z) {
        LinkedHashMap linkedHashMap = a0_2.M(new Pair[] { new Pair("screen", z ? "team-list" : "team") });
        EventParams.putTeam(linkedHashMap, this.getLeague(), team);
        this.sendEvent("apparel", linkedHashMap);
    }

    /**
     * Throws NullPointerException when no current league is set. Throws ClassCastException if
     * leagueSource is not a LeagueDataRepository.
     */
    public final League getLeague() {
        return Objects.requireNonNull(((LeagueDataRepository) this.leagueSource).currentLeague);
    }

    /**
     * Locale.ROOT keeps the lowercased value independent of the device locale, so it is the same
     * on every device.
     */
    public void trackSettingLink(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        this.sendEvent("setting_link", MenuScreenKt.singletonMapOf(new Pair("link", lowerCase)));
    }

    public void trackScreen(String str) {
        AdLogger.log(this, "screen: " + str);
        this.sendScreenView(str);
    }

    /**
     * The setting event carries the value as a Boolean, while the user property stores it as
     * "true" or "false" under the same snake-cased key.
     */
    public void trackSettingFlag(String str, boolean z) {
        String snakeCase = AppHelper.toSnakeCase(str);
        Boolean browsable = z;
        this.sendEvent("setting", MenuScreenKt.singletonMapOf(new Pair(snakeCase, browsable)));
        this.setProperty(AppHelper.toSnakeCase(str), String.valueOf(z));
    }

    /**
     * Works like trackSettingFlag but with a lowercased string value. str2 must not be null.
     */
    public void trackSettingValue(String str, String str2) {
        String snakeCase = AppHelper.toSnakeCase(str);
        Locale locale = Locale.ROOT;
        String str3 = str2.toLowerCase(locale);
        this.sendEvent("setting", MenuScreenKt.singletonMapOf(new Pair(snakeCase, str3)));
        this.setProperty(AppHelper.toSnakeCase(str), str2.toLowerCase(locale));
    }

    /**
     * Builds the same parameters as trackApparel, sent as the tickets event.
     */
    public void trackTickets(Team team, boolean z) {
        LinkedHashMap linkedHashMap = a0_2.M(new Pair[] { new Pair("screen", z ? "team-list" : "team") });
        EventParams.putTeam(linkedHashMap, this.getLeague(), team);
        this.sendEvent("tickets", linkedHashMap);
    }
}
