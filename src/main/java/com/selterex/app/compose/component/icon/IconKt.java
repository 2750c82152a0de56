/*
 * Jetpack Compose composables draw four tappable icons: alarm, apparel link, team favorite and
 * ticket link. Each icon comes in up to three tiers. The plain wrapper fills in omitted arguments,
 * fixes a size given in sp and converted to dp through the screen density, and calls the Base
 * tier. The Base tier decides whether anything is drawn, builds the tap object and passes it with
 * a content lambda to d_2.e. The TopBar tier wraps a content lambda for a top bar. Every method
 * follows the same order: null checks, composer.V, per-parameter marks in changed/dirty, then
 * either the skip path or the drawing path, and finally storing a restart lambda holding the
 * original arguments.
 */
package com.selterex.app.compose.component.icon;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.ripple.o_2;
import androidx.compose.material3.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.h1_2;

import com.selterex.app.compose.component.SafeUriHandler;
import com.selterex.app.compose.component.topbar.component.TopBarIconKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ui.activities.ActivityCompositionLocals;

import dd.ParameterChecks;

import ed.AdEventCallback;
import ed.ContextProvider;

import h5.ComposeLambdaUtils;

import l8.DimensKt;

import app.ui.state.AlarmState;
import app.ui.state.FavoriteState;

import u0.ScreenDensity;

/**
 * Holds only static composables; being abstract, it cannot be instantiated.
 */
public abstract class IconKt {

