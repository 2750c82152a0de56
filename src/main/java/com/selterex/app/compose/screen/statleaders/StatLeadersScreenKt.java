/*
 * Draws the stat leaders screen in three composable layers. The view-model overload reads the
 * current StatLeadersScreenState, applies an optional filter index, reports the top bar state and
 * delegates to the state overload, which shows either EmptyText or a SimpleTabLayout over the
 * tabs; StatLeadersList builds list content from an item list. Each composable folds its arguments
 * into a dirty bitmask that decides skipping and when cached lambda objects are rebuilt.
 */
package com.selterex.app.compose.screen.statleaders;

import androidx.compose.foundation.pager.z_2;
import androidx.compose.runtime.s1_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.tabs.TabsKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.domain.model.config.StatLeadersFilter;

import h5.x_2;

import kotlin.collections.r_2;

import z8.l1_2;

public abstract class StatLeadersScreenKt {
    /**
     * Each argument owns a three-bit field in dirty, at masks 14, 112, 896, 7168, 57344 and
     * 458752; in the first field 4 marks a changed value, 2 an unchanged one and 6 a defaulted
     * one, and each later field uses the same values shifted left by three bits.
     */
    public static final void StatLeadersList(androidx.compose.ui.n_2 modifier, nd.b_2 items, boolean showingImage, boolean compact, ed.e_2 onRowTap, ed.e_2 onViewMoreTap, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        dd.a_2.p(items, "items");
        dd.a_2.p(onRowTap, "onRowTap");
        dd.a_2.p(onViewMoreTap, "onViewMoreTap");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1680026739);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (composerImpl.g(modifier)) {
                dirty = 4 | changed;
            } else {
                dirty = 2 | changed;
            }
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(items) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(showingImage) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(compact) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.i(onRowTap) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.i(onViewMoreTap) ? 131072 : 65536;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((374491 & dirty) == 74898 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.k_2.b;
            }
            composerImpl.U(2021922556);
            // The modifier field is left out because the content object built below does not
            // capture modifier; a defaulted field such as items at 48 is not 32, so it does not
            // count as changed.
            boolean inputsChanged = (dirty & 112) == 32 | (dirty & 7168) == 2048 | (dirty & 896) == 256 | (dirty & 458752) == 131072 | (57344 & dirty) == 16384;
            Object listContent = composerImpl.K();
            if (inputsChanged || listContent == androidx.compose.runtime.i_2.b) {
                // Built from items, compact, showingImage and both callbacks, the same five
                // arguments that inputsChanged watches.
                listContent = new StatLeadersScreenKt$StatLeadersList$1$1(items, compact, showingImage, onViewMoreTap, onRowTap);
                composerImpl.g0(listContent);
            }
            ed.c_2 content = (ed.c_2) listContent;
            composerImpl.t(false);
            androidx.compose.foundation.lazy.a_2.a(modifier, null, null, false, null, null, null, false, content, composerImpl, dirty & 14, 254);
        }
        s1_2 v = composerImpl.v();
        if (v != null) {
            // The stored lambda gets the caller's changed and defaults rather than dirty, so any
            // rerun from it recomputes the bitmask from scratch.
            v.d = new StatLeadersScreenKt$StatLeadersList$2(modifier, items, showingImage, compact, onRowTap, onViewMoreTap, changed, defaults);
        }
    }

    public static final void StatLeadersScreen(StatLeadersScreenState statLeadersScreenState, ed.e_2 onRowTap, ed.e_2 onViewMoreTap, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(statLeadersScreenState, "state");
        dd.a_2.p(onRowTap, "onRowTap");
        dd.a_2.p(onViewMoreTap, "onViewMoreTap");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1143759);
        int dirty = changed;
        if ((changed & 14) == 0) {
            if (composerImpl.g(statLeadersScreenState)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changed & 112) == 0) {
            if (composerImpl.i(onRowTap)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (composerImpl.i(onViewMoreTap)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // 731 keeps bit 0 and the 2 and 8 bits of the three fields, and 146 is 2+16+128; for
        // example, a changed onRowTap sets 32 instead of 16, the masked value becomes 130 and the
        // body runs.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(-811193287);
            // Stays null unless EmptyText is emitted, so the tab layout below is drawn only when
            // emptyState is null.
            vc.o_2 emptyShown = null;
            Integer emptyState = statLeadersScreenState.emptyState;
            if (emptyState != null) {
                EmptyTextKt.EmptyText(0, 2, composerImpl, null, l1_2.T(emptyState.intValue(), composerImpl));
                emptyShown = vc.o_2.a;
            }
            composerImpl.t(false);
            if (emptyShown == null) {
                composerImpl.U(-276475650);
                // Only a changed state (field value 4) rebuilds the page count lambda, since that
                // lambda captures only the state.
                boolean stateChanged = (dirty & 14) == 4;
                Object pageCount = composerImpl.K();
                if (stateChanged || pageCount == androidx.compose.runtime.i_2.b) {
                    pageCount = new StatLeadersScreenKt$StatLeadersScreen$6$1$1(statLeadersScreenState);
                    composerImpl.g0(pageCount);
                }
                ed.a_2 pageCountProvider = (ed.a_2) pageCount;
                composerImpl.t(false);
                TabsKt.SimpleTabLayout(statLeadersScreenState.tabs, z_2.a(pageCountProvider, composerImpl), StatLeadersLambdas.lambda1, x_2.B(composerImpl, 370500913, new StatLeadersScreenKt$StatLeadersScreen$6$2(statLeadersScreenState, onRowTap, onViewMoreTap)), composerImpl, 3456);
            }
        }
        s1_2 v = composerImpl.v();
        if (v != null) {
            v.d = new StatLeadersScreenKt$StatLeadersScreen$7(statLeadersScreenState, onRowTap, onViewMoreTap, changed);
        }
    }

    public static final void StatLeadersScreen(StatsLeadersViewModel statsLeadersViewModel, ed.c_2 onTopBarStateChange, Integer filterIndex, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(statsLeadersViewModel, "viewModel");
        dd.a_2.p(onTopBarStateChange, "onTopBarStateChange");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1794540455);
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(statsLeadersViewModel, composerImpl, 8);
        StatLeadersScreenState statLeadersScreenState = (StatLeadersScreenState) androidx.lifecycle.compose.a_2.e(statsLeadersViewModel.state, composerImpl).getValue();
        // A non-null filterIndex is turned into a Filter through filterEntries, with Filter.All
        // used whenever the lookup gives null.
        if (filterIndex != null) {
            StatLeadersFilter.Filter filter = (StatLeadersFilter.Filter) r_2.W(filterIndex.intValue(), StatLeadersEntries.filterEntries);
            if (filter == null) {
                filter = StatLeadersFilter.Filter.All;
            }
            // This runs during composition, so every recomposition in which the looked-up filter
            // still differs from the one in settings starts onFilterSelection again.
            if (filter != statsLeadersViewModel.settingsProvider.getStatLeadersFilter().getFilter()) {
                dd.a_2.O(l1_2.z(statsLeadersViewModel), null, null, new StatsLeadersViewModel$onFilterSelection$1(statsLeadersViewModel, filter, null), 3);
            }
        }
        // Called on every composition of this overload, passing the current topBarState upward.
        onTopBarStateChange.invoke(statLeadersScreenState.topBarState);
        // The descriptors show that onRowTap takes an int and an item Type and that onViewMoreTap
        // takes two ints; changed is 0 because fresh reference objects are made on each pass.
        StatLeadersScreen(statLeadersScreenState, new StatLeadersScreenKt$StatLeadersScreen$2(2, statsLeadersViewModel, StatsLeadersViewModel.class, "onRowTap", "onRowTap(ILcom/selterex/app/compose/screen/statleaders/StatLeadersState$Item$Type;)V", 0), new StatLeadersScreenKt$StatLeadersScreen$3(2, statsLeadersViewModel, StatsLeadersViewModel.class, "onViewMoreTap", "onViewMoreTap(II)V", 0), composerImpl, 0);
        s1_2 v = composerImpl.v();
        if (v != null) {
            v.d = new StatLeadersScreenKt$StatLeadersScreen$4(statsLeadersViewModel, onTopBarStateChange, filterIndex, changed);
        }
    }
}
