/*
 * Draws two kinds of list rows with Jetpack Compose: a full-width header row that shows one label,
 * and a play row. The play row stacks a row and an optional divider. That row holds a team name or
 * logo box, a text column with an optional header line and a "label: text" detail line, and an
 * optional pair of scores. Both functions follow the same steps. They fold the caller's changed
 * and defaults masks into a dirty mask, run the body or bypass it, and in the body emit nested
 * layout nodes in a fixed open, configure, fill order. At the end each stores an object holding
 * its original arguments in the scope returned by v().
 */
package com.selterex.app.compose.screen.game.plays.hockey;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.compose.component.team.TeamNameOrLogoBoxKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.plays.PeriodLabel;
import com.selterex.app.compose.screen.game.plays.PenaltyPlay;
import com.selterex.app.compose.screen.game.plays.PlayComponentsKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import composeutil.ComposeLambdaUtils;

import dimens.DimensKt;

import functions.AdSizeCallback;
import functions.ContextProvider;

import metrics.ScreenDensity;

import support.Checks;
import support.FloatRanges;

import unnamed.ComposeNodeUtils;

/**
 * Holds only static composable functions and no state; being abstract, it cannot be instantiated.
 */
public abstract class HockeyRowKt {
    /**
     * The changed argument carries three bits per parameter from the caller: 14 for periodLabel
     * and 112 for modifier. In defaults, bit 1 marks periodLabel and bit 2 marks modifier as not
     * supplied.
     */
    public static final void HockeyPeriodRow(PeriodLabel periodLabel, n_2 modifier, j_2 composer, int changed, int defaults) {
        Checks.checkParameter(periodLabel, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(818304984);
        int dirty;
        // When the caller gave no bits for periodLabel, g decides between 4 and 2. A defaulted
        // parameter is forced to 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(periodLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // While modifierDefault is nonzero, rowModifier keeps the passed value until the body
        // runs, where it is swapped for k_2.b.
        int modifierDefault = defaults & 2;
        n_2 rowModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            rowModifier = modifier;
        } else if ((changed & 112) == 0) {
            rowModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }
        // 91 masks bits 1, 2, 8, 16 and 64. Example: g returns false for both parameters and
        // changed is 0, so dirty is 2|16 = 18 and matches; if B() is also true, only P is called
        // and the body is bypassed. If g(periodLabel) returns true, dirty is 4|16 = 20, and 20 &
        // 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 emptyModifier = k_2.b;
            if (modifierDefault != 0) {
                rowModifier = emptyModifier;
            }
            n_2 fillWidth = w0_2.m(w0_2.c(rowModifier, 1.0f));
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            // The header background color is read from the theme's AppColors through
            // LocalAppColors while composing, then passed with 12 and 6 to a_2.p.
            n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(fillWidth,
                    ((AppColors) composerImpl.m(colorsLocal)).backgrounds.header, z_2.a), 12, 6);
            f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int keyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            b_2 content = androidx.compose.ui.layout.p_2.l(paddedModifier);
            // Node emission needs composerImpl.a to be a d_2. Otherwise throwInvalidApplier is
            // called, and the throw null ends the method whether or not that call returns.
            if (!(composerImpl.a instanceof d_2)) {
                ComposeLambdaUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.X();
            // O selects between creating a node with nodeFactory and calling j0(). The measure
            // policy and locals are then written to the node in either case.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), keyHash)) {
                ComposeNodeUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
            // Any weight above zero passes. Zero, a negative value or NaN would make !(weight >
            // 0.0) true and throw IllegalArgumentException with the built message. The value 1.0
            // is then capped at Float.MAX_VALUE.
            float weight = 1.0f;
            if (!(weight > 0.0)) {
                String message = ComposeNodeUtils.buildMessage("invalid weight ", weight, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(FloatRanges.coerceAtMost(weight, Float.MAX_VALUE), true);
            String label = periodLabel.label;
            m_2 fontWeight = m_2.d;
            // The label is 14 sp with weight m_2.d and the theme's primary text color, and it
            // carries the LayoutWeightElement as its modifier.
            long fontSize = DimensKt.getSp(14);
            androidx.compose.material3.t0_2.b(label, layoutWeightElement, ((AppColors) composerImpl.m(colorsLocal)).text.primary, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
            ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
        }
        // This runs whether the body ran or was bypassed. The stored object receives the original
        // changed and defaults, not dirty. It receives k_2.b as the modifier when modifier was
        // defaulted and the body ran.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HockeyPeriodRowKt$HockeyPeriodRow$2(periodLabel, rowModifier, changed, defaults);
        }
    }

    /**
     * Uses the same masks as HockeyPeriodRow, plus a third parameter, showDivider, whose bits are
     * 896 in changed and 4 in defaults.
     */
    public static final void HockeyPlayRow(PenaltyPlay penaltyPlay, n_2 modifier, boolean showDivider, j_2 composer, int changed, int defaults) {
        Checks.checkParameter(penaltyPlay, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(969869569);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(penaltyPlay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        n_2 columnModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            columnModifier = modifier;
        } else if ((changed & 112) == 0) {
            columnModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            columnModifier = modifier;
        }
        int dividerDefault = defaults & 4;
        if (dividerDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(showDivider) ? 256 : 128;
        }
        // 731 keeps the low bit pair of each parameter's slot, and 146 = 2|16|128. So all three
        // parameters must have reported 2, 16 and 128 respectively, and B() must be true, before
        // the body is bypassed.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 emptyModifier = k_2.b;
            if (modifierDefault != 0) {
                columnModifier = emptyModifier;
            }
            // With defaults bit 4 set, showDivider becomes true, so a defaulted call draws the
            // divider.
            if (dividerDefault != 0) {
                showDivider = true;
            }
            // Shifts the modifier's slot (16, 32, 64) down to 2, 4 or 8.
            int modifierChanged = dirty >> 3 & 14;
            composerImpl.U(-483455358);
            androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 columnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            l1_2 columnLocals = composerImpl.p();
            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            b_2 columnContent = androidx.compose.ui.layout.p_2.l(columnModifier);
            int contentChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
            boolean validApplier = composerImpl.a instanceof d_2;
            if (!validApplier) {
                ComposeLambdaUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            AdSizeCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
            AdSizeCallback setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), columnKeyHash)) {
                ComposeNodeUtils.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(contentChanged >> 3 & 112, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // Built from emptyModifier rather than columnModifier, so the caller's modifier
            // applies only to the outer column.
            n_2 fillWidth = w0_2.m(w0_2.c(emptyModifier, 1.0f));
            composerImpl.U(558643828);
            n_2 highlightModifier;
            if (penaltyPlay.highlighted) {
                highlightModifier = androidx.compose.foundation.g_2.d(emptyModifier, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).backgrounds.highlight, z_2.a);
            } else {
                highlightModifier = emptyModifier;
            }
            composerImpl.t(false);
            n_2 rowBase = fillWidth.g(highlightModifier);
            float spacing = 8;
            n_2 rowModifier = androidx.compose.foundation.layout.a_2.p(rowBase, 12, spacing);
            f_2 verticalAlignment = androidx.compose.ui.a_2.k;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            b_2 rowContent = androidx.compose.ui.layout.p_2.l(rowModifier);
            if (!validApplier) {
                ComposeLambdaUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), rowKeyHash)) {
                ComposeNodeUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            v0_2 rowScope = v0_2.a;
            n_2 fillHeight = w0_2.b(emptyModifier, 1.0f);
            z2_2 densityLocal = h1_2.e;
            ScreenDensity density = (ScreenDensity) composerImpl.m(densityLocal);
            n_2 logoModifier = w0_2.k(fillHeight, RemoveAdsScreenKt.spToDp(DimensKt.getSp(38), density));
            String teamShortName = penaltyPlay.teamShortName;
            Integer teamLogoResource = penaltyPlay.teamLogoResource;
            String teamLogoDescription = penaltyPlay.teamLogoDescription;
            ScreenDensity logoDensity = (ScreenDensity) composerImpl.m(densityLocal);
            float logoSize = RemoveAdsScreenKt.spToDp(DimensKt.getSp(24), logoDensity);
            long teamFontSize = DimensKt.getSp(14);
            m_2 teamFontWeight = m_2.f;
            TeamNameOrLogoBoxKt.TeamTextOrLogoBox(logoModifier, teamShortName, teamLogoResource, teamLogoDescription, logoSize, teamFontSize, teamFontWeight, 0L, composerImpl, 1769472, 128);
            n_2 textColumnModifier = androidx.compose.foundation.layout.a_2.s(u0_2.a(rowScope, emptyModifier, 1.0f), spacing, 0.0f, 0.0f, 0.0f, 14);
            composerImpl.U(-483455358);
            g0_2 textColumnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int textColumnKeyHash = composerImpl.P;
            l1_2 textColumnLocals = composerImpl.p();
            b_2 textColumnContent = androidx.compose.ui.layout.p_2.l(textColumnModifier);
            if (!validApplier) {
                ComposeLambdaUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, textColumnPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, textColumnLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), textColumnKeyHash)) {
                ComposeNodeUtils.updateKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, textColumnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(-489601874);
            String header = penaltyPlay.header;
            // The header line is emitted only when header is non-null and K0 returns false for it.
            // Otherwise the text column shows only the detail line.
            if (header != null && !kotlin.text.i_2.K0(header)) {
                String headerText = penaltyPlay.header;
                long headerFontSize = DimensKt.getSp(14);
                long headerColor;
                if (penaltyPlay.headerHighlighted) {
                    composerImpl.U(-489601592);
                    headerColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.accent;
                } else {
                    composerImpl.U(-489601552);
                    headerColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                }
                composerImpl.t(false);
                // The header reuses teamFontWeight (m_2.f) and 14 sp, so it matches the team name
                // text.
                androidx.compose.material3.t0_2.b(headerText, null, headerColor, headerFontSize, null, teamFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 199680, 0, 131026);
            }
            composerImpl.t(false);
            n_2 detailModifier = w0_2.c(emptyModifier, 1.0f);
            // Example: label "A" and text "B" give "A: B". Java string concatenation turns a null
            // field into the text null.
            String detail = penaltyPlay.label + ": " + penaltyPlay.text;
            long detailFontSize = DimensKt.getSp(14);
            // The line height of 17 sp is set slightly above the 14 sp font size.
            long detailLineHeight = DimensKt.getSp(17);
            m_2 detailFontWeight = m_2.d;
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            androidx.compose.material3.t0_2.b(detail, detailModifier, ((AppColors) composerImpl.m(colorsLocal)).text.primary, detailFontSize, null, detailFontWeight, null, 0L, null, null, detailLineHeight,
                    0, false, 0, 0, null, null, composerImpl, 199728, 6, 130000);
            ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
            composerImpl.U(558645467);
            // Scores are added only when both leftScore and rightScore are non-null; if either is
            // null, the score area is omitted. Passing rowScope places them in the same row, after
            // the text column.
            Integer leftScore = penaltyPlay.leftScore;
            if (leftScore != null) {
                Integer rightScore = penaltyPlay.rightScore;
                if (rightScore != null) {
                    PlayComponentsKt.PlayRowScores(rowScope, leftScore, rightScore, penaltyPlay.leftScoreFlag, penaltyPlay.rightScoreFlag, penaltyPlay.scoreNote, composerImpl, 6);
                }
            }
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
            composerImpl.U(542589130);
            // The divider sits in the outer column below the row, so it spans the full column
            // rather than the highlighted row.
            if (showDivider) {
                androidx.compose.material3.d_2.b(null, 0.0f, ((AppColors) composerImpl.m(colorsLocal)).divider, composerImpl, 0, 3);
            }
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HockeyPlayRowKt$HockeyPlayRow$2(penaltyPlay, columnModifier, showDivider, changed, defaults);
        }
    }
}
