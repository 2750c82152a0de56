/*
 * Renders a sports draft board as composable functions that each take a composer and a $changed
 * bit mask. The DraftViewModel overload reads the current DraftState and reports its topBarState
 * to the caller. When there are items, it hands off to the column-scope overload, which shows the
 * optional Clock, a lazy list and a banner ad. Clock shows the current pick plus, when present,
 * previous and next picks through NextPreviousPick, while PickRow, PickText and RoundHeader draw
 * single picks and round titles. The onPickTapped callback travels from the view model into the
 * cached click objects of Clock and PickRow. Every function packs per-argument change info into
 * 3-bit slots of $changed and skips its body when all slots show the low pattern and composer.B()
 * returns true.
 */
package com.selterex.app.compose.screen.draft;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.util.Arrays;

import vc.o_2;

/**
 * Holds only static functions; each one ends by storing, in scope.d of the value returned from
 * composer.v(), a new object built from its own arguments and the original $changed.
 */
public abstract class DraftScreenKt {
    /**
     * Draws the row for clock.currentPick, then a tappable previous-pick row and a next-pick row
     * with no tap target. currentPick is read with no null check, so it must be set, while
     * lastPick and nextPick may each be null, in which case their divider and row are left out.
     * $changed keeps clock in bits 1-3 (mask 0xe) and onPickTapped in bits 4-6 (mask 0x70).
     */
    public static final void Clock(Clock clock, ed.c_2 onPickTapped, j_2 $composer, int $changed) {
        n_2 composer = (n_2) $composer;
        composer.V(-1035690075);
        int changed;
        // A slot of 0 means the caller gave no change info, so it is filled here with 4 when
        // composer.g(clock) is true and 2 otherwise. Example: $changed 0 with g false gives
        // changed 2.
        if (($changed & 0xe) == 0) {
            changed = (composer.g(clock) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Fills the second slot the same way with 32 or 16, chosen through composer.i instead of
        // composer.g.
        int dirty = ($changed & 0x70) == 0 ? changed | (composer.i(onPickTapped) ? 32 : 16) : changed;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4, so this holds when bit 0 is
        // clear and both slots hold the low values. Example: 2 | 16 = 18 passes, but 4 | 16 = 20
        // masks to 16 and the body is rebuilt.
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            float padding = 12;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.r(empty, padding, padding, padding, 6);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            composer.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            l1_2 localMap = composer.p();
            h_2.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.l(rowModifier);
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composer.O || !dd.a_2.e(composer.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, content, new b2_2(composer), composer, 2058660585);
            // The logo is drawn only when logoResourceId is non-null, and it is unboxed with
            // intValue before use.
            Number logoResourceId = clock.currentPick.logoResourceId;
            composer.U(-427289005);
            if (logoResourceId != null) {
                int logoRes = logoResourceId.intValue();
                androidx.compose.ui.n_2 logoModifier = w0_2.h(empty, 86);
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoRes, composer), "", logoModifier, null, null, 0.0F,
                        null, composer, 440, 120);
            }
            composer.t(false);
            androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.s(w0_2.c(empty, 1.0F), 0.0F, 0.0F, 24,
                    0.0F, 11);
            composer.U(-427288678);
            // The label is built in order: a status line, a newline, then the team name and the
            // round/pick line between builder.g and builder.e(teamStyle).
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            Pick currentPick = clock.currentPick;
            // pickIsIn chooses draft_pick_is_in over draft_on_clock; each branch opens its own U
            // key and closes it before the newline is added.
            if (currentPick.pickIsIn) {
                composer.U(1818766594);
                builder.c(z8.l1_2.T(R.string.draft_pick_is_in, composer));
                composer.t(false);
            } else {
                composer.U(1818766694);
                builder.c(z8.l1_2.T(R.string.draft_on_clock, composer));
                composer.t(false);
            }
            builder.c("\n");
            composer.U(-427288369);
            int teamStyle = builder.g(new u(0L, l8.b_2.f0(17), m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65529));
            // e(teamStyle) sits in finally, so it still runs if getString or the format call
            // throws.
            try {
                builder.c(currentPick.teamName + "\n");
                // round and roundPick are the first and second format arguments of
                // draft_round_pick. Example: round 2 with roundPick 5 passes 2 then 5.
                Object[] formatArgs = {currentPick.round, currentPick.roundPick};
                builder.c(androidx.compose.ui.j_2.M(composer).getString(R.string.draft_round_pick, Arrays.copyOf(formatArgs, 2)));
            } finally {
                builder.e(teamStyle);
            }
            composer.t(false);
            androidx.compose.ui.text.e_2 text = builder.h();
            composer.t(false);
            androidx.compose.material3.t0_2.c(text, textModifier, 0L, l8.b_2.f0(22), null, m_2.f, null, 0L, null,
                    new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0,
                    261588);
            boolean enabled = true;
            unnamed.b_2.A(composer, false, true, false, false);
            composer.U(-1040049166);
            Pick lastPick = clock.lastPick;
            // The previous-pick row is tappable, and its click object is rebuilt when
            // composer.g(lastPick) is true, when the callback slot holds 32, or when K() returns
            // androidx.compose.runtime.i_2.b. Otherwise the stored object is reused.
            if (lastPick != null) {
                androidx.compose.material3.d_2.d(null, 0.0F, ((AppColors) composer.m(ThemeLocals.LocalColors)).surface.borderColor,
                        composer, 0, 3);
                composer.U(-427287731);
                // enabled is fixed at true, so callbackChanged is just whether the callback slot
                // recorded 32.
                boolean callbackChanged = (dirty & 0x70) != 32 ? false : enabled;
                boolean invalid = composer.g(lastPick) | callbackChanged;
                Object cached = composer.K();
                if (invalid || cached == androidx.compose.runtime.i_2.b) {
                    cached = new DraftScreenKt$Clock$2$1$1(onPickTapped, lastPick);
                    composer.g0(cached);
                }
                ed.a_2 onClick = (ed.a_2) cached;
                composer.t(false);
                // 384 is 0x180, which sets bits 7 and 8 of the label slot so the fixed "Previous
                // Pick" string is not checked, and the skip test reads that slot as low. Modifier
                // and pick slots stay 0 and are filled inside, and $default 0 uses all three
                // arguments as given.
                NextPreviousPick(androidx.compose.foundation.g_2.h(empty, onClick), lastPick, "Previous Pick", composer, 384, 0);
            }
            composer.t(false);
            Pick nextPick = clock.nextPick;
            if (nextPick != null) {
                androidx.compose.material3.d_2.d(null, 0.0F, ((AppColors) composer.m(ThemeLocals.LocalColors)).surface.borderColor,
                        composer, 0, 3);
                // $default 1 marks modifier as not given, so NextPreviousPick substitutes the
                // empty modifier and the next pick has no click handler.
                NextPreviousPick(null, nextPick, "Next Pick", composer, 384, 1);
            }
        }
        // Runs on both the skipped and the full path; the object stored in scope.d gets the
        // original $changed, not dirty.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$Clock$4(clock, onPickTapped, $changed);
        }
    }

    /**
     * Lays out draft content in a column scope: the clock when state.clock is set, then a lazy
     * list, then a banner ad tagged "draft". Slots are receiver in bits 1-3, state in bits 4-6 and
     * onPickTapped in bits 7-9.
     */
    public static final void DraftScreen(s_2 $this$DraftScreen, DraftState state, ed.c_2 onPickTapped, j_2 $composer, int $changed) {
        dd.a_2.p($this$DraftScreen, "<this>");
        dd.a_2.p(state, "state");
        dd.a_2.p(onPickTapped, "onPickTapped");
        n_2 composer = (n_2) $composer;
        composer.V(1126269000);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.g($this$DraftScreen) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.i(onPickTapped) ? 256 : 128;
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 | 16 | 128, so the body is skipped
        // only when all three slots hold the low values, bit 0 is clear and composer.B() is true.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            // The list state is built from state.initialScrollIndex, with 2 passed as its change
            // mask.
            v listState = androidx.compose.foundation.lazy.x_2.a(state.initialScrollIndex, composer, 2);
            composer.U(-1101343312);
            Clock clock = state.clock;
            if (clock != null) {
                // dirty >> 3 & 0x70 shifts the onPickTapped slot from bits 7-9 into Clock's second
                // slot and leaves Clock's first slot 0, so Clock checks clock itself. Example: a
                // callback slot of 256 arrives as 32, and Clock then keeps it without calling
                // composer.i.
                Clock(clock, onPickTapped, composer, dirty >> 3 & 0x70);
            }
            composer.t(false);
            androidx.compose.ui.n_2 listModifier = androidx.compose.animation.p_2.a(s_2.a($this$DraftScreen, k_2.b));
            composer.U(-1101343112);
            // invalid is 1 when the state slot is 32 or the callback slot is 256. The list content
            // object is then rebuilt, and it is also rebuilt when K() returns i_2.b.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object cached = composer.K();
            if (invalid != 0 || cached == androidx.compose.runtime.i_2.b) {
                cached = new DraftScreenKt$DraftScreen$4$1(state, onPickTapped);
                composer.g0(cached);
            }
            ed.c_2 listContent = (ed.c_2) cached;
            composer.t(false);
            // The lazy list takes listModifier, the scroll state and the cached content object,
            // with 252 passed as its default mask.
            androidx.compose.foundation.lazy.a_2.a(listModifier, listState, null, false, null, null, null, false, listContent, composer, 0, 252);
            // 432 is 0x30 | 0x180, marking the placement and the "draft" string slots as needing
            // no check.
            AdViewKt.AdView(null, AdPlacement.Banner, "draft", null, null, false, 0.0F,
                    0.0F, composer, 432, 249);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$DraftScreen$5($this$DraftScreen, state, onPickTapped, $changed);
        }
    }

    /**
     * Binds the screen to a DraftViewModel. It registers the lifecycle effect and reads the
     * current DraftState from viewModel.state. It forwards topBarState to onTopBarStateChange and
     * builds a column that holds the scope overload when items is non-empty. There is no skip test
     * on $changed here, so each run of this function goes through the whole body.
     */
    public static final void DraftScreen(DraftViewModel viewModel, ed.c_2 onTopBarStateChange, j_2 $composer, int $changed) {
        dd.a_2.p(viewModel, "viewModel");
        dd.a_2.p(onTopBarStateChange, "onTopBarStateChange");
        n_2 composer = (n_2) $composer;
        composer.V(794861451);
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composer, 8);
        DraftState uiState = (DraftState) androidx.lifecycle.compose.a_2.e(viewModel.state, composer).getValue();
        // The callback runs during composition on every run of this function, not only when
        // topBarState differs from the last value.
        onTopBarStateChange.invoke(uiState.topBarState);
        FillElement modifier = w0_2.c;
        composer.U(-483455358);
        g0_2 measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
        composer.U(-1323940314);
        int compositeKeyHash = composer.P;
        l1_2 localMap = composer.p();
        h_2.d0.getClass();
        ed.a_2 factory = androidx.compose.ui.node.g_2.b;
        androidx.compose.runtime.internal.b_2 content = p_2.l(modifier);
        if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
            x_2.V();
            throw null;
        }
        composer.X();
        if (composer.O) {
            composer.o(factory);
        } else {
            composer.j0();
        }
        kotlinx.coroutines.x_2.w(composer, measurePolicy, androidx.compose.ui.node.g_2.e);
        kotlinx.coroutines.x_2.w(composer, localMap, androidx.compose.ui.node.g_2.d);
        ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
        if (composer.O || !dd.a_2.e(composer.K(), compositeKeyHash)) {
            unnamed.b_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        unnamed.b_2.y(0, content, new b2_2(composer), composer, 2058660585);
        t_2 columnScope = t_2.a;
        composer.U(-1101343766);
        // With an empty items list the column stays empty, with no clock, list or ad.
        if (!uiState.items.isEmpty()) {
            // The callback is a reference to viewModel's onPickTapped with JVM descriptor (I)V,
            // taking one int and returning nothing. A $changed of 6 fills the receiver slot so it
            // is not checked, while state and callback are checked inside.
            DraftScreen(columnScope, uiState,
                    new DraftScreenKt$DraftScreen$1$1(1, viewModel, DraftViewModel.class, "onPickTapped",
                    "onPickTapped(I)V", 0), composer, 6);
        }
        unnamed.b_2.A(composer, false, false, true, false);
        composer.t(false);
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$DraftScreen$2(viewModel, onTopBarStateChange, $changed);
        }
    }

    /**
     * Draws one neighbouring pick: an optional logo, a text block with the label, team name and
     * optional from-team line, and, when a starting player is known, a second block with the
     * player's name and details. In $default, bit 0 marks modifier as not given, bit 1 pick and
     * bit 2 label.
     */
    public static final void NextPreviousPick(androidx.compose.ui.n_2 modifier, Pick pick, String label, j_2 $composer, int $changed, int $default) {
        n_2 composer = (n_2) $composer;
        composer.V(1248617416);
        int defaultModifier = $default & 1;
        int dirty;
        androidx.compose.ui.n_2 currentModifier;
        // A defaulted modifier has its slot forced to 6 so it is not checked, and the empty
        // modifier is swapped in only after the skip test.
        if (defaultModifier != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            dirty = $changed;
        }
        // A defaulted pick or label gets its slot forced to 0x30 or 0x180, but no substitute value
        // is supplied for either, so the passed argument is used as is.
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.g(pick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            // currentModifier, not modifier, is what the layout and the object in scope.d use
            // after this swap.
            if (defaultModifier != 0) {
                currentModifier = empty;
            }
            float padding = 8;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(currentModifier, padding);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            composer.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            l1_2 localMap = composer.p();
            h_2.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.l(rowModifier);
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composer.O || !dd.a_2.e(composer.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, content, new b2_2(composer), composer, 2058660585);
            // The logo is drawn only for a non-null logoResourceId, its size coming from spToDp
            // with the value read from h1_2.e.
            Number logoResourceId = pick.logoResourceId;
            composer.U(414583014);
            if (logoResourceId != null) {
                int logoRes = logoResourceId.intValue();
                androidx.compose.ui.n_2 logoPadding = androidx.compose.foundation.layout.a_2.s(empty, padding, 0.0F, 0.0F, 0.0F, 14);
                u0.b_2 density = (u0.b_2) composer.m(h1_2.e);
                androidx.compose.ui.n_2 logoModifier = w0_2.h(logoPadding,
                        RemoveAdsScreenKt.spToDp(l8.b_2.f0(32), density));
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoRes, composer), "", logoModifier, null, null, 0.0F,
                        null, composer, 56, 120);
            }
            composer.t(false);
            androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.s(w0_2.m(empty), 16, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            m_2 labelWeight = m_2.e;
            long labelSize = l8.b_2.f0(14);
            int labelStyle = builder.g(new u(0L, labelSize, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
            try {
                // The label is followed by a newline, and e(labelStyle) in finally closes the
                // label's style before teamName is added.
                builder.c(label + "\n");
            } finally {
                builder.e(labelStyle);
            }
            builder.c(pick.teamName);
            String fromTeam = pick.fromTeam;
            // The from-team line is added only for a non-null fromTeam that K0 does not accept. It
            // starts on its own line behind a fixed prefix, in weight m_2.d at size 14.
            if (fromTeam != null && !kotlin.text.i_2.K0(fromTeam)) {
                m_2 fromWeight = m_2.d;
                long fromSize = l8.b_2.f0(14);
                int fromStyle = builder.g(new u(0L, fromSize, fromWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                try {
                    builder.c("\n\u21c6\ufe0e ".concat(fromTeam));
                } finally {
                    builder.e(fromStyle);
                }
            }
            androidx.compose.ui.text.e_2 text = builder.h();
            long fontSize = l8.b_2.f0(16);
            m_2 textWeight = m_2.f;
            l0_2 colorsLocal = ThemeLocals.LocalColors;
            androidx.compose.material3.t0_2.c(text, textModifier, ((AppColors) composer.m(colorsLocal)).text.textColor, fontSize, null,
                    textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 262096);
            composer.U(1891477996);
            Player player = pick.startingPlayer;
            // The player block exists only for a non-null startingPlayer. Position and school are
            // joined with a fixed separator, and that details line is added only when K0 returns
            // false for it.
            if (player != null) {
                androidx.compose.ui.n_2 playerPadding = w0_2.m(androidx.compose.foundation.layout.a_2.s(empty, 30, 0.0F, 0.0F, 0.0F,
                        14));
                if (!(1.0F > 0.0)) {
                    String message = unnamed.b_2.j("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                androidx.compose.ui.n_2 playerModifier = playerPadding.g(new LayoutWeightElement(dd.b_2.r(1.0F, Float.MAX_VALUE), true));
                androidx.compose.ui.text.c_2 playerBuilder = new androidx.compose.ui.text.c_2();
                playerBuilder.c(player.name);
                String details = kotlin.collections.r_2.a0(kotlin.collections.m_2.U(new String[]{player.position, player.school}), " \u2022 ",
                        null, null, null, 62);
                if (!kotlin.text.i_2.K0(details)) {
                    long detailsSize = l8.b_2.f0(14);
                    int detailsStyle = playerBuilder.g(new u(0L, detailsSize, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65529));
                    try {
                        playerBuilder.c("\n".concat(details));
                    } finally {
                        playerBuilder.e(detailsStyle);
                    }
                }
                androidx.compose.ui.text.e_2 playerText = playerBuilder.h();
                long playerSize = l8.b_2.f0(16);
                androidx.compose.material3.t0_2.c(playerText, playerModifier, ((AppColors) composer.m(colorsLocal)).text.textColor, playerSize,
                        null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199680, 0, 262096);
            }
            unnamed.b_2.A(composer, false, false, true, false);
            composer.t(false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$NextPreviousPick$2(currentModifier, pick, label, $changed, $default);
        }
    }

    /**
     * Writes a pick's text into a row scope. With a starting player it gives name, optional
     * details, then a lighter team line with an optional small arrow and fromTeam. Without one it
     * gives an optional prefix line, the team name and an optional from-team line. In $default,
     * bit 31 marks the receiver as not given, bit 0 state and bit 1 prefix.
     */
    public static final void PickText(u0_2 $this$PickText, Pick state, String prefix, j_2 $composer, int $changed, int $default) {
        dd.a_2.p($this$PickText, "<this>");
        dd.a_2.p(state, "state");
        n_2 composer = (n_2) $composer;
        composer.V(385133818);
        int dirty;
        // The receiver slot is forced to 6 when its default bit is set, mirroring how the other
        // slots are forced to their unchecked values.
        if (($default & 0x80000000) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.g($this$PickText) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 1) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        // A defaulted prefix is replaced by null only after the skip test, so the skipped path
        // keeps the passed value for the object stored in scope.d.
        int defaultPrefix = $default & 2;
        String currentPrefix;
        if (defaultPrefix != 0) {
            dirty |= 0x180;
            currentPrefix = prefix;
        } else if (($changed & 0x380) == 0) {
            currentPrefix = prefix;
            dirty |= composer.g(prefix) ? 256 : 128;
        } else {
            currentPrefix = prefix;
        }
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            // Stays null unless the player's details were written
            o_2 playerShown = null;
            // Example: PickRow passes $default 2, so currentPrefix becomes null and no prefix line
            // appears even when the player is absent.
            if (defaultPrefix != 0) {
                currentPrefix = null;
            }
            androidx.compose.ui.n_2 textModifier = u0_2.a($this$PickText,
                    w0_2.m(androidx.compose.foundation.layout.a_2.s(k_2.b, 20, 0.0F, 0.0F, 0.0F, 14)), 1.0F);
            composer.U(-867813722);
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            composer.U(-867813672);
            String teamName = state.teamName;
            String fromTeam = state.fromTeam;
            Player player = state.startingPlayer;
            if (player != null) {
                // Player name comes first, then details on a new line inside detailsStyle, and
                // e(detailsStyle) runs in finally.
                builder.c(player.name);
                String details = kotlin.collections.r_2.a0(kotlin.collections.m_2.U(new String[]{player.position, player.school}), " \u2022 ",
                        null, null, null, 62);
                if (!kotlin.text.i_2.K0(details)) {
                    m_2 detailsWeight = m_2.e;
                    long detailsSize = l8.b_2.f0(14);
                    int detailsStyle = builder.g(new u(0L, detailsSize, detailsWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                    try {
                        builder.c("\n".concat(details));
                    } finally {
                        builder.e(detailsStyle);
                    }
                }
                m_2 teamWeight = m_2.e;
                // The team line uses textLightColor from the theme colors and size 14, setting it
                // apart from the player name above it.
                long teamColor = ((AppColors) composer.m(ThemeLocals.LocalColors)).text.textLightColor;
                long teamSize = l8.b_2.f0(14);
                int teamStyle = builder.g(new u(teamColor, teamSize, teamWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                try {
                    builder.c("\n" + teamName);
                    // The arrow has its own size-11 style opened and closed inside the team style,
                    // so fromTeam, written after e(arrowStyle), falls back to the team style until
                    // e(teamStyle).
                    if (fromTeam != null && !kotlin.text.i_2.K0(fromTeam)) {
                        int arrowStyle = builder.g(new u(0L, l8.b_2.f0(11), null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65533));
                        try {
                            builder.c(" \u21c6\ufe0e ");
                        } finally {
                            builder.e(arrowStyle);
                        }
                        builder.c(fromTeam);
                    }
                } finally {
                    builder.e(teamStyle);
                }
                // Setting playerShown non-null here is what keeps the fallback branch below from
                // also writing the team text.
                playerShown = o_2.a;
            }
            composer.t(false);
            if (playerShown == null) {
                // The prefix, when present, is its own line in weight m_2.e at size 14, placed
                // before the team name.
                if (currentPrefix != null) {
                    m_2 prefixWeight = m_2.e;
                    long prefixSize = l8.b_2.f0(14);
                    int prefixStyle = builder.g(new u(0L, prefixSize, prefixWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                    try {
                        builder.c(currentPrefix.concat("\n"));
                    } finally {
                        builder.e(prefixStyle);
                    }
                }
                builder.c(teamName);
                if (fromTeam != null && !kotlin.text.i_2.K0(fromTeam)) {
                    m_2 fromWeight = m_2.d;
                    long fromSize = l8.b_2.f0(14);
                    int fromStyle = builder.g(new u(0L, fromSize, fromWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                    try {
                        builder.c("\n\u21c6\ufe0e ".concat(fromTeam));
                    } finally {
                        builder.e(fromStyle);
                    }
                }
            }
            androidx.compose.ui.text.e_2 text = builder.h();
            composer.t(false);
            long fontSize = l8.b_2.f0(16);
            m_2 textWeight = m_2.f;
            // Both branches feed one string drawn in textColor at size 16 with weight m_2.f, and
            // any inner styles override these per range.
            androidx.compose.material3.t0_2.c(text, textModifier, ((AppColors) composer.m(ThemeLocals.LocalColors)).text.textColor, fontSize,
                    null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199680, 0, 262096);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$PickText$2($this$PickText, state, currentPrefix, $changed, $default);
        }
    }

    /**
     * Draws one pick as a full-width column: a row with the round pick number, overall number
     * after round 1, an optional logo and PickText, then a divider in the border color. Slots are
     * pick in bits 1-3 and onPickTapped in bits 4-6.
     */
    public static final void PickRow(Pick pick, ed.c_2 onPickTapped, j_2 $composer, int $changed) {
        n_2 composer = (n_2) $composer;
        composer.V(810084989);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.g(pick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.i(onPickTapped) ? 32 : 16;
        }
        // 0x5b with 18 is the same two-slot skip test used in Clock.
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.U(-483455358);
            k_2 empty = k_2.b;
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            l1_2 columnLocalMap = composer.p();
            h_2.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(empty);
            // validApplier is computed once for the outer column and reused for the inner row's
            // check.
            boolean validApplier = composer.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            // The setters fetched for the column are reused when the inner row sets its own
            // measure policy and local map.
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composer, columnPolicy, setMeasurePolicy);
            ed.e_2 setLocalMap = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composer, columnLocalMap, setLocalMap);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composer.O || !dd.a_2.e(composer.K(), columnKeyHash)) {
                unnamed.b_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, columnContent, new b2_2(composer), composer, 2058660585);
            androidx.compose.ui.n_2 fullWidth = w0_2.m(w0_2.c(empty, 1.0F));
            composer.U(1544129095);
            dd.a_2.p(pick, "<this>");
            // Only picks with a player are tappable
            androidx.compose.ui.n_2 clickModifier;
            if (pick.startingPlayer != null) {
                composer.U(1544129162);
                // The click object is rebuilt when the pick slot is 4, the callback slot is 32 or
                // K() returns i_2.b. Otherwise the stored object from K() is reused.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object cached = composer.K();
                if (invalid != 0 || cached == androidx.compose.runtime.i_2.b) {
                    cached = new DraftScreenKt$PickRow$1$1$1(onPickTapped, pick);
                    composer.g0(cached);
                }
                ed.a_2 onClick = (ed.a_2) cached;
                composer.t(false);
                clickModifier = androidx.compose.foundation.g_2.h(empty, onClick);
            } else {
                clickModifier = empty;
            }
            composer.t(false);
            // The click modifier is combined after the full-width one and before padding 8 is
            // applied.
            androidx.compose.ui.n_2 combined = fullWidth.g(clickModifier);
            float padding = 8;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(combined, padding);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            composer.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            l1_2 rowLocalMap = composer.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, rowLocalMap, setLocalMap);
            if (composer.O || !dd.a_2.e(composer.K(), rowKeyHash)) {
                unnamed.b_2.x(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composer), composer, 2058660585);
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.n_2 numberModifier = w0_2.k(w0_2.m(empty), 34);
            composer.U(-1358923293);
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            // Example: round 2, roundPick 3 and overallPick 35 give "3" with "35" on a second line
            // in textLightColor at size 14, while round 1 shows only "3".
            builder.c(String.valueOf(pick.roundPick));
            composer.U(-1358923201);
            // After the first round the overall pick number is shown below the round pick
            if (pick.round > 1) {
                int overallStyle = builder.g(new u(((AppColors) composer.m(ThemeLocals.LocalColors)).text.textLightColor, l8.b_2.f0(14), null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                try {
                    builder.c("\n" + pick.overallPick);
                } finally {
                    builder.e(overallStyle);
                }
            }
            composer.t(false);
            androidx.compose.ui.text.e_2 text = builder.h();
            composer.t(false);
            long fontSize = l8.b_2.f0(17);
            l0_2 colorsLocal = ThemeLocals.LocalColors;
            // The number is drawn at size 17 in textColor, and no font weight is passed, unlike
            // the text blocks.
            androidx.compose.material3.t0_2.c(text, numberModifier, ((AppColors) composer.m(colorsLocal)).text.textColor, fontSize, null,
                    null, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null,
                    null, composer, 3120, 0, 261616);
            composer.U(-1358922752);
            Number logoResourceId = pick.logoResourceId;
            if (logoResourceId != null) {
                int logoRes = logoResourceId.intValue();
                androidx.compose.ui.n_2 logoPadding = androidx.compose.foundation.layout.a_2.s(empty, padding, 0.0F, 0.0F, 0.0F, 14);
                u0.b_2 density = (u0.b_2) composer.m(h1_2.e);
                androidx.compose.ui.n_2 logoModifier = w0_2.h(logoPadding,
                        RemoveAdsScreenKt.spToDp(l8.b_2.f0(32), density));
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoRes, composer), "", logoModifier, null, null, 0.0F,
                        null, composer, 56, 120);
            }
            composer.t(false);
            // 6 fills PickText's receiver slot, and dirty << 3 & 0x70 moves this pick slot from
            // bits 1-3 into PickText's state slot. $default 2 leaves prefix unset. Example: a pick
            // slot of 4 arrives as 32.
            PickText(rowScope, pick, null, composer, 6 | dirty << 3 & 0x70, 2);
            unnamed.b_2.A(composer, false, true, false, false);
            // The divider follows the closed row, so it sits below the whole pick inside the
            // column.
            androidx.compose.material3.d_2.d(null, 0.0F, ((AppColors) composer.m(colorsLocal)).surface.borderColor, composer, 0, 3);
            unnamed.b_2.A(composer, false, true, false, false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftScreenKt$PickRow$2(pick, onPickTapped, $changed);
        }
    }

    /**
     * Draws a round header on a border-colored background: draft_round formatted with round.round,
     * plus startDate on its own line when non-null and not accepted by K0. The single slot uses
     * mask 0xb, bits 0, 1 and 3, and skips when it reads 2 and composer.B() is true.
     */
    public static final void RoundHeader(Round round, j_2 $composer, int $changed) {
        n_2 composer = (n_2) $composer;
        composer.V(-1776801147);
        // The slot is filled inline when 0, with 4 or 2 from composer.g(round), before the 0xb
        // test. Example: $changed 0 with g false gives 2, which passes the test.
        if (((($changed & 0xe) == 0 ? (composer.g(round) ? 4 : 2) | $changed : $changed) & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            l0_2 colorsLocal = ThemeLocals.LocalColors;
            androidx.compose.ui.n_2 headerModifier = androidx.compose.foundation.layout.a_2.p(w0_2.m(w0_2.c(androidx.compose.foundation.g_2.d(empty,
                    ((AppColors) composer.m(colorsLocal)).surface.borderColor, z_2.a), 1.0F)), 12, 6);
            composer.U(1640398670);
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            Object[] formatArgs = {round.round};
            builder.c(androidx.compose.ui.j_2.M(composer).getString(R.string.draft_round, Arrays.copyOf(formatArgs, 1)));
            String startDate = round.startDate;
            // startDate gets weight m_2.d at size 14 on a second line, and e(dateStyle) in finally
            // closes that style.
            if (startDate != null && !kotlin.text.i_2.K0(startDate)) {
                m_2 dateWeight = m_2.d;
                long dateSize = l8.b_2.f0(14);
                int dateStyle = builder.g(new u(0L, dateSize, dateWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                try {
                    builder.c("\n".concat(startDate));
                } finally {
                    builder.e(dateStyle);
                }
            }
            androidx.compose.ui.text.e_2 headerText = builder.h();
            composer.t(false);
            m_2 fontWeight = m_2.e;
            long fontSize = l8.b_2.f0(16);
            // The header is drawn in textColor at size 16 with weight m_2.e.
            androidx.compose.material3.t0_2.c(headerText, headerModifier, ((AppColors) composer.m(colorsLocal)).text.textColor, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199680, 0, 262096);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // Like the other functions, it passes the original $changed, not the filled slot
            // value, to the object stored in scope.d.
            scope.d = new DraftScreenKt$RoundHeader$2(round, $changed);
        }
    }
}
