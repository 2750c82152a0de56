/*
 * Draws the team screen in Compose. TeamScreen collects the view model's uiState as a TeamState
 * and forwards its topBarState to the host through onTopBarStateChange. It then passes a
 * view-model lambda as pageForTab to TeamScreenContent. The content registers a remembered
 * callback built from the state, then emits a column with TabsContent over the top bar's tabs and
 * a banner AdView below it. Each tab's page comes from pageForTab through TeamTabContentLambda.
 */
package com.selterex.app.compose.screen.team;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.component.tabs.TabsKt;

import dd.Checks;

import ed.AdEventCallback;
import ed.AdSizeCallback;
import ed.ContextProvider;

import h5.ComposeLambdaUtils;

import unnamed.ComposeNodeUtils;

import vc.EmptyResult;

public abstract class TeamScreenKt {
    public static final void TeamScreenContent(TeamState teamState, AdEventCallback pageForTab, j_2 composer, int i) {
        int i2;
        int i3;
        Checks.checkNotNullParameter(teamState, "state");
        Checks.checkNotNullParameter(pageForTab, "pageForTab");
        n_2 composeApplierForReference = (n_2) composer;
        composeApplierForReference.V(1866084260);
        // Mask 14 holds the state argument's change flag: 4 when g() reports it changed and 2 when
        // not, unless the caller already supplied one.
        if ((i & 14) == 0) {
            if (composeApplierForReference.g(teamState)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composeApplierForReference.i(pageForTab) ? 32 : 16;
        }
        // 18 under mask 91 means both state and pageForTab are flagged unchanged; if B() also
        // allows it, P() replaces the body.
        if ((i2 & 91) == 18 && composeApplierForReference.B()) {
            composeApplierForReference.P();
        } else {
            EmptyResult unit = EmptyResult.INSTANCE;
            composeApplierForReference.U(1707722055);
            // A new TeamTabPageChangeLambda is built when the state changed (flag 4) or nothing
            // has been remembered yet (i_2.b); otherwise the stored one is reused, so the callback
            // follows the current state without being rebuilt on every pass.
            boolean cond = (i2 & 14) == 4;
            Object rememberedValue = composeApplierForReference.K();
            if (cond || rememberedValue == i_2.b) {
                rememberedValue = new TeamTabPageChangeLambda(teamState);
                composeApplierForReference.g0(rememberedValue);
            }
            AdEventCallback adEventCallback = (AdEventCallback) rememberedValue;
            composeApplierForReference.t(false);
            // The callback is handed to p_2.c with EmptyResult.INSTANCE as its first argument, a
            // value that never changes between passes.
            p_2.c(unit, adEventCallback, composeApplierForReference);
            composeApplierForReference.U(-483455358);
            k_2 companion = k_2.b;
            g0_2 rememberColumnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composeApplierForReference);
            composeApplierForReference.U(-1323940314);
            int i4 = composeApplierForReference.P;
            l1_2 currentCompositionLocalScope = composeApplierForReference.p();
            h_2.d0.getClass();
            ContextProvider factory = g_2.b;
            androidx.compose.runtime.internal.b_2 modifierFactory = androidx.compose.ui.layout.p_2.l(companion);
            if (!(composeApplierForReference.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.throwNoApplier();
                throw null;
            }
            composeApplierForReference.X();
            // While inserting (O set), a new node is created from factory; otherwise j0() reuses
            // the current one, and updateNode runs only on insert or when the remembered key
            // differs from i4.
            if (composeApplierForReference.O) {
                composeApplierForReference.o(factory);
            } else {
                composeApplierForReference.j0();
            }
            kotlinx.coroutines.x_2.w(composeApplierForReference, rememberColumnMeasurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composeApplierForReference, currentCompositionLocalScope, g_2.d);
            AdSizeCallback adSizeCallback = g_2.f;
            if (composeApplierForReference.O || !Checks.areEqual(composeApplierForReference.K(), Integer.valueOf(i4))) {
                ComposeNodeUtils.updateNode(i4, composeApplierForReference, i4, adSizeCallback);
            }
            ComposeNodeUtils.invokeComposable(0, modifierFactory, new b2_2(composeApplierForReference), composeApplierForReference, 2058660585);
            // The page lambda is remembered under its own key, so TabsContent gets the same
            // wrapper around pageForTab across passes; 384 supplies fixed flags for this call.
            TabsKt.TabsContent(w0_2.c(s_2.a(t_2.a, companion), 1.0f), teamState.topBarState.tabs, ComposeLambdaUtils.rememberLambda(composeApplierForReference, 532647655, new TeamTabContentLambda(pageForTab)), composeApplierForReference, 384);
            // The banner ad is tagged team and receives the state's debugText.
            AdViewKt.AdView(null, AdPlacement.Banner, "team", teamState.debugText, null, false, 0.0f, 0.0f, composeApplierForReference, 432, 241);
            ComposeNodeUtils.endGroupBlock(composeApplierForReference, false, true, false, false);
        }
        s1_2 recomposeScopeImpl$runtime_release = composeApplierForReference.v();
        if (recomposeScopeImpl$runtime_release != null) {
            // Keeps the original arguments and flag word so the runtime can run this function
            // again with them.
            recomposeScopeImpl$runtime_release.d = new TeamScreenContentUpdate(teamState, pageForTab, i);
        }
    }

    public static final void TeamScreen(TeamViewModel viewModel, AdEventCallback onTopBarStateChange, j_2 composer, int i) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        Checks.checkNotNullParameter(onTopBarStateChange, "onTopBarStateChange");
        n_2 composeApplierForReference = (n_2) composer;
        composeApplierForReference.V(-686463721);
        TeamState teamState = (TeamState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composeApplierForReference).getValue();
        // Pushes topBarState to the host on every composition, whether or not it changed.
        onTopBarStateChange.invoke(teamState.topBarState);
        // pageForTab wraps the view model in a new TeamScreenViewModelLambda on each pass; 0 gives
        // no precomputed flags, so TeamScreenContent compares both arguments itself.
        TeamScreenContent(teamState, new TeamScreenViewModelLambda(viewModel), composeApplierForReference, 0);
        s1_2 recomposeScopeImpl$runtime_release = composeApplierForReference.v();
        if (recomposeScopeImpl$runtime_release != null) {
            recomposeScopeImpl$runtime_release.d = new TeamScreenUpdate(viewModel, onTopBarStateChange, i);
        }
    }
}