    /**
     * Alarm icon with a default size of 22sp converted to dp.
     */
    public static final void AlarmIcon(n_2 modifier, float size, AlarmState alarmState, AdEventCallback onAlarmTap, j_2 innerComposer, int changed, int defaults) {
        // Only the callback is null-checked; alarmState may be null, and AlarmIconBase then draws
        // nothing.
        ParameterChecks.checkParameterNotNull(onAlarmTap, "onAlarmTap");
        n_2 currentModifier;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(2064529572);
        // Bit 0 of defaults marks modifier as omitted, bit 1 size, bit 2 alarmState and bit 3
        // onAlarmTap.
        int defaultModifier = defaults & 1;
        int dirty = changed;
        if (defaultModifier != 0) {
            dirty |= 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Each parameter owns three bits of changed and dirty: mask 14 for the first, 112 for
            // the second, 896 for the third and 7168 for the fourth. A zero group means the caller
            // gave no mark, so one is computed here, 4 or 2 according to the composer call.
            if ((changed & 14) == 0) {
                dirty |= composer.g(currentModifier) ? 4 : 2;
            }
        }
        if ((changed & 112) == 0) {
            // An omitted size always gets 16, because the value that was passed is replaced
            // further down.
            dirty |= (defaults & 2) == 0 && composer.d(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            // 384 is 6 moved into the third group; 6, 48, 384 and 3072 play this role for groups
            // one to four.
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.g(alarmState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.i(onAlarmTap) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 and two bits of each group, and 1170 is 2+16+128+1024. For
        // example, all four groups marked 2, 16, 128 and 1024 give 1170 and take the skip path. If
        // the modifier was marked 4 instead, bit 1 is missing, the masked value is 1168, and the
        // icon is drawn. An omitted parameter's 6 masks down to the 2 pattern, so it never blocks
        // skipping.
        if ((dirty & 5851) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // Defaults are filled in only when bit 0 of changed is clear or composer.A() returns
            // true. On the other branch, no defaults are filled, but the size group is still
            // cleared.
            if ((changed & 1) == 0 || composer.A()) {
                if (defaultModifier != 0) {
                    currentModifier = k_2.b;
                }
                if ((defaults & 2) != 0) {
                    // 22 sp becomes dp using the ScreenDensity obtained from composer.m(h1_2.e),
                    // so the pixel size follows the device density.
                    size = RemoveAdsScreenKt.spToDp(DimensKt.sp(22), (ScreenDensity) composer.m(h1_2.e));
                    // -113 is ~112. It clears the size group so that no mark is forwarded for a
                    // size computed here.
                    dirty &= -113;
                }
            } else {
                composer.P();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            composer.u();
            // Base takes its parameters in a different order, so the groups are moved. alarmState
            // (group 3) moves down 6 bits into group 1. Shifting left by 3 moves modifier to group
            // 2, size to group 3 and onAlarmTap to group 5. 3072 marks the constant false passed
            // as enabled.
            int shifted = dirty << 3;
            AlarmIconBase(alarmState, currentModifier, size, false, onAlarmTap, composer, ((dirty >> 6) & 14) | 3072 | (shifted & 112) | (shifted & 896) | (shifted & 57344));
        }
        // The restart lambda gets the original changed and defaults, not dirty, so a rerun redoes
        // the same default handling.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AlarmIconKt$AlarmIcon$1(currentModifier, size, alarmState, onAlarmTap, changed, defaults);
        }
    }

    /**
     * Nothing is shown when there is no alarm state or it is hidden.
     */
    public static final void AlarmIconBase(AlarmState alarmState, n_2 modifier, float size, boolean enabled, AdEventCallback onAlarmTap, j_2 innerComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-1159388423);
        // The five groups here are alarmState, modifier, size, enabled and onAlarmTap; group 5
        // uses mask 57344.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(alarmState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composer.i(onAlarmTap) ? 16384 : 8192;
        }
        // This is the same skip test widened to five groups: 46811 adds the fifth group's bits to
        // 5851, and 9362 is 1170 plus 8192.
        if ((46811 & dirty) == 9362 && composer.B()) {
            composer.P();
        } else if (alarmState == null || alarmState.hidden) {
            s1_2 scope = composer.v();
            if (scope != null) {
                scope.d = new AlarmIconKt$AlarmIconBase$1(alarmState, modifier, size, enabled, onAlarmTap, changed);
            }
            return;
        } else {
            composer.U(38563070);
            // 16384 is 4 in group 5 and 4 is 4 in group 1. The tap object is rebuilt when
            // onAlarmTap or alarmState carries the 4 mark, or when composer.K() yields i_2.b.
            // Otherwise the stored object is reused.
            boolean invalid = ((57344 & dirty) == 16384) | ((dirty & 14) == 4);
            Object cached = composer.K();
            if (invalid || cached == i_2.b) {
                cached = new AlarmIconKt$AlarmIconBase$2$1(alarmState, onAlarmTap);
                composer.g0(cached);
            }
            ContextProvider contextProvider = (ContextProvider) cached;
            composer.t(false);
            // modifier goes to d_2.e as its second argument with its group forwarded through
            // (dirty & 112). 196608 marks the content lambda, the sixth argument. This call passes
            // 28 as the last value; the other Base calls pass null for the second argument and 30,
            // which differs only in bit 1.
            d_2.e(contextProvider, modifier, false, null, null, ComposeLambdaUtils.composableLambda(composer, 132898748, new AlarmIconKt$AlarmIconBase$3(size, alarmState, enabled)), composer, (dirty & 112) | 196608, 28);
        }
        s1_2 scope2 = composer.v();
        if (scope2 != null) {
            scope2.d = new AlarmIconKt$AlarmIconBase$4(alarmState, modifier, size, enabled, onAlarmTap, changed);
        }
    }

    /**
     * Draws nothing when alarmState is null or hidden; otherwise it hands a content lambda built
     * from alarmState and onAlarmTap to TopBarIconContainer. 91 and 18 are the two-group form of
     * the skip test.
     */
    public static final void AlarmIconTopBar(AlarmState alarmState, AdEventCallback onAlarmTap, j_2 innerComposer, int changed) {
        ParameterChecks.checkParameterNotNull(onAlarmTap, "onAlarmTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-268633349);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(alarmState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(onAlarmTap) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else if (alarmState == null || alarmState.hidden) {
            s1_2 scope = composer.v();
            if (scope != null) {
                scope.d = new AlarmIconKt$AlarmIconTopBar$1(alarmState, onAlarmTap, changed);
            }
            return;
        } else {
            TopBarIconKt.TopBarIconContainer(ComposeLambdaUtils.composableLambda(composer, 679324787, new AlarmIconKt$AlarmIconTopBar$2(alarmState, onAlarmTap)), composer, 6);
        }
        s1_2 scope2 = composer.v();
        if (scope2 != null) {
            scope2.d = new AlarmIconKt$AlarmIconTopBar$3(alarmState, onAlarmTap, changed);
        }
    }

    /**
     * The wrapper never forwards the modifier's group. The modifier passed on is a new value from
     * w0_2.h with 24 sp in dp, not the caller's.
     */
    public static final void ApparelIcon(n_2 modifier, String url, ContextProvider onApparelTap, j_2 innerComposer, int changed, int defaults) {
        ParameterChecks.checkParameterNotNull(onApparelTap, "onApparelTap");
        n_2 currentModifier;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-1560925210);
        int defaultModifier = defaults & 1;
        int dirty = changed;
        if (defaultModifier != 0) {
            dirty |= 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composer.g(currentModifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            // An omitted url stays as passed, which may be null; ApparelIconBase then draws
            // nothing.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(url) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(onApparelTap) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            if (defaultModifier != 0) {
                currentModifier = k_2.b;
            }
            int shifted = dirty << 3;
            // Shifting left by 3 moves url from group 2 to 3 and onApparelTap from 3 to 4; 48
            // marks the constant false for enabled in group 2.
            ApparelIconBase(w0_2.h(currentModifier, RemoveAdsScreenKt.spToDp(DimensKt.sp(24), (ScreenDensity) composer.m(h1_2.e))), false, url, onApparelTap, composer, (shifted & 896) | 48 | (shifted & 7168));
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ApparelIconKt$ApparelIcon$1(currentModifier, url, onApparelTap, changed, defaults);
        }
    }
    /**
     * Base icon that doesn't actually coerce size
     */
    public static final void ApparelIconBase(n_2 modifier, boolean enabled, String url, ContextProvider onApparelTap, j_2 innerComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-1808625413);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(url) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(onApparelTap) ? 2048 : 1024;
        }
        if ((5851 & dirty) == 1170 && composer.B()) {
            composer.P();
        } else if (url == null) {
            s1_2 scope = composer.v();
            if (scope != null) {
                scope.d = new ApparelIconKt$ApparelIconBase$1(modifier, enabled, url, onApparelTap, changed);
            }
            return;
        } else {
            // The handler comes from the activity's composition local. The tap object bundles it
            // with the callback and url.
            SafeUriHandler safeUriHandler = (SafeUriHandler) composer.m(ActivityCompositionLocals.LocalSafeUriHandler);
            // The tap object is built anew on every pass here, unlike the remembered one in
            // AlarmIconBase. modifier and enabled go into the content lambda rather than to d_2.e.
            d_2.e(new ApparelIconKt$ApparelIconBase$2(onApparelTap, safeUriHandler, url), null, false, null, null, ComposeLambdaUtils.composableLambda(composer, 508805912, new ApparelIconKt$ApparelIconBase$3(enabled, modifier)), composer, 196608, 30);
        }
        s1_2 scope2 = composer.v();
        if (scope2 != null) {
            scope2.d = new ApparelIconKt$ApparelIconBase$4(modifier, enabled, url, onApparelTap, changed);
        }
    }

    /**
     * Always wraps a content lambda with url and onApparelTap in TopBarIconContainer; it does not
     * test url itself.
     */
    public static final void ApparelIconTopBar(String url, ContextProvider onApparelTap, j_2 innerComposer, int changed) {
        ParameterChecks.checkParameterNotNull(onApparelTap, "onApparelTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-1747101381);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(url) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(onApparelTap) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            TopBarIconKt.TopBarIconContainer(ComposeLambdaUtils.composableLambda(composer, -799143245, new ApparelIconKt$ApparelIconTopBar$1(url, onApparelTap)), composer, 6);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ApparelIconKt$ApparelIconTopBar$2(url, onApparelTap, changed);
        }
    }

    public static final void FavoriteIcon(FavoriteState state, n_2 modifier, ContextProvider onTeamFavoriteTap, j_2 innerComposer, int changed, int defaults) {
        // state and the callback must be non-null. Bit 0 of defaults still marks state, bit 1
        // modifier and bit 2 the callback.
        ParameterChecks.checkParameterNotNull(state, "state");
        ParameterChecks.checkParameterNotNull(onTeamFavoriteTap, "onTeamFavoriteTap");
        n_2 currentModifier;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-592100141);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.g(state) ? 4 : 2;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(onTeamFavoriteTap) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
            // On the skip path the modifier is left as passed, so the restart lambda gets the
            // caller's value, even if it was omitted.
            currentModifier = modifier;
        } else {
            currentModifier = defaultModifier != 0 ? k_2.b : modifier;
            // Size is fixed at 24 sp in dp on top of the chosen modifier. state keeps group 1, 384
            // marks enabled as false, and onTeamFavoriteTap moves from group 3 to group 4.
            FavoriteIconBase(state, w0_2.h(currentModifier, RemoveAdsScreenKt.spToDp(DimensKt.sp(24), (ScreenDensity) composer.m(h1_2.e))), false, onTeamFavoriteTap, composer, (dirty & 14) | 384 | (7168 & (dirty << 3)));
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FavoriteIconKt$FavoriteIcon$1(state, currentModifier, onTeamFavoriteTap, changed, defaults);
        }
    }

    public static final void FavoriteIconBase(FavoriteState state, n_2 modifier, boolean enabled, ContextProvider onFavoriteTeamTap, j_2 innerComposer, int changed) {
        ParameterChecks.checkParameterNotNull(state, "state");
        // Unlike the other Base methods, this one also requires a non-null modifier.
        ParameterChecks.checkParameterNotNull(modifier, "modifier");
        ParameterChecks.checkParameterNotNull(onFavoriteTeamTap, "onFavoriteTeamTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(142688488);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(onFavoriteTeamTap) ? 2048 : 1024;
        }
        if ((5851 & dirty) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.U(-600904609);
            // Only a 4 mark on the callback (2048 in group 4) forces a rebuild. The stored tap
            // object captures only onFavoriteTeamTap, so a state change reuses it.
            boolean invalid = (7168 & dirty) == 2048;
            Object cached = composer.K();
            if (invalid || cached == i_2.b) {
                cached = new FavoriteIconKt$FavoriteIconBase$2$1(onFavoriteTeamTap);
                composer.g0(cached);
            }
            ContextProvider contextProvider = (ContextProvider) cached;
            composer.t(false);
            // state, enabled and modifier reach the drawing only through the content lambda. d_2.e
            // gets null for its second argument.
            d_2.e(contextProvider, null, false, null, null, ComposeLambdaUtils.composableLambda(composer, -1551817237, new FavoriteIconKt$FavoriteIconBase$3(state, enabled, modifier)), composer, 196608, 30);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FavoriteIconKt$FavoriteIconBase$4(state, modifier, enabled, onFavoriteTeamTap, changed);
        }
    }

    /**
     * Unlike the other TopBar variants, it draws in every case and does not use
     * TopBarIconContainer. It passes LocalRippleTheme from ThemeLocals, through o_2.a.b, to p_2.a
     * together with the content lambda; 56 is the mark value used for that call.
     */
    public static final void FavoriteIconTopBar(FavoriteState state, ContextProvider onTeamFavoriteTap, j_2 innerComposer, int changed) {
        ParameterChecks.checkParameterNotNull(state, "state");
        ParameterChecks.checkParameterNotNull(onTeamFavoriteTap, "onTeamFavoriteTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(172676338);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(state) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(onTeamFavoriteTap) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            p_2.a(o_2.a.b(composer.m(ThemeLocals.LocalRippleTheme)), ComposeLambdaUtils.composableLambda(composer, 662423986, new FavoriteIconKt$FavoriteIconTopBar$1(state, onTeamFavoriteTap)), composer, 56);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FavoriteIconKt$FavoriteIconTopBar$2(state, onTeamFavoriteTap, changed);
        }
    }

    /**
     * Same flow as ApparelIcon, with the fixed size of 20 sp converted to dp.
     */
    public static final void TicketIcon(n_2 modifier, String url, ContextProvider onTicketTap, j_2 innerComposer, int changed, int defaults) {
        ParameterChecks.checkParameterNotNull(onTicketTap, "onTicketTap");
        n_2 currentModifier;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(2081925890);
        int defaultModifier = defaults & 1;
        int dirty = changed;
        if (defaultModifier != 0) {
            dirty |= 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= composer.g(currentModifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(url) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(onTicketTap) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            if (defaultModifier != 0) {
                currentModifier = k_2.b;
            }
            int shifted = dirty << 3;
            // url moves from group 2 to 3 and onTicketTap from 3 to 4 by the left shift; 48 marks
            // enabled as the constant false.
            TicketIconBase(w0_2.h(currentModifier, RemoveAdsScreenKt.spToDp(DimensKt.sp(20), (ScreenDensity) composer.m(h1_2.e))), false, url, onTicketTap, composer, (shifted & 896) | 48 | (shifted & 7168));
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TicketIconKt$TicketIcon$1(currentModifier, url, onTicketTap, changed, defaults);
        }
    }
    /**
     * Base icon that doesn't actually coerce size
     */
    public static final void TicketIconBase(n_2 modifier, boolean enabled, String url, ContextProvider onTicketTap, j_2 innerComposer, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(1261899213);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(url) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(onTicketTap) ? 2048 : 1024;
        }
        if ((5851 & dirty) == 1170 && composer.B()) {
            composer.P();
        } else if (url == null) {
            s1_2 scope = composer.v();
            if (scope != null) {
                scope.d = new TicketIconKt$TicketIconBase$1(modifier, enabled, url, onTicketTap, changed);
            }
            return;
        } else {
            // The tap object is made fresh on each pass from onTicketTap, the SafeUriHandler from
            // the activity and url.
            SafeUriHandler safeUriHandler = (SafeUriHandler) composer.m(ActivityCompositionLocals.LocalSafeUriHandler);
            d_2.e(new TicketIconKt$TicketIconBase$2(onTicketTap, safeUriHandler, url), null, false, null, null, ComposeLambdaUtils.composableLambda(composer, 357049130, new TicketIconKt$TicketIconBase$3(enabled, modifier)), composer, 196608, 30);
        }
        s1_2 scope2 = composer.v();
        if (scope2 != null) {
            scope2.d = new TicketIconKt$TicketIconBase$4(modifier, enabled, url, onTicketTap, changed);
        }
    }

    /**
     * Wraps a content lambda with url and onTicketTap in TopBarIconContainer; url is not tested
     * here.
     */
    public static final void TicketIconTopBar(String url, ContextProvider onTicketTap, j_2 innerComposer, int changed) {
        ParameterChecks.checkParameterNotNull(onTicketTap, "onTicketTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) innerComposer;
        composer.V(-2058889141);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.g(url) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(onTicketTap) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            // The 6 passed to TopBarIconContainer follows the same per-group mark pattern as the 6
            // used for omitted first parameters.
            TopBarIconKt.TopBarIconContainer(ComposeLambdaUtils.composableLambda(composer, 1589020611, new TicketIconKt$TicketIconTopBar$1(url, onTicketTap)), composer, 6);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda keeps the caller's url, onTicketTap and changed for the next run.
            scope.d = new TicketIconKt$TicketIconTopBar$2(url, onTicketTap, changed);
        }
    }

}
