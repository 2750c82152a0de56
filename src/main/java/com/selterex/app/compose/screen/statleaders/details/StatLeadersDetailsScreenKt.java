/*
 * Draws the stat leaders detail screen in Compose. StatLeadersDetailsScreen reads the view model's
 * uiState as a StatLeadersDetailState on each composition and reports its title to the host
 * through onTopBarStateChange. It then hands the state, plus a reference to the view model's
 * onRowTap, to StatLeadersDetailsContent. The content shows either an empty-state message or a
 * column holding the StatLeadersList and a banner AdView. Both functions register an update object
 * on their recompose scope so the runtime can run them again with the same arguments.
 */
package com.selterex.app.compose.screen.statleaders.details;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.statleaders.StatLeadersScreenKt;

import dd.Checks;

import ed.AdEventCallback;
import ed.AdSizeCallback;
import ed.ContextProvider;

import h5.ComposeLambdaUtils;

import app.ui.state.StatLeadersDetailsState;

import unnamed.ComposeNodeUtils;

import vc.EmptyResult;

import z8.CoroutineIntrinsicsKt;

public abstract class StatLeadersDetailsScreenKt {
    public static final void StatLeadersDetailsContent(StatLeadersDetailState statLeadersDetailState, AdSizeCallback onRowTap, j_2 composer, int i) {
        int i2;
        Object ComposableLambda;
        Checks.checkNotNullParameter(statLeadersDetailState, "state");
        Checks.checkNotNullParameter(onRowTap, "onRowTap");
        n_2 composeApplierForReference = (n_2) composer;
        composeApplierForReference.V(-1512249612);
        // Bits under mask 14 carry the state argument's change flag; when the caller passed none,
        // g() compares it with the stored value and records 4 for changed or 2 for unchanged.
        if ((i & 14) == 0) {
            i2 = (composeApplierForReference.g(statLeadersDetailState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same for onRowTap under mask 112, giving 32 for changed or 16 for unchanged.
        if ((i & 112) == 0) {
            i2 |= composeApplierForReference.i(onRowTap) ? 32 : 16;
        }
        // 18 under mask 91 means both arguments are flagged unchanged; if B() also allows it, P()
        // runs instead of the body, so nothing below is emitted again.
        if ((i2 & 91) == 18 && composeApplierForReference.B()) {
            composeApplierForReference.P();
        } else {
            composeApplierForReference.U(-1528089667);
            Integer emptyState = statLeadersDetailState.emptyState;
            if (emptyState != null) {
                // The emptyState id is resolved to text through stringResource, and
                // EmptyResult.INSTANCE marks that the empty message was drawn.
                EmptyTextKt.EmptyText(0, 2, composeApplierForReference, null, CoroutineIntrinsicsKt.stringResource(((Number) emptyState).intValue(), composeApplierForReference));
                ComposableLambda = EmptyResult.INSTANCE;
            } else {
                ComposableLambda = null;
            }
            composeApplierForReference.t(false);
            // The list and banner are only shown when there is no empty state
            if (ComposableLambda == null) {
                composeApplierForReference.U(-483455358);
                k_2 companion = k_2.b;
                g0_2 rememberColumnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composeApplierForReference);
                composeApplierForReference.U(-1323940314);
                // P is kept as the key for this node and is compared below with the remembered
                // value to decide whether updateNode must run.
                int i3 = composeApplierForReference.P;
                l1_2 currentCompositionLocalScope = composeApplierForReference.p();
                h_2.d0.getClass();
                ContextProvider factory = g_2.b;
                androidx.compose.runtime.internal.b_2 modifierFactory = p_2.l(companion);
                if (!(composeApplierForReference.a instanceof d_2)) {
                    ComposeLambdaUtils.throwNoApplier();
                    throw null;
                }
                composeApplierForReference.X();
                // O is set while the composer inserts new content; in that case a fresh node comes
                // from factory, otherwise j0() reuses the existing one.
                if (composeApplierForReference.O) {
                    composeApplierForReference.o(factory);
                } else {
                    composeApplierForReference.j0();
                }
                kotlinx.coroutines.x_2.w(composeApplierForReference, rememberColumnMeasurePolicy, g_2.e);
                kotlinx.coroutines.x_2.w(composeApplierForReference, currentCompositionLocalScope, g_2.d);
                AdSizeCallback adSizeCallback = g_2.f;
                if (composeApplierForReference.O || !Checks.areEqual(composeApplierForReference.K(), Integer.valueOf(i3))) {
                    ComposeNodeUtils.updateNode(i3, composeApplierForReference, i3, adSizeCallback);
                }
                ComposeNodeUtils.invokeComposable(0, modifierFactory, new b2_2(composeApplierForReference), composeApplierForReference, 2058660585);
                // Shifting i2 left by 9 moves onRowTap's flags from mask 112 into mask 57344, the
                // slot matching onRowTap's position in this call; 199680 has no bits in that slot
                // and adds fixed flags for the other arguments.
                StatLeadersScreenKt.StatLeadersList(s_2.a(t_2.a, companion), statLeadersDetailState.items, statLeadersDetailState.showingImage, true, onRowTap, StatLeadersDetailsListLambda.INSTANCE, composeApplierForReference, (i2 << 9) & 57344 | 199680, 0);
                // Placed after the list inside the same column, the banner ad is tagged
                // stat-leader-details and gets the state's debugText.
                AdViewKt.AdView(null, AdPlacement.Banner, "stat-leader-details", statLeadersDetailState.debugText, null, false, 0.0f, 0.0f, composeApplierForReference, 432, 241);
                ComposeNodeUtils.endGroupBlock(composeApplierForReference, false, true, false, false);
            }
        }
        s1_2 recomposeScopeImpl$runtime_release = composeApplierForReference.v();
        if (recomposeScopeImpl$runtime_release != null) {
            // Stores the original arguments, including the unmodified flag word i, so a later
            // recomposition can call this function again.
            recomposeScopeImpl$runtime_release.d = new StatLeadersDetailsContentUpdate(statLeadersDetailState, onRowTap, i);
        }
    }

    public static final void StatLeadersDetailsScreen(StatLeadersDetailsViewModel viewModel, AdEventCallback onTopBarStateChange, j_2 composer, int i) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        Checks.checkNotNullParameter(onTopBarStateChange, "onTopBarStateChange");
        n_2 composeApplierForReference = (n_2) composer;
        composeApplierForReference.V(769194571);
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composeApplierForReference, 8);
        // Reads the latest value of viewModel.uiState as collected through a_2.e.
        StatLeadersDetailState statLeadersDetailState = (StatLeadersDetailState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composeApplierForReference).getValue();
        // The title is wrapped in a new StatLeadersDetailsState and pushed to the host on every
        // pass, not only when it changes.
        onTopBarStateChange.invoke(new StatLeadersDetailsState(statLeadersDetailState.topBarTitle));
        // The row-tap callback is a two-argument reference to the view model's onRowTap, whose
        // descriptor takes an int and a StatLeadersState$Item$Type; the trailing 0 passes no
        // precomputed change flags.
        StatLeadersDetailsContent(statLeadersDetailState, new StatLeadersDetailsRowTapReference(2, viewModel, StatLeadersDetailsViewModel.class, "onRowTap", "onRowTap(ILcom/selterex/app/compose/screen/statleaders/StatLeadersState$Item$Type;)V", 0), composeApplierForReference, 0);
        s1_2 recomposeScopeImpl$runtime_release = composeApplierForReference.v();
        if (recomposeScopeImpl$runtime_release != null) {
            recomposeScopeImpl$runtime_release.d = new StatLeadersDetailsScreenUpdate(viewModel, onTopBarStateChange, i);
        }
    }
}
