/*
 * Holds a Compose screen that offers a remove-ads subscription, plus a set of standalone static
 * helpers. RemoveAdsScreen reads a RemoveAdsState from viewModel.state and reports its
 * topBarState. It hands the subscribed value to an effect that also captures onClose. It then
 * passes the state and four callbacks to RemoveAdsContent, which lays out the title, price,
 * subscribe button, No Thanks, restore link and billing terms. None of the helpers share any
 * state. They cover list building and searching, reflect Type comparison and resolution, display
 * text for pitchers, pitches, batters and weather, resource lookups, lenient float parsing and
 * time checks.
 */
package com.selterex.app.compose.screen.ads;

import android.content.Context;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;
import androidx.compose.ui.text.y_2;

import com.selterex.app.compose.screen.game.GameTab;
import com.selterex.app.compose.screen.game.plays.BatterStats2;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.screen.schedule.Weather2;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.compose.component.button.ButtonComponentsKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.domain.model.alarm.Alarm;
import com.selterex.domain.model.alarm.AlarmKey;
import com.selterex.domain.model.config.ChannelSetting;
import com.selterex.domain.model.game.Weather;
import com.selterex.domain.model.game.plays.baseball.Pitch;
import com.selterex.domain.model.league.CollegeDivision;
import com.selterex.domain.model.player.PlayerKt;
import com.selterex.domain.model.player.baseball.Batter;
import com.selterex.domain.model.player.baseball.BatterStats;
import com.selterex.domain.model.player.baseball.Pitcher;
import com.selterex.domain.model.player.baseball.PitcherStats;
import com.selterex.domain.model.schedule.filter.CollegeDivisionScheduleFilter;
import com.selterex.domain.model.schedule.filter.ConferenceScheduleFilter;
import com.selterex.domain.model.schedule.filter.DivisionScheduleFilter;
import com.selterex.domain.model.schedule.filter.PollScheduleFilter;
import com.selterex.domain.model.schedule.filter.ScheduleFilters;
import com.selterex.domain.model.schedule.filter.TeamFavoritesScheduleFilter;
import com.selterex.domain.model.schedule.filter.TeamScheduleFilter;
import com.selterex.domain.model.weather.Temperature;
import com.selterex.domain.model.weather.TemperatureKt;
import com.selterex.domain.model.weather.WeatherIcon;
import com.selterex.domain.request.NotificationItem;
import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.a0_2;
import kotlin.collections.k_2;
import kotlin.collections.r_2;
import kotlin.text.i_2;

import r7.f_2;

import unnamed.ComposeNodeUtils;

/**
 * Abstract holder of static members only; its sole field is the public static thread.
 */
public abstract class RemoveAdsScreenKt {
    public static Thread thread;

