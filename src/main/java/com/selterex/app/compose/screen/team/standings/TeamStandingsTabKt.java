/*
 * Renders the team standings tab. The view-model overload receives a TeamStandingsViewModel or
 * looks one up from the current ViewModelStoreOwner, attaches LifecycleResumePauseEffect, reads
 * the model's state and hands it to the state overload. The state overload draws either EmptyText
 * or the scrollable table, never both. Each overload packs per-argument change information into
 * 3-bit slots of an int, may skip its body based on those slots, and ends by storing an object
 * built from its own arguments on the scope returned by v().
 */
package com.selterex.app.compose.screen.team.standings;

import androidx.compose.foundation.pager.v;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.i1_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.stats.ScrollableTableKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;

import ed.c_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

import pc.g_2;

import unnamed.ComposeNodeUtils;

import vc.o_2;

import z8.l1_2;

public abstract class TeamStandingsTabKt {
    public static final void TeamStandingsTab(TeamStandingsState teamStandingsState, v pagerState, c_2 onScroll, c_2 onRowTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(teamStandingsState, "state");
        dd.a_2.p(pagerState, "pagerState");
        dd.a_2.p(onScroll, "onScroll");
        dd.a_2.p(onRowTap, "onRowTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1583706057);
        // The arguments own the slots 14, 112, 896 and 7168, in that order. A slot the caller left
        // at zero is filled by asking the composer: the high value (4, 32, 256 or 2048) when the
        // check returns true, the low value (2, 16, 128 or 1024) otherwise.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(teamStandingsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |=  (composerImpl.g(pagerState) ? 32 : 16);
        }
        if ((changed & 896) == 0) {
            dirty |=  (composerImpl.i(onScroll) ? 256 : 128);
        }
        if ((changed & 7168) == 0) {
            dirty |=  (composerImpl.i(onRowTap) ? 2048 : 1024);
        }
        int changed2 = dirty;
        // Skip only when no parameter changed and the composer allows skipping.
        if ((5851 & changed2) != 1170 || !composerImpl.B()) {
            composerImpl.U(1948261796);
            o_2 none = null;
            Number it = teamStandingsState.emptyState;
            if (it != null) {
                EmptyTextKt.EmptyText(0, 2, composerImpl, null, l1_2.T(it.intValue(), composerImpl));
                none = o_2.a;
            }
            composerImpl.t(false);
            // none is still null only when emptyState was null, so the table is composed only when
            // no empty text was drawn.
            if (none == null) {
                Object cached = ComposeNodeUtils.rememberedValue(composerImpl, 773894976, -492369756);
                // Only when the remembered slot holds the i_2.b marker is a new value built from
                // EmptyCoroutineContext and stored through cacheScope; otherwise the stored value
                // is reused.
                Object rememberedValue = cached == i_2.b ? ComposeNodeUtils.cacheScope(p_2.n(EmptyCoroutineContext.b, composerImpl), composerImpl) : cached;
                composerImpl.t(false);
                w_2 coroutineScope = ((a0_2) rememberedValue).b;
                composerImpl.t(false);
                // The flags are remapped to the callee's slots. onScroll's slot moves from 896
                // down to 112 (>>3), and onRowTap's slot moves from 7168 up to 458752 (<<6). For
                // example, 1024 becomes 65536. The other slots are sent as 0.
                ScrollableTableKt.scrollableTable(teamStandingsState.scrollableTableState, onScroll, new TeamStandingsTabKt$TeamStandingsTab$4$1(pagerState, coroutineScope), 0L, 0L, onRowTap, composerImpl, changed2 >> 3 & 112 | changed2 << 6 & 458752, 24);
            }
        }
        else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamStandingsTabKt$TeamStandingsTab$5(teamStandingsState, pagerState, onScroll, onRowTap, changed);
        }
    }

    public static final void TeamStandingsTab(TeamStandingsViewModel model, v pagerState, c_2 onScroll, j_2 composer, int changed, int defaults) {
        int dirty;
        dd.a_2.p(pagerState, "pagerState");
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-613638569);
        // Bits 1, 2 and 4 of defaults mark model, pagerState and onScroll as defaulted. A
        // defaulted pagerState or onScroll has its slot forced to 48 or 384, both bits set.
        int modelDefault = defaults & 1;
        if (modelDefault != 0) {
            dirty = changed | 2;
        }
        else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        }
        else if ((changed & 112) == 0) {
            dirty |=  (composerImpl.g(pagerState) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        }
        else if ((changed & 896) == 0) {
            dirty |=  (composerImpl.i(onScroll) ? 256 : 128);
        }
        // The mask 731 keeps bit 1 and the two low bits of the first three slots, and 146 is
        // 2|16|128. Skipping is only considered when the model was defaulted, since only then does
        // its slot get set to 2.
        if (modelDefault == 1 && (dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    // -15 is ~14, so this clears the model's slot and leaves the other flags as
                    // they were.
                    dirty &= -15;
                }
            }
            else if (modelDefault != 0) {
                // No model passed: obtain it from the current ViewModelStoreOwner.
                composerImpl.U(1890788296);
                i1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                g_2 factory = l1_2.n(owner, composerImpl);
                composerImpl.U(1729797275);
                // The creation extras come from the owner when it is an androidx.lifecycle.n_2,
                // and otherwise fall back to n2.a_2.b.
                n2.b_2 extras = owner instanceof androidx.lifecycle.n_2 ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : n2.a_2.b;
                a1_2 viewModel = l8.b_2.u0(TeamStandingsViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.t(false);
                composerImpl.t(false);
                model = (TeamStandingsViewModel) viewModel;
                dirty &= -15;
            }
            composerImpl.u();
            AttachLifecycleObserverKt.LifecycleResumePauseEffect(model, composerImpl, 8);
            // The onRowTap argument wraps TeamStandingsViewModel.onRowTap(int). Only the
            // pagerState (112) and onScroll (896) slots are forwarded, so the inner overload
            // computes the state and onRowTap slots itself.
            TeamStandingsTab((TeamStandingsState) androidx.lifecycle.compose.a_2.e(model.state, composerImpl).getValue(), pagerState, onScroll, new TeamStandingsTabKt$TeamStandingsTab$1(1, model, TeamStandingsViewModel.class, "onRowTap", "onRowTap(I)V", 0), composerImpl, dirty & 112 | dirty & 896);
        }
        // A copy of model, which the defaulting step may have replaced, goes into the scope's
        // stored object together with the original changed and defaults values.
        TeamStandingsViewModel model2 = model;
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamStandingsTabKt$TeamStandingsTab$2(model2, pagerState, onScroll, changed, defaults);
        }
    }
}
