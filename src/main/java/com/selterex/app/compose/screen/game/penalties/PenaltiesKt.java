/*
 * Draws the penalties tab and its rows with Compose. GamePenaltiesTab reads the view model's
 * current PenaltiesState and shows either empty text, when a resource id is set, or
 * GamePenaltiesTabContent, which hands onScroll and a callback tied to the state to
 * GameScreenKt.LazyColumnScrollListener. PenaltyPeriodRow draws a full-width header holding a
 * period label. PenaltyRow draws one penalty as a column: a padded row with the team name-or-logo
 * box and the description, then a divider. Each function packs per-argument change bits into an
 * int, can skip its body when every argument is reported unchanged, and stores a lambda with its
 * original arguments in the scope at the end.
 */
package com.selterex.app.compose.screen.game.penalties;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.AppThemeKt;

import h5.x_2;

import vc.o_2;

import z8.l1_2;

import unnamed.ComposeNodeUtils;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.team.TeamNameOrLogoBoxKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.GameScreenKt;

public abstract class PenaltiesKt {

    /**
     * The onScroll bits of i (mask 112) are passed on to the content; state's bits are not,
     * because the content receives a PenaltiesState rather than the view model.
     */
    public static final void GamePenaltiesTab(GamePenaltiesViewModel viewModel, ed.c_2 onScroll, j_2 composer, int i) {
        dd.a_2.p(viewModel, "viewModel");
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;

        composerImpl.V(-997360475);

        // Only the current PenaltiesState read from viewModel.state is used below; the view model
        // itself is not passed on.
        PenaltiesState penaltiesState = (PenaltiesState) androidx.lifecycle.compose.a_2.e(viewModel.state, composerImpl).getValue();
        Integer emptyStateResource = penaltiesState.emptyStateResource;
        composerImpl.U(-1616273931);
        // The empty state text replaces the list whenever a resource is set.
        o_2 emptyShown = null;
        if (emptyStateResource != null) {
            EmptyTextKt.EmptyText(0, 2, composerImpl, null, l1_2.T(emptyStateResource.intValue(), composerImpl));
            emptyShown = o_2.a;
        }
        composerImpl.t(false);
        // The content composes only while emptyShown is still null, that is, when no resource id
        // was set.
        if (emptyShown == null) {
            // i & 112 keeps only onScroll's bits (16, 32, 64); for example i = 52 passes 48 and i
            // = 6 passes 0, so the content works out state's bits itself.
            PenaltiesKt.GamePenaltiesTabContent(penaltiesState, onScroll, composerImpl, i & 112);
        }

        // The lambda stored in scope.d captures the original viewModel, onScroll and unmasked i;
        // nothing computed during this pass is stored in it.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GamePenaltiesTabKt$GamePenaltiesTab$3(viewModel, onScroll, i);
        }
    }

    public static final void GamePenaltiesTabContent(PenaltiesState state, ed.c_2 onScroll, j_2 composer, int i) {
        dd.a_2.p(state, "state");
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;

        composerImpl.V(1158062624);
        int indices;
        // Bits of mask 14 describe state: when the caller sent none, g(state) sets 4 for changed
        // or 2 for same. Bits of mask 112 do the same for onScroll through i, with 32 or 16.
        if ((i & 14) == 0) {
            indices = (composerImpl.g(state) ? 4 : 2) | i;
        } else {
            indices = i;
        }
        if ((i & 112) == 0) {
            indices |= composerImpl.i(onScroll) ? 32 : 16;
        }
        int finalIndices = indices;
        // Mask 91 keeps the values 1, 2, 8, 16 and 64, and 18 means both state (2) and onScroll
        // (16) were reported the same. For example i = 0 with both unchanged gives 2|16 = 18, so
        // B() is consulted; a changed state gives 4|16 = 20, 20 & 91 = 16, and the body runs.
        if ((finalIndices & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(-1616273526);

            // True only when state's bits are exactly 4, the changed value; 2, or a
            // caller-supplied 6, gives false.
            boolean heightChanged = (finalIndices & 14) == 4;
            Object rememberedValue = composerImpl.K();

            // A new callback that captures state is built and stored through g0 when state changed
            // or K() returns i_2.b; otherwise the stored one is reused, so onEnd stays the same
            // object while state stays the same.
            if (heightChanged || rememberedValue == i_2.b) {
                rememberedValue = new GamePenaltiesTabKt$GamePenaltiesTab$4$1(state);
                composerImpl.g0(rememberedValue);
            }
            ed.c_2 onEnd = (ed.c_2) rememberedValue;

            composerImpl.t(false);
            // Only onScroll's bits go on; state reaches the listener only through onEnd.
            GameScreenKt.LazyColumnScrollListener(null, onScroll, null, onEnd, composerImpl, finalIndices & 112, 5);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GamePenaltiesTabKt$GamePenaltiesTab$5(state, onScroll, i);
        }
    }

    /**
     * Draws one period header: a node whose modifier is fillWidth with the sectionHeader
     * background from LocalAppColors, holding the label in 14 sp primary text.
     */
    public static final void PenaltyPeriodRow(Period state, j_2 composer, int i) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;

        composerImpl.V(-2038609206);
        // Only state has bits here: 4 when g(state) reports a change, 2 when it does not, or the
        // caller's own value. Mask 11 keeps 1, 2 and 8, so res = 2 is the only skip case; res = 4
        // gives 4 & 11 = 0 and the header is drawn.
        int res = (i & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | i : i;

        if ((res & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {

            k_2 companion = k_2.b;
            androidx.compose.ui.n_2 fillWidth = w0_2.m(w0_2.c(companion, 1.0f));
            l0_2 local = AppThemeKt.LocalAppColors;
            androidx.compose.ui.n_2 paddedBackground = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(fillWidth,
                    ((AppColors) composerImpl.m(local)).backgrounds.sectionHeader, z_2.a), 12, 6);
            composerImpl.U(733328855);

            g0_2 measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);

            composerImpl.U(-1323940314);
            int hashCode = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 modifier = p_2.l(paddedBackground);

            // Throws unless composerImpl.a is an androidx.compose.runtime.d_2: x_2.V() is called,
            // and throw null raises a NullPointerException if that call returns.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            // nodeFactory is handed to o() only when O is set; otherwise j0() is called and the
            // factory is not used.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }

            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);

            ed.e_2 d = androidx.compose.ui.node.g_2.f;
            // The g_2.f setter runs when O is set or the value from K() differs from hashCode, so
            // an equal stored hash is left alone.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), hashCode)) {
                ComposeNodeUtils.setCompositeKeyHash(hashCode, composerImpl, hashCode, d);
            }

            ComposeNodeUtils.invokeMaterializer(0, modifier, new b2_2(composerImpl), composerImpl, 2058660585);

            androidx.compose.ui.n_2 centered = w0_2.m(androidx.compose.foundation.layout.p_2.a.a(companion, androidx.compose.ui.a_2.e));
            androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.f;

            t0_2.b(state.label, centered, ((AppColors) composerImpl.m(local)).text.primary, l8.b_2.f0(14), null, fontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(5), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130512);

            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);

        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PenaltyPeriodRowKt$PenaltyPeriodRow$2(state, i);
        }
    }

    /**
     * Draws one penalty: an outer column using the caller's modifier, holding a padded row with
     * the team box and the description, then a divider. i holds change bits, and i1 marks
     * defaulted parameters: bit 1 for state, bit 2 for modifier.
     */
    public static final void PenaltyRow(Penalty state, androidx.compose.ui.n_2 modifier, j_2 composer, int i, int i1) {
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;

        composerImpl.V(1253799425);
        int res;
        // A set bit 1 in i1 forces state's bits to 6 without calling g(state).
        if ((i1 & 1) != 0) {
            res = i | 6;
        } else if ((i & 14) == 0) {
            res = (composerImpl.g(state) ? 4 : 2) | i;
        } else {
            res = i;
        }
        int modifierDefault = i1 & 2;
        androidx.compose.ui.n_2 rowModifier = modifier;
        // With bit 2 set in i1, modifier's bits become 48 and the passed modifier is ignored;
        // k_2.b replaces it below.
        if (modifierDefault != 0) {
            res |= 48;
        } else if ((i & 112) == 0) {
            res |= composerImpl.g(modifier) ? 32 : 16;
        }

        // Same skip test as the content. For example i = 0, i1 = 2 and an unchanged state give
        // 2|48 = 50, and 50 & 91 = 18, so B() is consulted; a changed modifier gives 2|32 = 34, 34
        // & 91 = 2, and the row is drawn.
        if ((res & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 companion = k_2.b;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }

            int i2 = (res >> 3) & 14;
            composerImpl.U(-483455358);

            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);

            int hashCode = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 modifier2 = p_2.l(rowModifier);
            int columnChanged = (((i2 << 3) & 112) << 9) & 7168 | 6;
            // Computed once and checked again for the inner row, since both nodes go through the
            // same composer.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }

            // The setters, nodeFactory and d are kept in locals so the inner row node reuses them.
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
            ed.e_2 setLocalMap = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, localMap, setLocalMap);

            ed.e_2 d = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), hashCode)) {
                ComposeNodeUtils.setCompositeKeyHash(hashCode, composerImpl, hashCode, d);
            }

            ComposeNodeUtils.invokeMaterializer((columnChanged >> 3) & 112, modifier2, new b2_2(composerImpl), composerImpl, 2058660585);

            // The 12 and 10 row padding is built on k_2.b, not on rowModifier, so the caller's
            // modifier applies only to the outer column.
            androidx.compose.ui.n_2 rowPadding = androidx.compose.foundation.layout.a_2.p(companion, 12, 10);
            composerImpl.U(693286680);

            g0_2 rowPolicy = androidx.compose.foundation.layout.t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
            composerImpl.U(-1323940314);
            int hashCode2 = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap2 = composerImpl.p();
            androidx.compose.runtime.internal.b_2 rowMaterializer = p_2.l(rowPadding);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }

            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, localMap2, setLocalMap);

            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), hashCode2)) {
                ComposeNodeUtils.setCompositeKeyHash(hashCode2, composerImpl, hashCode2, d);
            }

            ComposeNodeUtils.invokeMaterializer(0, rowMaterializer, new b2_2(composerImpl), composerImpl, 2058660585);

            androidx.compose.ui.n_2 fillHeight = w0_2.b(companion, 1.0f);
            z2_2 localDensity = h1_2.e;

            // 38 sp is converted to dp by spToDp with the density read from h1_2.e; the 24 sp
            // passed to TeamTextOrLogoBox is converted the same way, while its 14 sp text size
            // stays in sp.
            androidx.compose.ui.n_2 logoModifier = w0_2.k(fillHeight, RemoveAdsScreenKt.spToDp(l8.b_2.f0(38), (u0.b_2) composerImpl.m(localDensity)));

            // Short name, logo resource and content description are passed on as stored; Penalty's
            // constructor does not check them.
            String str = state.teamShortName;
            Integer num = state.teamLogoResource;
            String str2 = state.teamLogoContentDescription;
            u0.b_2 density = (u0.b_2) composerImpl.m(localDensity);

            TeamNameOrLogoBoxKt.TeamTextOrLogoBox(logoModifier, str, num, str2, RemoveAdsScreenKt.spToDp(l8.b_2.f0(24), density), l8.b_2.f0(14), androidx.compose.ui.text.font.m_2.f, 0L, composerImpl, 1769472, 128);
            if (!(1.0f > 0.0)) {
                String message = ComposeNodeUtils.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The LayoutWeightElement with weight 1 and fill true lets the description take the
            // row width the team box leaves; a_2.s then adds the 8 with mask 14.
            androidx.compose.ui.n_2 descriptionModifier = androidx.compose.foundation.layout.a_2.s(new LayoutWeightElement(dd.b_2.r(1.0f,
                    Float.MAX_VALUE), true), 8, 0.0f, 0.0f, 0.0f, 14);
            String description = state.description;
            long fontSize = l8.b_2.f0(14);
            long lineHeight = l8.b_2.f0(17);
            androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.d;
            l0_2 local = AppThemeKt.LocalAppColors;
            // 14 sp text with a 17 sp line height, the m_2.d weight and the theme's primary text
            // color.
            t0_2.b(description, descriptionModifier, ((AppColors) composerImpl.m(local)).text.primary, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 6, 130000);
            // This call closes the inner row, so the divider call after it, given the theme's
            // divider color, lands in the outer column under the row; the next endNodeGroups
            // closes the column.
            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
            androidx.compose.material3.d_2.b(null, 0.0f, ((AppColors) composerImpl.m(local)).divider, composerImpl, 0, 3);
            ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
        }

        // rowModifier is captured together with i1, so bit 2 still marks the modifier as defaulted
        // when the lambda runs.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PenaltyRowKt$PenaltyRow$2(state, rowModifier, i, i1);
        }
    }
}