    /**
     * An empty varargs array gives a fresh empty ArrayList. Otherwise the list is built from new
     * k_2(elements, true). The body matches newArrayList exactly.
     */
    public static ArrayList arrayListOf(Object... elements) {
        dd.a_2.p(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(new k_2(elements, true));
    }

    /**
     * Fails fast with IllegalArgumentException naming rawType when no arguments are given, so
     * newParameterizedType(List.class) throws. newParameterizedType(List.class, String.class)
     * returns an fc.d_2. typesEqual reads that object's d field as its argument array.
     */
    public static fc.d_2 newParameterizedType(Class rawType, Type... typeArguments) {
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + rawType);
        }
        return new fc.d_2(null, rawType, typeArguments);
    }

    /**
     * Picks the result by size. Zero elements gives the shared EmptyList.b. One element is
     * rewrapped through singletonListOf, so [7] becomes a new single-element list. Two or more
     * elements return the same list object unchanged.
     */
    public static final List singletonOrEmpty(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return EmptyList.b;
    }

    /**
     * Builds "label: name (record) era". Each part after the name is dropped when its source is
     * null or i_2.K0 reports it. When i_2.K0 reports the name itself, the whole summary is an
     * empty string. Example: label "Starter", name "J. Smith", record "5-2" gives "Starter: J.
     * Smith (5-2)", followed by whatever a_2.j(" ", era) yields. getStats() is re-read for each
     * part, so a null stats object simply removes the record and ERA.
     */
    public static final String pitcherSummary(Pitcher pitcher, String label) {
        String stringBuilder;
        if (i_2.K0(PlayerKt.getFirstInitialLast(pitcher))) {
            return "";
        }
        // String.concat never returns null, so the right-hand null test only matters when label is
        // null; then the prefix is an empty string.
        if (label == null || (stringBuilder = label.concat(": ")) == null) {
            stringBuilder = "";
        }
        PitcherStats stats = pitcher.getStats();
        String eraValue = null;
        String record = stats != null ? stats.getRecord() : null;
        if (record == null || i_2.K0(record)) {
            record = "";
        } else {
            PitcherStats stats2 = pitcher.getStats();
            StringBuilder recordBuilder = new StringBuilder(" (");
            recordBuilder.append(stats2 != null ? stats2.getRecord() : null);
            recordBuilder.append(')');
            record = recordBuilder.toString();
        }
        PitcherStats stats3 = pitcher.getStats();
        String era = stats3 != null ? stats3.getEra() : null;
        String eraText = "";
        if (era != null && !i_2.K0(era)) {
            PitcherStats stats4 = pitcher.getStats();
            if (stats4 != null) {
                eraValue = stats4.getEra();
            }
            eraText = com.google.android.gms.internal.ads.a_2.j(" ", eraValue);
        }
        return stringBuilder + PlayerKt.getFirstInitialLast(pitcher) + record + eraText;
    }

    /**
     * The three checks run in a fixed order, so from > to is reported first as
     * IllegalArgumentException even when from is also negative. For example, (5, -1, -2) throws
     * that, (5, -1, 2) gives the less-than-zero IndexOutOfBoundsException, and (5, 2, 6) gives the
     * size one. toIndex equal to size passes, making the end exclusive.
     */
    public static final void checkFromToIndex(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(ComposeNodeUtils.joinWithInts("fromIndex (", fromIndex, ") is greater than toIndex (", toIndex, ")."));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(ComposeNodeUtils.joinWithInt("fromIndex (", fromIndex, ") is less than zero."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(ComposeNodeUtils.joinWithInts("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    /**
     * Works on the set returned by r_2.r0(set) and returns that set. The element is removed if
     * present and added if absent. Example: {1, 2} toggled with 2 gives {1}, and toggled with 3
     * gives {1, 2, 3}.
     */
    public static final Set toggle(Set set, Object element) {
        dd.a_2.p(set, "<this>");
        Set copy = r_2.r0(set);
        if (copy.contains(element)) {
            copy.remove(element);
        } else {
            copy.add(element);
        }
        return copy;
    }

    public static final float spToDp(long sp, u0.b_2 density) {
        dd.a_2.p(density, "$this$spToDp");
        return density.t(sp);
    }

    /**
     * Never returns normally; every call ends in an ArithmeticException.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns null only when both temperature and icon are absent. A missing temperature becomes
     * an empty string. Indoor games always get R.drawable.arena_dome, even with no icon. Outdoors,
     * a null icon leaves the image null. Example: outdoors with temperature but no icon gives
     * Weather2(text, null).
     */
    public static final Weather2 toWeatherDisplay(Weather weather, Locale locale) {
        Integer valueOf;
        if (weather.getTemperature() == null && weather.getIcon() == null) {
            return null;
        }
        Temperature temperature = weather.getTemperature();
        String forLocale = temperature != null ? TemperatureKt.forLocale(temperature, locale) : null;
        if (forLocale == null) {
            forLocale = "";
        }
        if (weather.isIndoors()) {
            valueOf = Integer.valueOf(R.drawable.arena_dome);
        } else {
            WeatherIcon icon = weather.getIcon();
            valueOf = icon != null ? Integer.valueOf(weatherIconRes(icon)) : null;
        }
        return new Weather2(forLocale, valueOf);
    }

    public static final float textUnitWidthToDp(u0.b_2 density, y_2 layoutResult) {
        dd.a_2.p(density, "<this>");
        // The upper 32 bits of the packed size hold the width.
        return density.L((int) (layoutResult.c >> 32));
    }

    /**
     * Lays out one centered column: title, description, price line, Subscribe button, No Thanks, a
     * divider, Already Subscribed?, Restore Subscription, a spacer and the annotated terms. Each
     * of the five parameters owns a three-bit slot in changed and dirty, in parameter order. state
     * uses mask 14, onSubscribeTap 112, onRestoreTap 896, onManageSubscriptionsTap 7168 and
     * onClose 57344.
     */
    public static final void RemoveAdsContent(RemoveAdsState state, ed.a_2 onSubscribeTap, ed.a_2 onRestoreTap, ed.a_2 onManageSubscriptionsTap, ed.a_2 onClose, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(state, "state");
        dd.a_2.p(onSubscribeTap, "onSubscribeTap");
        dd.a_2.p(onRestoreTap, "onRestoreTap");
        dd.a_2.p(onManageSubscriptionsTap, "onManageSubscriptionsTap");
        dd.a_2.p(onClose, "onClose");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1234474665);
        // Records which parameters changed since the last composition.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onSubscribeTap) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onRestoreTap) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onManageSubscriptionsTap) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerImpl.i(onClose) ? 16384 : 8192;
        }
        // Each slot gets its low value (2, 16, 128, 1024, 8192) when a parameter is marked
        // unchanged above. 9362 is their sum, and mask 46811 leaves out each slot's middle bit.
        // The body below is skipped through P() only when every parameter is in that unchanged
        // state and composerImpl.B() returns true. Any single changed parameter, such as state
        // giving 4 instead of 2, forces a full run.
        if ((46811 & dirty) != 9362 || !composerImpl.B()) {
            androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.b;
            float padding = 18;
            androidx.compose.ui.n_2 columnModifier = androidx.compose.foundation.layout.a_2.p(w0_2.b(modifier, 1.0F), padding, padding);
            e_2 horizontalAlignment = androidx.compose.ui.a_2.o;
            composerImpl.U(-483455358);
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 factory = g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(columnModifier);
            // If the composer's a field is not an androidx.compose.runtime.d_2, x_2.V() runs and
            // the method then ends with a NullPointerException from throw null.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            // The O flag chooses between passing the node factory g_2.b to o and calling j0. The
            // same flag later forces the composite key hash to be written.
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, g_2.d);
            ed.e_2 setCompositeKeyHash = g_2.f;
            // The hash is written through g_2.f when O is set or when the value read by K()
            // differs from compositeKeyHash; otherwise nothing is written.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compositeKeyHash)) {
                ComposeNodeUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUtils.invokeMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
            t_2 columnScope = t_2.a;
            androidx.compose.ui.n_2 titleModifier = w0_2.n(androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, 0.0F, 0.0F, 14, 7), null, 3);
            long titleSize = l8.b_2.f0(19);
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            long titleColor = ((AppColors) composerImpl.m(colorsLocal)).text.primary;
            m_2 bold = m_2.f;
            t0_2.b(
                    "Remove Ads Subscription",
                    titleModifier,
                    titleColor,
                    titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 131024);
            t0_2.b(
                    "Removes all advertisements in the app", modifier, ((AppColors) composerImpl.m(colorsLocal)).text.primary,
                    l8.b_2.f0(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3126, 0, 131056);
            // Joins the state's price and period with fixed words. For example, price "$1.99" and
            // period "year" give "Only $1.99 year".
            String priceText = "Only " + state.price + " " + state.period;
            t0_2.b(
                    priceText, (androidx.compose.ui.n_2) null,
                    ((AppColors) composerImpl.m(colorsLocal)).text.primary,
                    l8.b_2.f0(17), new androidx.compose.ui.text.font.k_2(1), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131010);
            // dirty << 3 moves the onSubscribeTap slot (mask 112) into mask 896. That is the
            // third-argument slot of PrimaryButton, where onSubscribeTap is passed. This keeps the
            // button's skip logic in step with this method's change tracking.
            ButtonComponentsKt.PrimaryButton(androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, 16, 0.0F, 0.0F, 13), "    Subscribe    ", onSubscribeTap, l8.b_2.f0(17), composerImpl, dirty << 3 & 896 | 3126, 0);
            float spacing = 12;
            androidx.compose.ui.n_2 noThanksModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, 10, 0.0F, spacing, 5);
            composerImpl.U(-648414359);
            // The slot value 16384 is the one set above when composerImpl.i(onClose) reported
            // true; any other value keeps the cached action.
            boolean onCloseChanged = (dirty & 57344) == 16384;
            Object closeAction = composerImpl.K();
            f_2 empty = androidx.compose.runtime.i_2.b;
            // The object read with K() is reused unless onClose changed or the read value is the
            // sentinel in androidx.compose.runtime.i_2.b. In either of those cases, a new
            // RemoveAdsScreen$6$1$1 wraps onClose and is stored with g0. Each such U call with a
            // fixed key is closed by the t(false) that follows.
            if (onCloseChanged || closeAction == empty) {
                closeAction = new RemoveAdsScreenKt$RemoveAdsScreen$6$1$1(onClose);
                composerImpl.g0(closeAction);
            }
            ed.a_2 onCloseClick = (ed.a_2) closeAction;
            composerImpl.t(false);
            androidx.compose.ui.n_2 noThanksClickable = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.h(noThanksModifier, onCloseClick), spacing, 6);
            t0_2.b(
                    "No Thanks",
                    noThanksClickable, ((AppColors) composerImpl.m(colorsLocal)).text.accent,
                    l8.b_2.f0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056);
            androidx.compose.material3.d_2.d(null, 0.0F, ((AppColors) composerImpl.m(colorsLocal)).divider, composerImpl, 0, 3);
            t0_2.b(
                    "Already Subscribed?",
                    androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                    ((AppColors) composerImpl.m(colorsLocal)).text.primary, l8.b_2.f0(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3126, 0, 131056);
            composerImpl.U(-648413706);
            boolean onRestoreChanged = (dirty & 896) == 256;
            Object restoreAction = composerImpl.K();
            // Same caching rule as the close action. Here the trigger is onRestoreTap's slot
            // reading 256, and the stored object is RemoveAdsScreen$6$2$1.
            if (onRestoreChanged || restoreAction == empty) {
                restoreAction = new RemoveAdsScreenKt$RemoveAdsScreen$6$2$1(onRestoreTap);
                composerImpl.g0(restoreAction);
            }
            ed.a_2 onRestoreClick = (ed.a_2) restoreAction;
            composerImpl.t(false);
            androidx.compose.ui.n_2 restoreModifier = androidx.compose.foundation.g_2.h(modifier, onRestoreClick);
            t0_2.b(
                    "Restore Subscription",
                    restoreModifier, ((AppColors) composerImpl.m(colorsLocal)).text.accent,
                    l8.b_2.f0(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056);
            androidx.compose.foundation.layout.a_2.c(s_2.a(columnScope, modifier), composerImpl);
            composerImpl.U(-648413435);
            // Builds the terms in three nested layers: secondary color at 13.5 for all of it, the
            // accent color for the store link, and a "link"/"annotation" tag around the link text.
            // Each int returned by g or f is passed back to e in a finally block, innermost first.
            // This keeps the layers balanced even if a c call throws.
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            composerImpl.U(-648413400);
            int outerStyle = builder.g(
                    new u(
                            ((AppColors) composerImpl.m(colorsLocal)).text.secondary,
                            l8.b_2.e0(13.5), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
            try {
                builder.c(
                        "By clicking \"Subscribe\" you are enrolling in automatic payments, processed via Google Play, that will continue until you cancel. You can cancel anytime in ");
                int linkStyle = builder.g(
                        new u(
                                ((AppColors) composerImpl.m(colorsLocal)).text.accent,
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // Only "Subscriptions on Google Play" carries the "link"/"annotation" tag. The
                    // handler built further down receives the finished terms so the tagged range
                    // can be looked up in it.
                    int linkAnnotation = builder.f("link", "annotation");
                    try {
                        builder.c("Subscriptions on Google Play");
                    } finally {
                        builder.e(linkAnnotation);
                    }
                } finally {
                    builder.e(linkStyle);
                }
                builder.c(". The cancellation will be effective at the end of the billing period; no refunds or credits for partial months or years. This subscription is not required to use the app.");
            } finally {
                builder.e(outerStyle);
            }
            composerImpl.t(false);
            final androidx.compose.ui.text.e_2 terms = builder.h();
            composerImpl.t(false);
            composerImpl.U(-648412568);
            // manageBits is saved once and used for two checks, the modifier action and the terms
            // click handler; the value 2048 marks onManageSubscriptionsTap as changed.
            int manageBits = dirty & 7168;
            boolean onManageChanged = manageBits == 2048;
            Object manageAction = composerImpl.K();
            if (onManageChanged || manageAction == empty) {
                manageAction = new RemoveAdsScreenKt$RemoveAdsScreen$6$3$1(onManageSubscriptionsTap);
                composerImpl.g0(manageAction);
            }
            ed.a_2 onManageClick = (ed.a_2) manageAction;
            composerImpl.t(false);
            // Wraps modifier with onManageClick through foundation.g_2.h, the same helper used for
            // No Thanks and Restore Subscription. The whole terms block is therefore tied to
            // onManageSubscriptionsTap, separately from the tagged span.
            androidx.compose.ui.n_2 termsModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.g_2.h(modifier, onManageClick), 0.0F, spacing, 0.0F, 0.0F, 13);
            composerImpl.U(-648412415);
            // The non-short-circuit | makes composerImpl.g(terms) run on every pass, even when
            // manageBits alone already forces a rebuild. The handler is rebuilt whenever the terms
            // or the manage callback change.
            boolean termsChanged = composerImpl.g(terms) | manageBits == 2048;
            Object termsClickAction = composerImpl.K();
            if (termsChanged || termsClickAction == empty) {
                termsClickAction = new RemoveAdsScreenKt$RemoveAdsScreen$6$4$1(terms, onManageSubscriptionsTap);
                composerImpl.g0(termsClickAction);
            }
            ed.c_2 onTermsClick = (ed.c_2) termsClickAction;
            composerImpl.t(false);
            androidx.compose.foundation.text.e_2.d(terms, termsModifier, null, false, 0, 0, null, onTermsClick, composerImpl, 0, 124);
            // Closes the groups opened for the column node.
            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
        } else {
            composerImpl.P();
        }
        // When v() returns a scope, its d field receives a RemoveAdsScreen$7 holding every
        // argument and the caller's original changed value, not dirty.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RemoveAdsScreenKt$RemoveAdsScreen$7(state, onSubscribeTap, onRestoreTap, onManageSubscriptionsTap, onClose, changed);
        }
    }

    /**
     * The onTopBarStateChange call runs on every pass through this body, not once, so the receiver
     * must handle repeated identical top bar states.
     */
    public static final void RemoveAdsScreen(final RemoveAdsViewModel viewModel, ed.c_2 onTopBarStateChange, ed.a_2 onClose, j_2 composer, final int changed) {
        dd.a_2.p(viewModel, "viewModel");
        dd.a_2.p(onTopBarStateChange, "onTopBarStateChange");
        dd.a_2.p(onClose, "onClose");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1235310661);
        RemoveAdsState state = (RemoveAdsState) androidx.lifecycle.compose.a_2.e(viewModel.state, composerImpl).getValue();
        onTopBarStateChange.invoke(state.topBarState);
        Boolean subscribed = state.subscribed;
        composerImpl.U(-779425879);
        // The cached effect block is rebuilt when composerImpl.g(state) reports a change or when
        // onClose's slot (mask 896) marks it changed. That happens either through the caller's 256
        // bit or, when the caller's bits leave it open, through composerImpl.i(onClose).
        boolean invalid = composerImpl.g(state) | (((changed & 896) ^ 384) > 256 && composerImpl.i(onClose) || (changed & 384) == 256);
        Object effect = composerImpl.K();
        if (invalid || effect == androidx.compose.runtime.i_2.b) {
            effect = new RemoveAdsScreenKt$RemoveAdsScreen$1$1(state, onClose, null);
            composerImpl.g0(effect);
        }
        ed.e_2 effectBlock = (ed.e_2) effect;
        composerImpl.t(false);
        // subscribed and the cached block are handed to androidx.compose.runtime.p_2.e. The block
        // RemoveAdsScreen$1$1 captures the current state and onClose, and has null as its third
        // constructor argument.
        androidx.compose.runtime.p_2.e(subscribed, effectBlock, composerImpl);
        // The Context comes from r0_2.b and is captured only by the subscribe callback
        // RemoveAdsScreen$2, together with viewModel. Restore and manage are bound to the view
        // model methods named onRestoreTap and onManageSubscriptionsTap.
        final Context context = (Context) composerImpl.m(r0_2.b);
        RemoveAdsContent(state, new RemoveAdsScreenKt$RemoveAdsScreen$2(viewModel, context),
                new RemoveAdsScreenKt$RemoveAdsScreen$3(0, viewModel, RemoveAdsViewModel.class, "onRestoreTap",
                        "onRestoreTap()V", 0),
                new RemoveAdsScreenKt$RemoveAdsScreen$4(0, viewModel, RemoveAdsViewModel.class,
                        "onManageSubscriptionsTap", "onManageSubscriptionsTap()V", 0),
                onClose, composerImpl, (changed << 6) & 57344);
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RemoveAdsScreenKt$RemoveAdsScreen$5(viewModel, onTopBarStateChange, onClose, changed);
        }
    }

    /**
     * Maps each of the four channel settings to its label resource; GameListAndScreen maps to
     * channel_game_screen_and_list. A null argument throws NullPointerException from the enum
     * switch. Any other constant throws NoWhenBranchMatchedException.
     */
    public static final int channelSettingLabel(ChannelSetting channelSetting) {
        switch (channelSetting) {
            case GameList:
                return R.string.channel_game_list;
            case GameScreen:
                return R.string.channel_game_screen;
            case GameListAndScreen:
                return R.string.channel_game_screen_and_list;
            case None:
                return R.string.channel_none;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Position in the list encodes the field, so the order must stay fixed. First comes gameStart,
     * or -1 when it is null. Next come gameEnd, periodStart, periodEnd, score, closeGame,
     * overtime, redZone and penalty, each through ScheduleFilterKt2.booleanToInt. A trailing 0
     * ends the list. There are always ten elements, so listOfOrEmpty never returns its empty list
     * here. Example: gameStart 15 makes the first element 15.
     */
    public static final NotificationItem toNotificationItem(Alarm alarm, AlarmKey alarmKey) {
        int notificationItemId = alarmKey.getNotificationItemId();
        Integer gameStart = alarm.getGameStart();
        boolean gameEnd = alarm.getGameEnd();
        boolean periodStart = alarm.getPeriodStart();
        boolean periodEnd = alarm.getPeriodEnd();
        boolean score = alarm.getScore();
        boolean closeGame = alarm.getCloseGame();
        boolean overtime = alarm.getOvertime();
        boolean redZone = alarm.getRedZone();
        boolean penalty = alarm.getPenalty();
        List listOfOrEmpty = listOfOrEmpty(
                Integer.valueOf(gameStart != null ? gameStart.intValue() : -1),
                ScheduleFilterKt2.booleanToInt(gameEnd),
                ScheduleFilterKt2.booleanToInt(periodStart),
                ScheduleFilterKt2.booleanToInt(periodEnd),
                ScheduleFilterKt2.booleanToInt(score),
                ScheduleFilterKt2.booleanToInt(closeGame),
                ScheduleFilterKt2.booleanToInt(overtime),
                ScheduleFilterKt2.booleanToInt(redZone),
                ScheduleFilterKt2.booleanToInt(penalty),
                0);
        return new NotificationItem(notificationItemId, listOfOrEmpty);
    }

    /**
     * A null item is skipped silently; any other item is appended to the end.
     */
    public static final void addIfNotNull(List list, k1.d_2 item) {
        dd.a_2.p(list, "<this>");
        if (item != null) {
            list.add(item);
        }
    }

    public static ArrayList newArrayList(Object... elements) {
        dd.a_2.p(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(new k_2(elements, true));
    }

    /**
     * Searches the whole list, which must already be sorted in the order
     * MenuScreenKt.compareNullable defines. With duplicates, whichever match is probed first is
     * returned. Example: [1, 3, 5] searched for 4 moves low to 2 after mid 1, then high to 1 after
     * mid 2, and returns -(2 + 1) = -3. The insertion point is therefore 2.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        dd.a_2.p(arrayList, "<this>");
        checkFromToIndex(arrayList.size(), 0, arrayList.size());
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves low + high correctly even if the sum passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int compareNullable = MenuScreenKt.compareNullable((Comparable) arrayList.get(mid), comparable);
            if (compareNullable < 0) {
                low = mid + 1;
            } else {
                if (compareNullable <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Not found: encodes the insertion point.
        return -(low + 1);
    }

    /**
     * Returns silently for any non-null value; null throws a NullPointerException with a fixed
     * message.
     */
    public static void requireNonNullProvision(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Resolves type against Collection using fc.f_2.c and fc.f_2.h. A wildcard result is replaced
     * by its first upper bound. A parameterized result yields its first type argument, so a
     * resolved Collection<String> gives String. Any other result, such as a raw Class, gives
     * Object.class.
     */
    public static Type getCollectionElementType(Type type) {
        Class collectionClass = Collection.class;
        if (!Collection.class.isAssignableFrom(collectionClass)) {
            throw new IllegalArgumentException();
        }
        Type supertype = fc.f_2.h(type, collectionClass, fc.f_2.c(type, collectionClass, collectionClass), new LinkedHashSet());
        if (supertype instanceof WildcardType) {
            supertype = ((WildcardType) supertype).getUpperBounds()[0];
        }
        return supertype instanceof ParameterizedType ? ((ParameterizedType) supertype).getActualTypeArguments()[0] : Object.class;
    }

    public static EmptyList emptyList() {
        return EmptyList.b;
    }

    /**
     * Compares generic types structurally rather than by identity. A Class equals a
     * GenericArrayType when their component types match, checked in both directions. For a
     * non-array Class, getComponentType() is null, and comparing null with a non-null type falls
     * through to false. Parameterized types need equal owner types (recursively, so two null
     * owners match), equal raw types and Arrays.equals on the argument arrays. fc.d_2 arguments
     * are read from its d field. Wildcards compare both bound arrays. Type variables need the same
     * declaring object and name.
     */
    public static boolean typesEqual(Type type, Type type2) {
        Type[] typeArr;
        Type[] typeArr2;
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            return type2 instanceof GenericArrayType ? typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType()) : type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType2 = (ParameterizedType) type;
            ParameterizedType parameterizedType3 = (ParameterizedType) type2;
            if (parameterizedType2 instanceof fc.d_2) {
                typeArr = ((fc.d_2) parameterizedType2).d;
            } else {
                typeArr = parameterizedType2.getActualTypeArguments();
            }
            if (parameterizedType3 instanceof fc.d_2) {
                typeArr2 = ((fc.d_2) parameterizedType3).d;
            } else {
                typeArr2 = parameterizedType3.getActualTypeArguments();
            }
            return typesEqual(parameterizedType2.getOwnerType(), parameterizedType3.getOwnerType()) && parameterizedType2.getRawType().equals(parameterizedType3.getRawType()) && Arrays.equals(typeArr, typeArr2);
        }
        if (type instanceof GenericArrayType) {
            if (type2 instanceof Class) {
                return typesEqual(((Class) type2).getComponentType(), ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) type).getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        }
        if (type instanceof TypeVariable) {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable typeVariable = (TypeVariable) type;
            return typeVariable.getGenericDeclaration() == ((TypeVariable) type2).getGenericDeclaration() && typeVariable.getName().equals(((TypeVariable) type2).getName());
        }
        return false;
    }

    /**
     * An empty list gives -1, so loops up to this index skip it.
     */
    public static int lastIndex(List list) {
        dd.a_2.p(list, "<this>");
        return list.size() - 1;
    }

    /**
     * days * 86400 is formed in int before the multiply by 1000L widens it, so exact results hold
     * for days up to 24855. Example: 2 gives 172800000.
     */
    public static final long daysToMillis(int days) {
        return days * 86400 * 1000L;
    }

    /**
     * Reduces a generic type to a Class. A parameterized type gives its raw type. A generic array
     * gives the class of a zero-length array of its resolved component, e.g. List<String>[]
     * becomes List[]. A type variable gives Object.class. A wildcard resolves its first upper
     * bound recursively. Anything else, including null, throws IllegalArgumentException that names
     * the type's class or "null".
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        String name = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + name);
    }

    /**
     * Each icon maps to one drawable, except PartlySnowyRainy and SnowyRainy, which share
     * weather_partly_snowy_rainy. A null icon throws NullPointerException from the switch.
     */
    public static final int weatherIconRes(WeatherIcon weatherIcon) {
        switch (weatherIcon) {
            case Sunny:
                return R.drawable.weather_sunny;
            case NightClear:
                return R.drawable.weather_night;
            case Cloudy:
                return R.drawable.weather_cloudy;
            case PartlyCloudy:
                return R.drawable.weather_partly_cloudy;
            case NightPartlyCloudy:
                return R.drawable.weather_night_partly_cloudy;
            case Windy:
                return R.drawable.weather_windy;
            case Hurricane:
                return R.drawable.weather_hurricane;
            case Hazy:
                return R.drawable.weather_hazy;
            case Fog:
                return R.drawable.weather_fog;
            case Rainy:
                return R.drawable.weather_rainy;
            case Lightning:
                return R.drawable.weather_lightning;
            case LightningRainy:
                return R.drawable.weather_lightning_rainy;
            case PartlyLightning:
                return R.drawable.weather_partly_lightning;
            case PartlyRainy:
                return R.drawable.weather_partly_rainy;
            case PartlySnowyRainy:
            case SnowyRainy:
                return R.drawable.weather_partly_snowy_rainy;
            case Snowy:
                return R.drawable.weather_snowy;
            case PartlySnowy:
                return R.drawable.weather_partly_snowy;
            case Hail:
                return R.drawable.weather_hail;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With no speed, the label is just the description, or an empty string when that is null. With
     * a speed, mph.floatValue() goes through dd.a_2.a0 and is followed by "mph " and the
     * description. A missing description therefore leaves a trailing space after "mph".
     */
    public static final String pitchLabel(Pitch pitch) {
        dd.a_2.p(pitch, "<this>");
        Number mph = pitch.getMph();
        String label = "";
        if (mph == null) {
            String description = pitch.getDescription();
            if (description != null) {
                label = description;
            }
            return label;
        }
        int roundedMph = dd.a_2.a0(mph.floatValue());
        String description2 = pitch.getDescription();
        if (description2 == null) {
            description2 = "";
        }
        return roundedMph + "mph " + description2;
    }

    /**
     * Zero elements gives the shared EmptyList.b; otherwise the array is handed to a0_2.x.
     */
    public static List listOfOrEmpty(Object... elements) {
        dd.a_2.p(elements, "elements");
        return elements.length > 0 ? a0_2.x(elements) : EmptyList.b;
    }

    /**
     * Filters are added in a fixed group order: conferences, divisions, teams, college divisions,
     * then at most one favorites filter and one poll filter from the two flags. Example:
     * conferences [3], teams [10, 11] and polls true give Conference(3), Team(10), Team(11), Poll.
     * All-empty filters give an empty list.
     */
    public static final ArrayList toFilterList(ScheduleFilters scheduleFilters) {
        dd.a_2.p(scheduleFilters, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator<Integer> conferences = scheduleFilters.getConferences().iterator();
        while (conferences.hasNext()) {
            arrayList.add(new ConferenceScheduleFilter(conferences.next().intValue()));
        }
        Iterator<Integer> divisions = scheduleFilters.getDivisions().iterator();
        while (divisions.hasNext()) {
            arrayList.add(new DivisionScheduleFilter(divisions.next().intValue()));
        }
        Iterator<Integer> teams = scheduleFilters.getTeams().iterator();
        while (teams.hasNext()) {
            arrayList.add(new TeamScheduleFilter(teams.next().intValue()));
        }
        Iterator<CollegeDivision> collegeDivisions = scheduleFilters.getCollegeDivisions().iterator();
        while (collegeDivisions.hasNext()) {
            arrayList.add(new CollegeDivisionScheduleFilter(collegeDivisions.next()));
        }
        if (scheduleFilters.getTeamFavorites()) {
            arrayList.add(new TeamFavoritesScheduleFilter(0, 1, null));
        }
        if (scheduleFilters.getPolls()) {
            arrayList.add(new PollScheduleFilter(0, 1, null));
        }
        return arrayList;
    }

    /**
     * Unparseable text maps to Float.MAX_VALUE, so it compares above every real value; this
     * mirrors parseFloatOrMin.
     */
    public static final float parseFloatOrMax(String text) {
        dd.a_2.p(text, "<this>");
        Float parseFloatOrNull = parseFloatOrNull(text);
        return parseFloatOrNull != null ? parseFloatOrNull.floatValue() : Float.MAX_VALUE;
    }

    /**
     * Unparseable text maps to -Float.MAX_VALUE, so it compares below every real value.
     */
    public static final float parseFloatOrMin(String text) {
        dd.a_2.p(text, "<this>");
        Float parseFloatOrNull = parseFloatOrNull(text);
        return parseFloatOrNull != null ? parseFloatOrNull.floatValue() : -Float.MAX_VALUE;
    }

    public static final Float parseFloatOrNull(String text) {
        dd.a_2.p(text, "<this>");
        // Drops percent signs and separators, turns ':' into a decimal point and keeps only the part before a dash.
        if (kotlin.text.j_2.R0(text, "%", true)) {
            text = i_2.N0(text, "%", "", true);
        }
        if (kotlin.text.j_2.R0(text, ",", true)) {
            text = i_2.N0(text, ",", "", true);
        }
        // Runs after the comma step, so "1,234:5" first becomes "1234:5" and then "1234.5".
        if (kotlin.text.j_2.R0(text, ":", true)) {
            text = i_2.N0(text, ":", ".", true);
        }
        // The dash step runs last, so "7-3%" loses its percent sign first and then keeps only "7";
        // "12.5%" with no dash becomes "12.5".
        if (kotlin.text.j_2.R0(text, "-", true)) {
            text = text.substring(0, kotlin.text.j_2.Z0(text, "-", 0, false, 6));
            dd.a_2.o(text, "substring(...)");
        }
        return kotlin.text.h_2.E0(text);
    }

    /**
     * Copies identity fields directly. Batting average, hits and at-bats each become null when
     * getStats() is null, and getStats() is re-read for each one.
     */
    public static final BatterStats2 toBatterRow(Batter batter) {
        String firstInitialLast = PlayerKt.getFirstInitialLast(batter);
        String jersey = batter.getJersey();
        String position = batter.getPosition();
        BatterStats batterStats = batter.getStats();
        String battingAverage = batterStats != null ? batterStats.getBattingAverage() : null;
        BatterStats batterStats2 = batter.getStats();
        Integer hits = batterStats2 != null ? batterStats2.getHits() : null;
        BatterStats batterStats3 = batter.getStats();
        return new BatterStats2(firstInitialLast, jersey, position, battingAverage, hits, batterStats3 != null ? batterStats3.getAtBats() : null, batter.getBattingSide());
    }

    /**
     * True only when timestamp plus the minutes window lies strictly before now. Example: a
     * 5-minute window on a timestamp taken 6 minutes ago is stale, while one taken exactly 5
     * minutes ago is not yet stale.
     */
    public static boolean isStale(int minutes, long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        return ScheduleFilterKt2.minutesToMillis(minutes) + timestamp < currentTimeMillis;
    }

    /**
     * A tab missing from the list falls back to index 0, so callers always get a usable position;
     * with duplicates, the first match wins.
     */
    public static final int indexOfTab(List list, GameTab gameTab) {
        dd.a_2.p(list, "<this>");
        int indexOf = list.indexOf(gameTab);
        return indexOf == -1 ? 0 : indexOf;
    }

    /**
     * Returns the first matching position, or null when the element is absent, instead of -1.
     */
    public static final Integer indexOfOrNull(List list, Object element) {
        dd.a_2.p(list, "<this>");
        int indexOf = list.indexOf(element);
        if (indexOf == -1) {
            return null;
        }
        return Integer.valueOf(indexOf);
    }

    /**
     * Collections.singletonList gives a fixed-size single-element list, so add or remove calls on
     * the result throw UnsupportedOperationException.
     */
    public static List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        dd.a_2.o(singletonList, "singletonList(...)");
        return singletonList;
    }
}
