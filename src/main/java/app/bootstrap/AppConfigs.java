/*
 * Gathers unrelated helpers behind one class whose int variant picks the branch taken by
 * createCryptoInstance and now. Three static builders turn a list of days, months or schedule
 * weeks into a CalendarState. Each entry becomes a CalendarItem of id, label and sub-text, and the
 * items go into an immutable list. The selected entry's position in the input list becomes the
 * selected index, or 0 when it is not found. parseSettings turns a settings JSON object into
 * CachedSettings with defaults for absent keys, and wrapComponents rebuilds a registrar's
 * components so the named ones carry a LazyComponentWrapper.
 */
package app.bootstrap;

import androidx.compose.foundation.text.j0_2;

import app.crashreport.SessionFiles;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.sessions.a0_2;
import com.selterex.app.compose.component.bar.CalendarItem;
import com.selterex.app.compose.component.bar.CalendarState;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.ext.DateFormatExtKt;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.ext.DateExtKt;
import com.selterex.domain.model.schedule.ScheduleWeek;
import com.sports.schedules.college.basketball.ncaa.R;

import components.ComponentInfo;
import components.ComponentProvider;
import config.LocaleConfig;
import core.AppInstance;
import files.FileDirectories;
import immutable.BarItemList;
import lists.ListUtils;
import reportmodel.ReportInfo;
import settings.CachedSettings;
import settings.FeatureFlags;
import settings.SettingsSource;
import wrappers.LazyComponentWrapper;

