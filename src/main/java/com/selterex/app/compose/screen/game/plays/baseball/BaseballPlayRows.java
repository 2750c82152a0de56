/*
 * Builds the parts of a baseball play list through the composer passed into each method.
 * BaseballPlayRow shows one play: an optional summary with three out markers, the description, an
 * optional score pair and an optional divider. InningRow shows a header with an optional logo, an
 * "inning - team" title and scores, and PitchRow shows one pitch under a divider. PlateInfoRow
 * measures its three label strings once, keeps that width in the composer, and hands it with one
 * label style to PitcherStatsRow and PlateInfoBatterRow. Those two start with LabelText and fill
 * one text builder, using AddStat for each value-and-label pair. Every method packs per-parameter
 * status into the changed int, three bits per parameter, and ends by storing an object built from
 * its own arguments in the d field of the scope from v().
 */
package com.selterex.app.compose.screen.game.plays.baseball;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.text.o_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.c_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.ScoreViewsKt;
import com.selterex.app.compose.screen.game.plays.BatterStats2;
import com.selterex.app.compose.screen.game.plays.InningItem;
import com.selterex.app.compose.screen.game.plays.PitchItem;
import com.selterex.app.compose.screen.game.plays.Pitcher2;
import com.selterex.app.compose.screen.game.plays.PlateInfo;
import com.selterex.app.compose.screen.game.plays.PlayComponentsKt;
import com.selterex.app.compose.screen.game.plays.PlayEvent;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;
import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.a0_2;
import kotlin.text.i_2;

import l8.b_2;

/**
 * Holds only static methods, each taking the composer j_2 and an int changed after its own
 * arguments, plus an int defaults where parameters may be omitted; all of them read theme colors
 * through ThemeLocals.LocalAppColors.
 */
