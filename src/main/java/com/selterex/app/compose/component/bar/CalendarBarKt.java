/*
 * Draws a calendar strip: a layout node on the bar background holding a lazy list of items,
 * followed by an element colored with the bar's dividerColor(). CalendarBar uses the selected
 * index from CalendarState to build the list state. It passes the state, tap callback, a
 * remembered coroutine scope and the list state to the list's item lambda, and registers an effect
 * keyed on the selected index and the item count. CalendarItemView draws one entry as two lines of
 * text whose color depends on selection. Both functions end by storing a restart lambda with their
 * original arguments on the scope from v().
 */
package com.selterex.app.compose.component.bar;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.i0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.BarColors;
import com.selterex.app.compose.theme.ThemeLocals;

import composeutil.ComposeLambdaUtils;

import functions.AdEventCallback;
import functions.AdSizeCallback;
import functions.ContextProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

import markers.EmptyMarker;

import unnamed.ComposeNodeUtils;

import support.Checks;

import units.DimensKt;

public abstract class CalendarBarKt {
    public static final void CalendarBar(CalendarState calendarState, AdEventCallback onCalendarTap, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1205488224);
        int dirty;
        // When the caller left the calendarState slot at 0, the result of g(calendarState) picks 4
        // (true) or 2 (false); a nonzero slot is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(calendarState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The tap slot is filled inline the same way, with 32 or 16. Mask 0x5b keeps both slots
        // plus bit 0, so a value of 18 (2 | 16) together with a true B() goes to P() and skips the
        // body.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.i(onCalendarTap) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // A null state stores a restart lambda and returns at once, so no nodes are emitted
            // and the registration at the end of the method is never reached.
            if (calendarState == null) {
                s1_2 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new CalendarBarKt$CalendarBar$state$1(calendarState, onCalendarTap, changed);
                }
                return;
            }
            // The coroutine scope holder comes from the remembered values. Getting the shared
            // empty marker i_2.b back means none exists yet, so one is built from
            // EmptyCoroutineContext through rememberScopeHolder.
            Object remembered = ComposeNodeUtils.rememberedValueInGroups(composerImpl, 773894976, -492369756);
            EmptyMarker empty = i_2.b;
            Object scopeHolder = remembered == empty
                    ? ComposeNodeUtils.rememberScopeHolder(p_2.n(EmptyCoroutineContext.b, composerImpl), composerImpl)
                    : remembered;
            composerImpl.t(false);
            w_2 coroutineScope = ((a0_2) scopeHolder).b;
            composerImpl.t(false);
            // The index is read once. It is passed to x_2.a to build the list state and is also
            // boxed as a key for the effect below.
            int selectedIndex = calendarState.selectedIndex;
            v listState = x_2.a(selectedIndex, composerImpl, 2);
            composerImpl.U(-483455358);
            k_2 modifier = k_2.b;
            g0_2 measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 compositionLocalMap = composerImpl.p();
            ContextProvider nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 skippableUpdate = androidx.compose.ui.layout.p_2.l(modifier);
            // Node emission requires composerImpl.a to be a d_2. Otherwise invalidApplier() is
            // called, and if it returns, throw null raises a NullPointerException.
            if (!(composerImpl.a instanceof d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, compositionLocalMap, g_2.d);
            AdSizeCallback setKeyHash = g_2.f;
            // The key hash is written only when O is set or K() returns a value other than
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                ComposeNodeUtils.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            ComposeNodeUtils.materializeContent(0, skippableUpdate, new b2_2(composerImpl), composerImpl, 2058660585);
            l0_2 colorsLocal = ThemeLocals.localAppColors;
            // Bar colors come from the localAppColors composition local, read through m(...), and
            // supply the background for the list modifier.
            BarColors colors = ((AppColors) composerImpl.m(colorsLocal)).bar;
            int variant = colors.variant;
            i0_2 rectangleShape = z_2.a;
            // The list modifier draws the bar background in the rectangle shape z_2.a. The item
            // lambda captures the state, tap callback, coroutine scope and list state for the
            // content it builds.
            androidx.compose.foundation.lazy.a_2.c(w0_2.m(w0_2.c(w0_2.m(androidx.compose.foundation.g_2.d(modifier, colors.background, rectangleShape)),
                    1.0F)), listState, null, false, null, null, null, false, new CalendarBarKt$CalendarBar$1$1(calendarState, onCalendarTap, coroutineScope, listState),
                    composerImpl, 0, 252);
            // The divider color is read through the composition local again instead of taking
            // dividerColor() from colors.
            androidx.compose.material3.d_2.b(null, 0.0F, ((AppColors) composerImpl.m(colorsLocal)).bar.dividerColor(), composerImpl, 0,
                    3);
            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
            // Both keys are boxed ints. For example, a selection moving from 2 to 5, or a list
            // growing from 7 to 8 items, changes one of the keys given to p_2.f.
            Integer selectedKey = selectedIndex;
            Integer itemCountKey = calendarState.items.size();
            composerImpl.U(-432820113);
            // The non-short-circuit | makes both g calls run on every pass. The effect lambda is
            // rebuilt and stored with g0 only when either call returns true or the slot still
            // holds the empty marker; otherwise the earlier instance is reused.
            boolean keysChanged = composerImpl.g(listState) | composerImpl.g(calendarState);
            Object effect = composerImpl.K();
            if (keysChanged || effect == empty) {
                effect = new CalendarBarKt$CalendarBar$2$1(listState, calendarState, null);
                composerImpl.g0(effect);
            }
            AdSizeCallback scrollEffect = (AdSizeCallback) effect;
            composerImpl.t(false);
            // Re-run the scroll effect whenever the selection or the item count changes
            p_2.f(selectedKey, itemCountKey, scrollEffect, composerImpl);
        }
        // This point is reached after both the skip path and the drawing path, and the lambda gets
        // the original changed value.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CalendarBarKt$CalendarBar$3(calendarState, onCalendarTap, changed);
        }
    }

    public static final void CalendarItemView(androidx.compose.ui.n_2 modifier, CalendarItem calendarItem, boolean selected, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-540364287);
        int dirty;
        // Slots: modifier uses 0xe (4 or 2), calendarItem 0x70 (32 or 16) and selected 0x380 (256
        // or 128), each filled only when the caller left it at 0. Masked with 0x2db, a value of
        // 146 means all three hold their lower value.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(calendarItem) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(selected) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The text is topText, a newline, then bottomText inside a pushed style built with
            // DimensKt.sp(13) and m_2.d; for example, "Mon" and "12" give "Mon\n12", with only
            // "12" under that style.
            androidx.compose.ui.text.c_2 textBuilder = new androidx.compose.ui.text.c_2();
            textBuilder.c(calendarItem.topText);
            textBuilder.c("\n");
            int styleIndex = textBuilder.g(new u(0L, DimensKt.sp(13), m_2.d, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65529));
            // The finally block makes e(styleIndex) run even if appending throws, so the style
            // pushed by g is closed before h() is called.
            try {
                textBuilder.c(calendarItem.bottomText);
            } finally {
                textBuilder.e(styleIndex);
            }
            androidx.compose.ui.text.e_2 text = textBuilder.h();
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.a_2.f;
            composerImpl.U(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.m_2.c(alignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 compositionLocalMap = composerImpl.p();
            ContextProvider nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 skippableUpdate = androidx.compose.ui.layout.p_2.l(modifier);
            // groupFlags always works out to 6: the bits of dirty & 0xe end up above 0x1c00 and
            // are masked off. For example, dirty 4 gives 0x34, then 0x1a0, 0x20, 0x4000, 0 and
            // finally 6, so groupFlags >> 3 & 0x70 passes 0.
            int groupFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, compositionLocalMap, g_2.d);
            AdSizeCallback setKeyHash = g_2.f;
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                ComposeNodeUtils.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            ComposeNodeUtils.materializeContent(groupFlags >> 3 & 0x70, skippableUpdate, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 textModifier = w0_2.n(k_2.b, null, 3);
            long textHeight = DimensKt.sp(18);
            m_2 fontWeight = m_2.g;
            long textColor;
            // U gets a different key in each branch (998866930 when selected, 998866979
            // otherwise), and one t(false) call after the branches follows whichever ran.
            if (selected) {
                composerImpl.U(998866930);
                textColor = ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).bar.selectedText;
            } else {
                composerImpl.U(998866979);
                textColor = ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).bar.unselectedText;
            }
            composerImpl.t(false);
            t0_2.c(text, textModifier, textColor, DimensKt.sp(15), null, fontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), textHeight,
                    0, false, 0, 0, null, null, null, composerImpl, 199728, 6, 260560);
            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
        }
        // The restart lambda keeps the original changed value, so a later call works out dirty
        // again from scratch.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CalendarBarKt$CalendarItemView$2(modifier, calendarItem, selected, changed);
        }
    }
}