import kotlin.collections.n_2;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppConfigs implements FileDirectories, SessionFiles, SettingsSource, ComponentProvider {
    /**
     * Chooses the branch in createCryptoInstance and now; it is public and mutable, so a change
     * after construction alters later calls.
     */
    public int variant;

    public AppConfigs(int variant) {
        this.variant = variant;
    }

    // Variants outside the known set fall back to 10.
    public AppConfigs(int variant, int unused) {
        this.variant = variant;
        // Example: 12 or 27 are kept, while 15 or 30 become 10; the two nested switches cover the
        // ranges 11 to 14 and 23 to 29.
        switch (variant) {
            case 11:
                this.variant = 11;
                return;
            case 12:
                this.variant = 12;
                return;
            case 13:
                this.variant = 13;
                return;
            case 14:
                this.variant = 14;
                return;
            default:
                switch (variant) {
                    case 23:
                        this.variant = 23;
                        return;
                    case 24:
                        this.variant = 24;
                        return;
                    case 25:
                        this.variant = 25;
                        return;
                    case 26:
                        this.variant = 26;
                        return;
                    case 27:
                        this.variant = 27;
                        return;
                    case 28:
                        this.variant = 28;
                        return;
                    case 29:
                        this.variant = 29;
                        return;
                    default:
                        this.variant = 10;
                        return;
                }
        }
    }

    /**
     * Each date is keyed by its compressed form and gets the short month and day as sub-text; its
     * label is the today string resource for the current date and the short weekday for any other
     * date.
     */
    public static CalendarState buildDayBar(List days, LocalDate selectedDay, ResourceProvider resourceProvider) {
        Iterable iterable = (Iterable) days;
        ArrayList arrayList = new ArrayList(n_2.K(iterable, 10));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            LocalDate localDate = (LocalDate) it.next();
            String compressedDate = DateExtKt.formatCompressedDate(localDate);
            String string = DateExtKt.isToday(localDate) ? resourceProvider.context.getString(R.string.today) : ((DateTimeFormatter) DateFormatExtKt.formatDayOfWeekShort.getValue()).format(localDate);
            String dateText = ((DateTimeFormatter) DateFormatExtKt.formatMonthShortDay.getValue()).format(localDate);
            arrayList.add(new CalendarItem(compressedDate, string, dateText));
        }
        BarItemList items = ListUtils.toImmutableList(arrayList);
        // indexOfOrNull yields null when selectedDay is not in days, and the bar then selects the
        // first item; an empty list also gives index 0.
        Integer selectedIndex = RemoveAdsScreenKt.indexOfOrNull(days, selectedDay);
        return new CalendarState(items, selectedIndex != null ? selectedIndex.intValue() : 0);
    }

    /**
     * Looks up the a0_2 instance registered with the default AppInstance and casts it, so a
     * differently typed result would fail with ClassCastException.
     */
    public static a0_2 getSessionGenerator() {
        Object instance = AppInstance.getDefault().get(a0_2.class);
        return (a0_2) instance;
    }

    /**
     * Each month entry is keyed by its compressed date, with the long month name as label and the
     * long year as sub-text.
     */
    public static CalendarState buildMonthBar(List months, LocalDate selectedMonth) {
        Iterable iterable = (Iterable) months;
        ArrayList arrayList = new ArrayList(n_2.K(iterable, 10));
        for (LocalDate localDate : (Iterable<LocalDate>) iterable) {
            String compressedDate = DateExtKt.formatCompressedDate(localDate);
            LocaleConfig localeConfig = DateFormatExtKt.formatDisplayMonthOnly;
            String monthText = ((DateTimeFormatter) DateFormatExtKt.formatMonthLong.getValue()).format(localDate);
            String yearText = ((DateTimeFormatter) DateFormatExtKt.formatYearLong.getValue()).format(localDate);
            arrayList.add(new CalendarItem(compressedDate, monthText, yearText));
        }
        BarItemList items = ListUtils.toImmutableList(arrayList);
        // The selected month is moved to day 1 before the lookup, so a selected 15th matches only
        // if the list holds the 1st of that month; otherwise index 0 is used.
        Integer selectedIndex = RemoveAdsScreenKt.indexOfOrNull(months, selectedMonth.withDayOfMonth(1));
        return new CalendarState(items, selectedIndex != null ? selectedIndex.intValue() : 0);
    }

    /**
     * Each week is keyed by its week id and labelled by its name; its sub-text is a range built
     * from the start dates of its first and last games.
     */
    public static CalendarState buildWeekBar(List weeks, ScheduleWeek selectedWeek) {
        String strFormatMonthOnly;
        Iterable iterable = (Iterable) weeks;
        ArrayList arrayList = new ArrayList(n_2.K(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ScheduleWeek scheduleWeek = (ScheduleWeek) it.next();
            // There are three shapes, each month name coming from formatMonthOnly: the same day
            // gives "<month> 5", the same month gives "<month> 5-9", and different months give
            // "<month> 28-<month> 3".
            if (scheduleWeek.getFirstGameStartDate().getMonthValue() == scheduleWeek.getLastGameStartDate().getMonthValue()) {
                strFormatMonthOnly = scheduleWeek.getFirstGameStartDate().getDayOfMonth() == scheduleWeek.getLastGameStartDate().getDayOfMonth() ? DateFormatExtKt.formatMonthOnly(scheduleWeek.getFirstGameStartDate()) + " " + scheduleWeek.getFirstGameStartDate().getDayOfMonth() : DateFormatExtKt.formatMonthOnly(scheduleWeek.getFirstGameStartDate()) + " " + scheduleWeek.getFirstGameStartDate().getDayOfMonth() + "-" + scheduleWeek.getLastGameStartDate().getDayOfMonth();
            } else {
                strFormatMonthOnly = DateFormatExtKt.formatMonthOnly(scheduleWeek.getFirstGameStartDate()) + " " + scheduleWeek.getFirstGameStartDate().getDayOfMonth() + "-" + DateFormatExtKt.formatMonthOnly(scheduleWeek.getLastGameStartDate()) + " " + scheduleWeek.getLastGameStartDate().getDayOfMonth();
            }
            arrayList.add(new CalendarItem(scheduleWeek.getWeekId(), scheduleWeek.getName(), strFormatMonthOnly));
        }
        BarItemList items = ListUtils.toImmutableList(arrayList);
        Integer selectedIndex = RemoveAdsScreenKt.indexOfOrNull(weeks, selectedWeek);
        return new CalendarState(items, selectedIndex != null ? selectedIndex.intValue() : 0);
    }

    @Override
    public final CachedSettings parseSettings(AppConfigs timeSource, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        j0_2 sessionSettings;
        // A missing session object gives the same result as one without
        // max_custom_exception_events: the default of 8, passed to j0_2 along with 4.
        if (json.has("session")) {
            int maxCustomExceptionEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionSettings = new j0_2(maxCustomExceptionEvents, 4);
        } else {
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionSettings = new j0_2(maxCustomExceptionEvents, 4);
        }
        // features is required, because getJSONObject throws JSONException when the key is absent
        // and the whole parse fails; inside it, reports default to on and ANRs and build ids to
        // off.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at wins. Otherwise the expiry is now plus the cache duration in
        // milliseconds, so the default 3600 gives 3,600,000 ms ahead; the multiply runs in long,
        // which keeps large durations from overflowing int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        return new CachedSettings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    /**
     * Returns the current time as a new Date on each call, whatever the variant.
     */
    public final Date now() {
        switch (this.variant) {
            case 17:
                return new Date();
            case 19:
                return new Date();
            default:
                return new Date();
        }
    }

    @Override
    public final File getSessionDir() {
        return null;
    }

    @Override
    public final File getSessionData() {
        return null;
    }

    @Override
    public final File getMetadataFile() {
        return null;
    }

    @Override
    public final ReportInfo getReportInfo() {
        return null;
    }

    @Override
    public final File getReportFile() {
        return null;
    }

    @Override
    public final File getCrashFile() {
        return null;
    }

    @Override
    public final File getLogFile() {
        return null;
    }

    /**
     * Defaults to variant 5, which createCryptoInstance treats like any unlisted variant, so it
     * returns a Signature.
     */
    public AppConfigs() {
        this(5);
    }

    @Override
    public final Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.variant) {
            case 1:
                if (provider == null) {
                    return Cipher.getInstance(algorithm);
                }
                return Cipher.getInstance(algorithm, provider);
            case 2:
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            case 3:
                if (provider == null) {
                    return Mac.getInstance(algorithm);
                }
                return Mac.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(algorithm);
                }
                return Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public final List wrapComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentInfo componentInfo : registrar.getComponents()) {
            String name = componentInfo.name;
            if (name != null) {
                LazyComponentWrapper wrapper = new LazyComponentWrapper(name, componentInfo, 1);
                componentInfo = new ComponentInfo(name, componentInfo.providedInterfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.type, wrapper, componentInfo.publishedEvents);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }
}