public abstract class BaseballPlayRows {
    /** Appends "  value" followed by a smaller, muted " label" when the value is present. */
    public static final void AddStat(String value, String label, c_2 builder, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-487255803);
        int dirty;
        // Slot 0 (mask 0xe) describes value: when the caller left it zero, 4 or 2 is OR-ed in
        // depending on composerImpl.g(value); a non-zero slot is kept exactly as given.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 0x70) for label uses 32 or 16, the same 4-or-2 scheme moved three bits
        // left.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(label) ? 32 : 16;
        }
        // Slot 2 (0x380) for builder is merged inline. The body is skipped only when, in each
        // slot, the lowest bit is set and the highest clear, bit 0 is clear and B() is true, so
        // the masked value is 146. The callers here pass 560 (0x230), which sets bit 9, so the
        // masked value is 528 or 530 and the body always runs.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.g(builder) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.B()) {
            composerImpl.P();
        } else if (value != null && !i_2.K0(value)) {
            builder.c("  ".concat(value));
            long fontSize = b_2.f0(12);
            long mutedColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.muted;
            // The index returned by builder.g is handed back to builder.e in the finally block, so
            // only the label text sits between the two calls, and the pair stays balanced even if
            // appending throws.
            int styleIndex = builder.g(new u(mutedColor, fontSize, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65532));
            try {
                builder.c(" " + label);
            } finally {
                builder.e(styleIndex);
            }
        }
        // When v() returns a scope, its d field gets an object holding this call's arguments, with
        // the caller's changed value rather than the computed dirty bits.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlateInfoRowKt$AddStat$2(value, label, builder, changed);
        }
    }

    /**
     * Shows one play as a column whose inner column carries the content and the optional scoring
     * highlight, followed by an optional divider. In defaults, bit 1 presets the state slot, bit 2
     * means modifier was omitted and bit 4 means showDivider was omitted; e.g. defaults 6 gives
     * the companion modifier and a divider.
     */
    public static final void BaseballPlayRow(PlayEvent state, androidx.compose.ui.n_2 modifier, boolean showDivider,
            j_2 composer, int changed, int defaults) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(215899790);
        int dirty;
        // With defaults bit 1 set, 6 is OR-ed into slot 0, so state is not passed to g; otherwise
        // the usual 4-or-2 scheme applies.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier sets 0x30 in slot 1 but is swapped for companion only inside the
        // body, so the resolvedModifier stored on the scope is the caller's value whenever the
        // body is skipped.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // An omitted showDivider sets 0x180 in slot 2; the default of true is applied only inside
        // the body.
        int dividerDefault = defaults & 4;
        if (dividerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(showDivider) ? 256 : 128;
        }
        // Same skip test as AddStat over three slots: e.g. changed 0 with every g and h call false
        // gives 2 | 16 | 128 = 146, and the body is skipped if B() is also true.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.n_2 companion = androidx.compose.ui.k_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            // The outer column is built from the plain companion modifier, so the caller's
            // modifier and the highlight go on the inner column and not on the divider added at
            // the end.
            composerImpl.U(-483455358);
            e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 outerPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            // The hash is read from composerImpl.P before the node step and is only passed to
            // unnamed.b_2.x when O is true or K() returns a different value.
            int outerHash = composerImpl.P;
            l1_2 outerLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 outerContent = p_2.l(companion);
            // validApplier is computed once and reused for the inner column and both rows; when
            // composerImpl.a is not a d_2, x_2.V() is called and, if it returns, throw null raises
            // a NullPointerException.
            boolean validApplier = composerImpl.a instanceof d_2;
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            // When composerImpl.O is true, o receives the g_2.b constructor; otherwise j0() runs
            // instead, so exactly one of the two is called for this group.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            // The measure policy and then the locals from p() are each passed with their g_2
            // setter to kotlinx.coroutines.x_2.w, in that order, before the hash step.
            kotlinx.coroutines.x_2.w(composerImpl, outerPolicy, setMeasurePolicy);
            ed.e_2 setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, outerLocals, setLocals);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), outerHash)) {
                unnamed.b_2.x(outerHash, composerImpl, outerHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, outerContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(-1227774841);
            // Scoring plays get a highlighted background.
            androidx.compose.ui.n_2 background;
            if (state.isScore) {
                background = androidx.compose.foundation.g_2.d(companion,
                        ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).background.scoringPlay, z_2.a);
            } else {
                background = companion;
            }
            composerImpl.t(false);
            // The chain starts with the caller's modifier, appends background with g, then wraps
            // that in a_2.p with 12 and 8, w0_2.c with 1.0F and finally w0_2.m, innermost first.
            androidx.compose.ui.n_2 innerModifier = w0_2.m(w0_2.c(
                    androidx.compose.foundation.layout.a_2.p(resolvedModifier.g(background), 12, 8), 1.0F));
            composerImpl.U(-483455358);
            // The inner column reuses the outer column's arrangement and alignment values but
            // takes innerModifier, so the highlight covers only the summary and description
            // content.
            g0_2 innerPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int innerHash = composerImpl.P;
            l1_2 innerLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 innerContent = p_2.l(innerModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, innerPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, innerLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), innerHash)) {
                unnamed.b_2.x(innerHash, composerImpl, innerHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, innerContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(101166501);
            // rowScope is the single v0_2.a instance; here it only serves u0_2.a(rowScope,
            // companion, 1.0F) to give the summary and description texts their weighted share of
            // their rows.
            v0_2 rowScope = v0_2.a;
            Number outs = state.outs;
            String summary = state.summary;
            // Since && binds tighter than ||, the summary row appears when summary is non-null and
            // not rejected by i_2.K0, or whenever outs is non-null; a play with outs but no
            // summary still gets its out markers.
            if (summary != null && !i_2.K0(summary) || outs != null) {
                f_2 summaryAlignment = androidx.compose.ui.a_2.l;
                composerImpl.U(693286680);
                g0_2 summaryPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, summaryAlignment, composerImpl);
                composerImpl.U(-1323940314);
                int summaryHash = composerImpl.P;
                l1_2 summaryLocals = composerImpl.p();
                androidx.compose.runtime.internal.b_2 summaryContent = p_2.l(companion);
                if (!validApplier) {
                    x_2.V();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.j0();
                }
                kotlinx.coroutines.x_2.w(composerImpl, summaryPolicy, setMeasurePolicy);
                kotlinx.coroutines.x_2.w(composerImpl, summaryLocals, setLocals);
                if (composerImpl.O || !dd.a_2.e(composerImpl.K(), summaryHash)) {
                    unnamed.b_2.x(summaryHash, composerImpl, summaryHash, setCompositeKeyHash);
                }
                unnamed.b_2.y(0, summaryContent, new b2_2(composerImpl), composerImpl, 2058660585);
                androidx.compose.ui.n_2 summaryModifier = u0_2.a(rowScope, companion, 1.0F);
                // A null summary becomes an empty string, which can only happen here when outs
                // alone opened the row.
                String summaryText = summary == null ? "" : summary;
                long fontSize = b_2.f0(14);
                m_2 summaryWeight = m_2.f;
                l0_2 colorsLocal = ThemeLocals.LocalAppColors;
                // The summary text takes the weighted share, with text.primary color, size 14 and
                // weight m_2.f; the out markers that follow get only the remaining width.
                androidx.compose.material3.t0_2.b(summaryText, summaryModifier,
                        ((AppColors) composerImpl.m(colorsLocal)).text.primary, fontSize, null, summaryWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
                composerImpl.U(101167022);
                if (outs != null) {
                    // outs is a Number, so intValue() drops any fraction; values below 1 give
                    // three "no-out" markers and values of 3 or more give three "out" markers.
                    int outCount = outs.intValue();
                    // One inline indicator per out, filled for the outs already made.
                    c_2 builder = new c_2();
                    // The three fixed positions compare outCount with 1, 2 and 3 in turn. Example:
                    // outs 2 gives "out", "out", "no-out". These strings must equal the two keys
                    // placed in inlineContent below.
                    x_2.r(builder, outCount >= 1 ? "out" : "no-out");
                    x_2.r(builder, outCount >= 2 ? "out" : "no-out");
                    x_2.r(builder, outCount >= 3 ? "out" : "no-out");
                    androidx.compose.ui.text.e_2 outsText = builder.h();
                    // Both entries use UiExtKt.iconInlineContent with equal width and height from
                    // b_2.f0(8) and the same ge.a_2.D() icon, differing only in the outActive or
                    // outInactive color and in the last argument, "out" versus an empty string.
                    Pair[] pairs = new Pair[2];
                    long outSize = b_2.f0(8);
                    o_2 outContent = UiExtKt.iconInlineContent(outSize, outSize, ge.a_2.D(),
                            ((AppColors) composerImpl.m(colorsLocal)).plays.outActive, "out");
                    pairs[0] = new Pair<>("out", outContent);
                    long noOutSize = b_2.f0(8);
                    o_2 noOutContent = UiExtKt.iconInlineContent(noOutSize, noOutSize, ge.a_2.D(),
                            ((AppColors) composerImpl.m(colorsLocal)).plays.outInactive, "");
                    pairs[1] = new Pair<>("no-out", noOutContent);
                    Map inlineContent = a0_2.L(pairs);
                    long outsFontSize = b_2.f0(14);
                    // outsText is passed with no modifier, the map from a0_2.L as inline content,
                    // text.primary color, size 14 and the same weight as the summary.
                    androidx.compose.material3.t0_2.c(outsText, null,
                            ((AppColors) composerImpl.m(colorsLocal)).text.primary, outsFontSize, null, summaryWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, null, composerImpl, 199680,
                            0, 229330);
                }
                unnamed.b_2.A(composerImpl, false, false, true, false);
                composerImpl.t(false);
            }
            composerImpl.t(false);
            // The description row is always emitted, even when description is null, and uses
            // alignment a_2.k where the summary row used a_2.l.
            f_2 rowAlignment = androidx.compose.ui.a_2.k;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, rowAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(companion);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
                unnamed.b_2.x(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 descriptionModifier = u0_2.a(rowScope, companion, 1.0F);
            String description = state.description;
            String descriptionText = description == null ? "" : description;
            long fontSize = b_2.f0(14);
            // Description size 14 goes with a line height of 17 and weight m_2.d, lighter than the
            // m_2.f used for the summary.
            long lineHeight = b_2.f0(17);
            m_2 descriptionWeight = m_2.d;
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            androidx.compose.material3.t0_2.b(descriptionText, descriptionModifier,
                    ((AppColors) composerImpl.m(colorsLocal)).text.primary, fontSize, null, descriptionWeight, null,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 130000);
            composerImpl.U(101168864);
            // The score pair appears only when both awayScore and homeScore are non-null; the
            // short names and homeTeamScored are passed on exactly as state holds them.
            Integer awayScore = state.awayScore;
            if (awayScore != null) {
                Integer homeScore = state.homeScore;
                if (homeScore != null) {
                    PlayComponentsKt.PlayRowScores(rowScope, awayScore, homeScore, state.awayShortName,
                            state.homeShortName, state.homeTeamScored, composerImpl, 6);
                }
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
            composerImpl.U(1440825053);
            // The divider sits in the outer column after the inner column, in the theme divider
            // color, so it never receives the scoring highlight.
            if (showDivider) {
                androidx.compose.material3.d_2.b(null, 0.0F, ((AppColors) composerImpl.m(colorsLocal)).divider,
                        composerImpl, 0, 3);
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        // resolvedModifier is the caller's modifier when the body was skipped, and companion when
        // the body ran with the modifier omitted.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BaseballPlayRowKt$BaseballPlayRow$2(state, resolvedModifier, showDivider, changed, defaults);
        }
    }

    /**
     * Shows an inning header as one row: an optional team logo, a weighted title built from inning
     * and team name, and TeamScores when both scores exist. Slots are state (0xe) and modifier
     * (0x70); defaults bit 2 substitutes companion for the modifier.
     */
    public static final void InningRow(InningItem state, androidx.compose.ui.n_2 modifier, j_2 composer, int changed,
            int defaults) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(559884813);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // With two slots the mask is 0x5b and the skip value 18: slot 0 and slot 1 each need their
        // lowest bit set and highest clear, bit 0 must be clear, and B() must be true.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // Unlike BaseballPlayRow, the caller's modifier starts the chain, wrapped by w0_2.c
            // with 1.0F and w0_2.m, then the inningHeader background and a_2.p with 12 and 6; the
            // whole chain goes on the row itself.
            androidx.compose.ui.n_2 fillModifier = w0_2.m(w0_2.c(resolvedModifier, 1.0F));
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            androidx.compose.ui.n_2 background = androidx.compose.foundation.g_2.d(fillModifier,
                    ((AppColors) composerImpl.m(colorsLocal)).background.inningHeader, z_2.a);
            // horizontalPadding is reused as the third float given to a_2.s for the logo, so
            // changing it here moves both values together.
            float horizontalPadding = 12;
            androidx.compose.ui.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(background,
                    horizontalPadding, 6);
            f_2 rowAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, rowAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(paddedModifier);
            if (!(composerImpl.a instanceof d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
                unnamed.b_2.x(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(-811246713);
            Number teamLogo = state.teamLogoResource;
            // No logo is shown when teamLogoResource is null; otherwise its intValue() is the
            // resource id handed to androidx.compose.ui.j_2.K, with teamLogoContentDescription
            // passed through unchanged.
            if (teamLogo != null) {
                int teamLogoRes = teamLogo.intValue();
                androidx.compose.ui.n_2 logoPadding = androidx.compose.foundation.layout.a_2.s(companion, 0.0F, 0.0F,
                        horizontalPadding, 0.0F, 11);
                // density is read through composerImpl.m(h1_2.e) and used only to turn the size-22
                // value into the logo's w0_2.h size via RemoveAdsScreenKt.spToDp.
                u0.b_2 density = (u0.b_2) composerImpl.m(h1_2.e);
                // Logo is sized like 22sp text so it scales with the font setting.
                androidx.compose.ui.n_2 logoModifier = w0_2.h(logoPadding,
                        RemoveAdsScreenKt.spToDp(b_2.f0(22), density));
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(teamLogoRes, composerImpl),
                        state.teamLogoContentDescription, logoModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            }
            composerImpl.t(false);
            if (!(1.0F > 0.0)) {
                String message = unnamed.b_2.j("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(dd.b_2.r(1.0F, Float.MAX_VALUE), true);
            // Plain string concatenation: inning "Top 5" and teamName "Visitors" give "Top 5 -
            // Visitors"; a null field appears as "null" through Java's string conversion.
            String title = state.inning + " - " + state.teamName;
            m_2 titleWeight = m_2.f;
            long fontSize = b_2.f0(14);
            // The title gets the weight element, so it takes the width left over by the logo and
            // the scores, in text.primary at size 14 with weight m_2.f.
            androidx.compose.material3.t0_2.b(title, element, ((AppColors) composerImpl.m(colorsLocal)).text.primary,
                    fontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    199680, 0, 131024);
            composerImpl.U(-412929064);
            // TeamScores is called only when both scores are non-null, away before home, with the
            // two highlight flags taken straight from state.
            Integer homeScore = state.homeScore;
            if (homeScore != null) {
                Integer awayScore = state.awayScore;
                if (awayScore != null) {
                    ScoreViewsKt.TeamScores(null, awayScore, homeScore, state.awayHighlighted, state.homeHighlighted,
                            composerImpl, 0, 1);
                }
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        // The object stored on the scope carries the caller's changed and defaults values, not the
        // computed dirty bits.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new InningRowKt$InningRow$2(state, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Shows the string resource labelRes, resolved through z8.l1_2.T, at a fixed width with the
     * given style, so labels in neighbouring rows line up. Slots: labelRes at 0xe via e, width at
     * 0x70 via d, style at 0x380 via g.
     */
    public static final void LabelText(int labelRes, float width, c0_2 style, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-497135159);
        int partialDirty;
        if ((changed & 0xe) == 0) {
            partialDirty = (composerImpl.e(labelRes) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= composerImpl.d(width) ? 32 : 16;
        }
        // The style slot is merged inline, and the three slots meet the same 146 skip test as
        // AddStat.
        int dirty = (changed & 0x380) == 0 ? partialDirty | (composerImpl.g(style) ? 256 : 128) : partialDirty;
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The chain starts from companion, a_2.s adds 6 as its third float with the same final
            // 11 as the logo in InningRow, and w0_2.k applies width last.
            androidx.compose.ui.n_2 labelModifier = w0_2.k(androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.ui.k_2.b, 0.0F, 0.0F, 6, 0.0F, 11), width);
            // Only style sets the look here; no color or size is passed. Its slot moves twelve
            // bits up (dirty << 12 & 0x380000), so slot bits 0x100 become 0x100000 in the text
            // call's argument.
            androidx.compose.material3.t0_2.b(z8.l1_2.T(labelRes, composerImpl), labelModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, dirty << 12 & 0x380000,
                    65532);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlateInfoRowKt$LabelText$1(labelRes, width, style, changed);
        }
    }

    /**
     * Shows one pitch as a column that starts with a divider, then a row of a small indicator icon
     * in state.indicatorColor, a weighted text of header and muted description, and state.count at
     * the end.
     */
    public static final void PitchRow(PitchItem state, androidx.compose.ui.n_2 modifier, j_2 composer, int changed,
            int defaults) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-291562280);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            int modifierChanged = dirty >> 3 & 0xe;
            composerImpl.U(-483455358);
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n,
                    composerImpl);
            composerImpl.U(-1323940314);
            int columnHash = composerImpl.P;
            l1_2 columnLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(resolvedModifier);
            int contentChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composerImpl.a instanceof d_2;
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
            ed.e_2 setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), columnHash)) {
                unnamed.b_2.x(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(contentChanged >> 3 & 0x70, columnContent, new b2_2(composerImpl), composerImpl,
                    2058660585);
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            // A divider in the theme divider color comes first in the column, so every pitch row
            // is separated from the row above it.
            androidx.compose.material3.d_2.b(null, 0.0F, ((AppColors) composerImpl.m(colorsLocal)).divider,
                    composerImpl, 0, 3);
            // The row gets a_2.q(companion, 12, 0.0F, 2); the caller's modifier goes only on the
            // outer column.
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.q(companion, 12, 0.0F, 2);
            f_2 rowAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, rowAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
                unnamed.b_2.x(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // The indicator modifier chains z_2.t with 0.7F as its third float and then w0_2.h
            // with 10, and uses the same ge.a_2.D() icon as the out markers in BaseballPlayRow.
            androidx.compose.ui.n_2 indicatorModifier = w0_2.h(
                    z_2.t(companion, 0.0F, 0.0F, 0.7F, 0.0F, 0.0F, null, false, 131067), 10);
            androidx.compose.ui.graphics.vector.f_2 indicatorIcon = ge.a_2.D();
            long indicatorColor = state.indicatorColor;
            // state.indicatorContentDescription and state.indicatorColor pass straight through to
            // s_2.a.
            s_2.a(indicatorIcon, state.indicatorContentDescription, indicatorModifier, indicatorColor, composerImpl,
                    384, 0);
            if (!(1.0F > 0.0)) {
                String message = unnamed.b_2.j("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(dd.b_2.r(1.0F, Float.MAX_VALUE), true);
            // verticalPadding 4 is given both to the weighted text and to the count below, so
            // changing it moves both texts together.
            float verticalPadding = 4;
            androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.p(element, 6,
                    verticalPadding);
            composerImpl.U(-1671822615);
            // The text is state.header plus two spaces in the default style, then
            // state.description inside the muted size-12 span. Example: header "Ball 1" and
            // description "93 mph" give "Ball 1  " followed by a muted "93 mph".
            c_2 builder = new c_2();
            builder.c(state.header + "  ");
            long fontSize = b_2.f0(12);
            long mutedColor = ((AppColors) composerImpl.m(colorsLocal)).text.muted;
            int styleIndex = builder.g(new u(mutedColor, fontSize, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65532));
            try {
                builder.c(state.description);
            } finally {
                builder.e(styleIndex);
            }
            androidx.compose.ui.text.e_2 pitchText = builder.h();
            composerImpl.t(false);
            // pitchText fills the weighted element in text.secondary at size 14.
            androidx.compose.material3.t0_2.c(pitchText, textModifier,
                    ((AppColors) composerImpl.m(colorsLocal)).text.secondary, b_2.f0(14), null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, null, null, composerImpl, 3072, 3072, 253936);
            androidx.compose.ui.n_2 countModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0F,
                    verticalPadding, 1);
            // count is passed exactly as state holds it and sits after the weighted text,
            // unweighted, in text.secondary with weight m_2.f.
            String count = state.count;
            long countColor = ((AppColors) composerImpl.m(colorsLocal)).text.secondary;
            m_2 countWeight = m_2.f;
            androidx.compose.material3.t0_2.b(count, countModifier, countColor, b_2.f0(14), null, countWeight, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 199728, 3072, 122832);
            unnamed.b_2.A(composerImpl, false, true, false, false);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PitchRowKt$PitchRow$2(state, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Builds one labelled pitcher line: LabelText first, then a single text of the name, the muted
     * jersey, ERA and IP through AddStat, and the pitching hand. Slots are labelRes, pitcher,
     * labelWidth and labelTextStyle, in that order.
     */
    public static final void PitcherStatsRow(int labelRes, Pitcher2 pitcher, float labelWidth, c0_2 labelTextStyle,
            j_2 composer, int changed) {
        dd.a_2.p(pitcher, "pitcher");
        dd.a_2.p(labelTextStyle, "labelTextStyle");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(301271921);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(labelRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(pitcher) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(labelWidth) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(labelTextStyle) ? 2048 : 1024;
        }
        // With four slots the mask is 0x16db and the skip value 1170. PlateInfoRow passes 384
        // (0x180), which presets slot 2, so labelWidth is never passed to d and only the other
        // three calls can change the result.
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(693286680);
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k,
                    composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(companion);
            if (!(composerImpl.a instanceof d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
                unnamed.b_2.x(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 realigns the slots for LabelText: labelRes stays at dirty &
            // 0xe, labelWidth moves from slot 2 into 0x70 and labelTextStyle from slot 3 into
            // 0x380, matching LabelText's parameter order.
            LabelText(labelRes, labelWidth, labelTextStyle, composerImpl,
                    shifted & 0x380 | (dirty & 0xe | shifted & 0x70));
            composerImpl.U(311164740);
            c_2 builder = new c_2();
            String name = pitcher.name;
            // A name for which i_2.K0 is true is shown as " -", so the line never starts empty.
            builder.c(i_2.K0(name) ? " -" : name);
            composerImpl.U(311164833);
            String jersey = pitcher.jersey;
            // The jersey follows the name after one space, in the muted size-12 span, only when it
            // is non-null and i_2.K0(jersey) is false.
            if (jersey != null && !i_2.K0(jersey)) {
                long fontSize = b_2.f0(12);
                long mutedColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.muted;
                int styleIndex = builder.g(new u(mutedColor, fontSize, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65532));
                try {
                    builder.c(" ".concat(jersey));
                } finally {
                    builder.e(styleIndex);
                }
            }
            composerImpl.t(false);
            // Example: name "N", jersey "21", era "3.10", inningsPitched "6.0" and hand "R" yield
            // "N 21  3.10 ERA  6.0 IP  R", with " 21", " ERA" and " IP" muted.
            AddStat(pitcher.era, "ERA", builder, composerImpl, 560);
            AddStat(pitcher.inningsPitched, "IP", builder, composerImpl, 560);
            String pitchingHand = pitcher.pitchingHand;
            // The hand comes last after two spaces in the default style, unlike the muted stat
            // labels before it.
            if (pitchingHand != null && !i_2.K0(pitchingHand)) {
                builder.c("  ".concat(pitchingHand));
            }
            androidx.compose.ui.text.e_2 statsText = builder.h();
            composerImpl.t(false);
            // statsText has no modifier and follows the fixed-width label in the row, in
            // text.secondary at size 14.
            androidx.compose.material3.t0_2.c(statsText, null,
                    ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary, b_2.f0(14), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 3072, 3120, 251890);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlateInfoRowKt$PitcherStatsRow$2(labelRes, pitcher, labelWidth, labelTextStyle, changed);
        }
    }

    /**
     * Builds one labelled batter line the same way as PitcherStatsRow, but batter is slot 0 and
     * labelRes slot 1, so the shifts used for LabelText differ.
     */
    public static final void PlateInfoBatterRow(BatterStats2 batter, int labelRes, float labelWidth,
            c0_2 labelTextStyle, j_2 composer, int changed) {
        dd.a_2.p(batter, "batter");
        dd.a_2.p(labelTextStyle, "labelTextStyle");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1612336558);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(batter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(labelRes) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(labelWidth) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(labelTextStyle) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(693286680);
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k,
                    composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(companion);
            if (!(composerImpl.a instanceof d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
                unnamed.b_2.x(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            int shifted = dirty >> 3;
            // Here shifted & 0xe takes labelRes from slot 1, shifted & 0x70 takes labelWidth and
            // shifted & 0x380 takes labelTextStyle, so they land in LabelText's slots 0, 1 and 2.
            LabelText(labelRes, labelWidth, labelTextStyle, composerImpl,
                    shifted & 0x380 | (shifted & 0xe | shifted & 0x70));
            composerImpl.U(-1519163446);
            c_2 builder = new c_2();
            String name = batter.name;
            builder.c(i_2.K0(name) ? " -" : name);
            // details joins jersey and position through m_2.U and r_2.a0 with a two-space
            // separator argument, and is shown muted after one space only when i_2.K0(details) is
            // false.
            String details = kotlin.collections.r_2.a0(
                    kotlin.collections.m_2.U(new String[]{batter.jersey, batter.position}), "  ", null, null, null,
                    62);
            composerImpl.U(-1519163261);
            if (!i_2.K0(details)) {
                long fontSize = b_2.f0(12);
                long mutedColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.muted;
                int styleIndex = builder.g(new u(mutedColor, fontSize, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65532));
                try {
                    builder.c(" ".concat(details));
                } finally {
                    builder.e(styleIndex);
                }
            }
            composerImpl.t(false);
            // AVG, H and AB follow in that order, each adding nothing when its value is null or
            // rejected by i_2.K0; batting side then ends the line after two spaces in the default
            // style.
            AddStat(batter.battingAverage, "AVG", builder, composerImpl, 560);
            AddStat(batter.hits, "H", builder, composerImpl, 560);
            AddStat(batter.atBats, "AB", builder, composerImpl, 560);
            String battingSide = batter.battingSide;
            if (battingSide != null && !i_2.K0(battingSide)) {
                builder.c("  ".concat(battingSide));
            }
            androidx.compose.ui.text.e_2 statsText = builder.h();
            composerImpl.t(false);
            androidx.compose.material3.t0_2.c(statsText, null,
                    ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary, b_2.f0(14), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 3072, 3120, 251890);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlateInfoRowKt$PlateInfoBatterRow$2(batter, labelRes, labelWidth, labelTextStyle, changed);
        }
    }

    /**
     * Stacks up to three labelled lines, pitcher, at bat and on deck, each shown only when its
     * field in state is non-null, all sharing one label width and one label style built here.
     */
    public static final void PlateInfoRow(PlateInfo state, androidx.compose.ui.n_2 modifier, j_2 composer,
            int changed, int defaults) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-503487108);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            long labelColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary;
            long fontSize = b_2.f0(14);
            m_2 labelWeight = m_2.d;
            // labelStyle combines text.secondary, size 14 and weight m_2.d; the same instance is
            // used to measure the labels below and is handed to every child row.
            c0_2 labelStyle = new c0_2(labelColor, fontSize, labelWeight, 6, 16744440);
            androidx.compose.ui.text.z_2 textMeasurer = z8.l1_2.J(composerImpl);
            u0.b_2 density = (u0.b_2) composerImpl.m(h1_2.e);
            Context context = (Context) composerImpl.m(r0_2.b);
            composerImpl.U(-1979380938);
            // Width of the widest label, measured once and remembered so all rows line up.
            Object cachedWidth = composerImpl.K();
            // The width is computed only when K() returns androidx.compose.runtime.i_2.b;
            // otherwise the value stored with g0 on an earlier pass is read back, so density,
            // context and textMeasurer feed it only on that first pass.
            if (cachedWidth == androidx.compose.runtime.i_2.b) {
                // The three strings come from the same R.string ids the child rows show, and each
                // is measured with labelStyle through z_2.a and converted by
                // RemoveAdsScreenKt.textUnitWidthToDp.
                Iterable labels = (Iterable) RemoveAdsScreenKt.listOfOrEmpty(new String[]{
                        context.getString(R.string.pitcher), context.getString(R.string.at_bat),
                        context.getString(R.string.on_deck)});
                int capacity = kotlin.collections.n_2.K(labels, 10);
                ArrayList widths = new ArrayList<>(capacity);
                for (String label : (Iterable<String>) labels) {
                    dd.a_2.m(label);
                    float labelWidth = RemoveAdsScreenKt.textUnitWidthToDp(density,
                            androidx.compose.ui.text.z_2.a(textMeasurer,
                                    new androidx.compose.ui.text.e_2(label, null, 6), labelStyle, 0, false, 0, 0L,
                                    null, null, null, false, 2036));
                    widths.add(new u0.e_2(labelWidth));
                }
                // r_2.e0 over the widths list, plus 2, gives the shared label width; e.g. if e0
                // yields 58, every label column is 60 wide.
                float maxWidth = ((u0.e_2) kotlin.collections.r_2.e0(widths)).b + 2;
                cachedWidth = new u0.e_2(maxWidth);
                composerImpl.g0(cachedWidth);
            }
            float labelWidth = ((u0.e_2) cachedWidth).b;
            composerImpl.t(false);
            // The caller's modifier comes first, wrapped by a_2.p with 12 and 6, and the result
            // goes on the column.
            androidx.compose.ui.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(resolvedModifier, 12,
                    6);
            composerImpl.U(-483455358);
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n,
                    composerImpl);
            composerImpl.U(-1323940314);
            int columnHash = composerImpl.P;
            l1_2 columnLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(paddedModifier);
            if (!(composerImpl.a instanceof d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, columnLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), columnHash)) {
                unnamed.b_2.x(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(2027844067);
            Pitcher2 pitcher = state.pitcher;
            // The pitcher line is followed by a divider in the plays.separator color with
            // a_2.q(companion, 0.0F, 2, 1); without a pitcher neither the line nor the divider
            // appears.
            if (pitcher != null) {
                // The 384 in changed presets the labelWidth slot of the child, so the shared width
                // is taken as given, without a d call.
                PitcherStatsRow(R.string.pitcher, pitcher, labelWidth, labelStyle, composerImpl, 384);
                androidx.compose.material3.d_2.b(androidx.compose.foundation.layout.a_2.q(companion, 0.0F, 2, 1),
                        0.0F, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).plays.separator, composerImpl,
                        6, 2);
            }
            composerImpl.t(false);
            composerImpl.U(2027844496);
            BatterStats2 batter = state.batter;
            if (batter != null) {
                // At bat and on deck both use PlateInfoBatterRow; after the at-bat line a_2.c gets
                // w0_2.d(companion, 2), and nothing follows the on-deck line.
                PlateInfoBatterRow(batter, R.string.at_bat, labelWidth, labelStyle, composerImpl, 384);
                androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, 2), composerImpl);
            }
            composerImpl.t(false);
            composerImpl.U(-1979379667);
            BatterStats2 onDeck = state.onDeck;
            if (onDeck != null) {
                PlateInfoBatterRow(onDeck, R.string.on_deck, labelWidth, labelStyle, composerImpl, 384);
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        // The object stored on the scope carries state, resolvedModifier and the caller's changed
        // and defaults values.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlateInfoRowKt$PlateInfoRow$2(state, resolvedModifier, changed, defaults);
        }
    }
}
