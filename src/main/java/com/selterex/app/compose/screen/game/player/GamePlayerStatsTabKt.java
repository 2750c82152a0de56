/*
 * Draws the player stats tab with Jetpack Compose. The first overload collects the view model's
 * state flow and passes the current snapshot to the second overload, along with a callback tied to
 * the view model's method named onTeamToggled. The second overload shows either an empty-state
 * text or a column holding the team selector and the scrollable stats table. It hands the table a
 * callback that captures the pager state and a remembered coroutine scope. Both overloads store an
 * object holding their own arguments in the recompose scope, so the same call can be made again
 * with the same inputs.
 */
package com.selterex.app.compose.screen.game.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonKt;
import com.selterex.app.compose.component.stats.ScrollableTableKt;

import h5.x_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ComposeNodeUtils;

import vc.o_2;

public abstract class GamePlayerStatsTabKt
{
    public static final void GamePlayerStatsTab(GamePlayerStatsViewModel gamePlayerStatsViewModel, PagerState pagerState, ed.c_2 onScroll, Composer composer, int changed) {
        dd.a_2.p(gamePlayerStatsViewModel, "viewModel");
        dd.a_2.p(pagerState, "pagerState");
        dd.a_2.p(onScroll, "onScroll");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(883002732);
        // Only the pagerState and onScroll bits (112 and 896) of changed are passed on, because
        // those parameters sit in the same slots in both overloads. The state and onTeamToggled
        // slots are left at 0, so the inner overload compares those values itself.
        GamePlayerStatsTab((GamePlayerStatsState) androidx.lifecycle.compose.a_2.e(gamePlayerStatsViewModel.stateFlow, composerImpl).getValue(), pagerState, onScroll, new GamePlayerStatsTabKt$GamePlayerStatsTab$1(1, gamePlayerStatsViewModel,
                GamePlayerStatsViewModel.class, "onTeamToggled", "onTeamToggled(I)V", 0), composerImpl, (changed & 112) | (changed & 896));
        RecomposeScopeImpl scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GamePlayerStatsTabKt$GamePlayerStatsTab$2(gamePlayerStatsViewModel, pagerState, onScroll, changed);
        }
    }

    public static final void GamePlayerStatsTab(GamePlayerStatsState gamePlayerStatsState, PagerState pagerState, ed.c_2 onScroll, ed.c_2 onTeamToggled, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1227202444);
        // Each parameter owns a 3-bit slot in changed (14, 112, 896, 7168). When a slot is 0 the
        // caller gave no verdict, so the value is compared here. The slot then gets 4 (or 32, 256,
        // 2048) if the value changed and 2 (or 16, 128, 1024) if it did not.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(gamePlayerStatsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(pagerState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onScroll) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onTeamToggled) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, so this branch runs only when all four parameters are marked
        // unchanged and composerImpl.B() holds. In that case only composerImpl.P() runs in place
        // of the body.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            Number number = gamePlayerStatsState.emptyState;
            composerImpl.U(-912156559);
            o_2 shown = null;
            if (number != null) {
                com.selterex.app.compose.component.empty.EmptyTextKt.EmptyTextResource(number.intValue(), null, composerImpl, 0, 2);
                shown = o_2.a;
            }
            composerImpl.t(false);
            // The stats column is only shown when there is no empty-state message
            if (shown == null) {
                // The coroutine scope is created only when the remembered slot returns the i_2.b
                // marker. Otherwise the scope stored earlier is reused, so the table callback
                // keeps the same scope across recompositions.
                Object remembered = ComposeNodeUtils.startGroupsAndGetRemembered(composerImpl, 773894976, -492369756);
                if (remembered == i_2.b) {
                    remembered = ComposeNodeUtils.rememberScope(p_2.n(EmptyCoroutineContext.b, composerImpl), composerImpl);
                }
                composerImpl.t(false);
                a0_2 scopeHolder = (a0_2) remembered;
                CoroutineScope coroutineScope = scopeHolder.b;
                composerImpl.t(false);
                k_2 modifierCompanion = k_2.b;
                FillElement fillElement = w0_2.c;
                e_2 horizontalAlignment = androidx.compose.ui.a_2.o;
                composerImpl.U(-483455358);
                MeasurePolicy measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl);
                composerImpl.U(-1323940314);
                int compositeKeyHash = composerImpl.P;
                l1_2 localMap = composerImpl.p();
                h_2.d0.getClass();
                ed.a_2 nodeFactory = g_2.b;
                androidx.compose.runtime.internal.b_2 materializer = androidx.compose.ui.layout.p_2.l(fillElement);
                if (!(composerImpl.a instanceof Applier)) {
                    x_2.V();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, g_2.e);
                kotlinx.coroutines.x_2.w(composerImpl, localMap, g_2.d);
                ed.e_2 setCompositeKeyHash = g_2.f;
                if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeNodeUtils.materializeModifier(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // Shifting by 3 moves every slot down one place: onScroll's 896 becomes 112 and
                // onTeamToggled's 7168 becomes 896. These match their positions as the second
                // argument of scrollableTable and the third argument of SegmentedButton. Example:
                // an onScroll marked changed (256) becomes 32 after the shift.
                int shifted = dirty >> 3;
                com.selterex.app.compose.component.segmentedbutton.SegmentedButtonKt.SegmentedButton(androidx.compose.foundation.layout.a_2.p(modifierCompanion, 24, 10), gamePlayerStatsState.segmentedButtonState, onTeamToggled, false, null, composerImpl, shifted & 896, 24);
                // The third argument captures pagerState and the remembered coroutineScope, which
                // is why the scope is kept in the composition rather than created on every call.
                ScrollableTableKt.scrollableTable(gamePlayerStatsState.scrollableTableState, onScroll, new GamePlayerStatsTabKt$GamePlayerStatsTab$4$1$1(pagerState, coroutineScope), 0L, 0L, null, composerImpl, shifted & 112, 56);
                ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
            }
        }
        // Runs on both the skipped and the drawn paths. It stores the caller's original changed
        // flags rather than dirty, so the stored call starts from the same flags this one
        // received.
        RecomposeScopeImpl scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GamePlayerStatsTabKt$GamePlayerStatsTab$5(gamePlayerStatsState, pagerState, onScroll, onTeamToggled, changed);
        }
    }
}
