/*
 * Renders the game lineup tab. GameLineupTab reads the latest LineupState from the view model's
 * state flow and passes it to LineupContent, along with the scroll callback and a toggle callback
 * bound to the view model. LineupContent shows one of two things: a string-resource empty message,
 * or a column with the team segmented button above the scrollable stats table. Both functions end
 * by giving the scope returned by v() a callback that holds their own arguments, so the composer
 * can call them again with the same inputs.
 */
package com.selterex.app.compose.screen.game.lineup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;

import common.Checks;

import functions.AdEventCallback;
import functions.NoArgFunction;
import functions.TwoArgFunction;

import helpers.ComposeLambdaUtils;

import unnamed.ComposeNodeUtils;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonKt;
import com.selterex.app.compose.component.stats.ScrollableTableKt;

public abstract class GameLineupTabKt {
    public static final void GameLineupTab(GameLineupViewModel gameLineupViewModel, AdEventCallback adEventCallback, j_2 composer, int changed) {
        Checks.checkNotNullParameter(gameLineupViewModel, "viewModel");
        Checks.checkNotNullParameter(adEventCallback, "onScroll");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-210109469);
        // Only the onScroll bits (mask 112) of changed are forwarded. They line up because
        // onScroll is the second argument in both signatures. The state argument is read fresh
        // each time, and the toggle callback is created on each call.
        LineupContent((LineupState) androidx.lifecycle.compose.a_2.e(gameLineupViewModel.state, composerImpl).getValue(), adEventCallback,
                new GameLineupTabKt$GameLineupTab$1(1, gameLineupViewModel, GameLineupViewModel.class, "onTeamToggled", "onTeamToggled(I)V", 0),
                composerImpl, changed & 112);
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameLineupTabKt$GameLineupTab$2(gameLineupViewModel, adEventCallback, changed);
        }
    }

    public static final void LineupContent(LineupState lineupState, AdEventCallback adEventCallback, AdEventCallback adEventCallback2, j_2 composer, int changed) {
        int dirty;
        n_2 nodeComposer;
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-85912241);
        // Each argument owns a three-bit slot in changed (masks 14, 112 and 896). A zero slot
        // means the caller gave no information, so the composer compares the argument with its
        // stored value: 4, 32 or 256 marks it changed, and 2, 16 or 128 marks it unchanged. For
        // example, changed of 0 with all three arguments equal gives dirty 146.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(lineupState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(adEventCallback) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(adEventCallback2) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping.
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            Number emptyState = lineupState.emptyState;
            // The optional empty text gets its own group, closed by t(false) below. This keeps the
            // group structure the same whether or not the message is emitted.
            composerImpl.U(1298885236);
            if (emptyState == null) {
                nodeComposer = composerImpl;
            } else {
                // emptyState is a string resource id that EmptyTextResource displays.
                int intValue = emptyState.intValue();
                EmptyTextKt.EmptyTextResource(intValue, null, composerImpl, 0, 2);
                nodeComposer = composerImpl;
            }
            composerImpl.t(false);
            // Without an empty message, show the team toggle above the lineup table.
            if (emptyState == null) {
                k_2 modifier = k_2.b;
                FillElement fillElement = w0_2.c;
                e_2 alignment = androidx.compose.ui.a_2.o;
                nodeComposer.U(-483455358);
                g0_2 measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, alignment, nodeComposer);
                nodeComposer.U(-1323940314);
                int compositeKeyHash = nodeComposer.P;
                l1_2 localMap = nodeComposer.p();
                h_2.d0.getClass();
                NoArgFunction constructor = g_2.b;
                androidx.compose.runtime.internal.b_2 materializer = p_2.l(fillElement);
                // The column node can only be emitted through an applier of type d_2; any other
                // applier goes to invalidApplier.
                if (!(nodeComposer.a instanceof d_2)) {
                    ComposeLambdaUtils.invalidApplier();
                    throw null;
                }
                nodeComposer.X();
                // When inserting, a new layout node is built from the constructor; on later passes
                // the existing node is reused.
                if (nodeComposer.O) {
                    nodeComposer.o(constructor);
                } else {
                    nodeComposer.j0();
                }
                kotlinx.coroutines.x_2.w(nodeComposer, measurePolicy, g_2.e);
                kotlinx.coroutines.x_2.w(nodeComposer, localMap, g_2.d);
                TwoArgFunction setCompositeKeyHash = g_2.f;
                // The composite key hash is written only on insertion or when the stored value
                // differs, so unchanged passes skip the update.
                if (nodeComposer.O || !Checks.areEqual(nodeComposer.K(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeNodeUtils.invokeMaterializer(0, materializer, new b2_2(nodeComposer), nodeComposer, 2058660585);
                // Masking dirty with 896 forwards the toggle callback's change bits. They fit
                // because the callback is the third argument here as well.
                SegmentedButtonKt.SegmentedButton(w0_2.c(w0_2.n(androidx.compose.foundation.layout.a_2.q(modifier, 0.0F, 10, 1), null, 3), 0.8F), lineupState.segmentedButtonState, adEventCallback2, false, null, nodeComposer, (dirty & 896) | 6, 24);
                // In the same way, dirty & 112 passes onScroll's bits into the table's
                // second-argument slot.
                ScrollableTableKt.scrollableTable(lineupState.scrollableTableState, adEventCallback, null, 0L, 0L, null, nodeComposer, (dirty & 112) | 0, 60);
                ComposeNodeUtils.endNode(nodeComposer, false, true, false, false);
            }
        } else {
            // Nothing changed, so the previous output is kept and the children are not recomposed.
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameLineupTabKt$GameLineupTab$5(lineupState, adEventCallback, adEventCallback2, changed);
        }
    }
}
