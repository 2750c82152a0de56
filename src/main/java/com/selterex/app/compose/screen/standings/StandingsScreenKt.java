/*
 * Renders the standings screen in Compose. StandingsScreenWithViewModel reads the view model's
 * state, reports the top bar state and passes the state to StandingsScreen. StandingsScreen shows
 * either an empty-state text or a tab layout whose pager page count comes from the state.
 * toScrollableTableRows turns one standings section into table sections by registering one builder
 * lambda per subsection. Both composables fold per-argument bits into a dirty mask, and that mask
 * decides whether content is skipped and whether the cached page-count lambda is rebuilt.
 */
package com.selterex.app.compose.screen.standings;

import androidx.compose.foundation.pager.z_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.stats.ScrollableTableBuilder;
import com.selterex.app.compose.component.tabs.TabsKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.response.StandingsSection;
import com.selterex.domain.response.StandingsSubSection;

import h5.ComposeLambdaUtils;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

import r7.EmptySentinel;

import vc.Unit;

import z8.CoroutineIntrinsicsKt;

/** Standings screen: tabs of scrollable tables, or an empty-state text. */
public abstract class StandingsScreenKt {
    public static final void StandingsScreen(StandingsState state, ed.Function1 onRowTap, j_2 composer, int changed) {
        dd.Intrinsics.checkNotNullParameter(state, "state");
        dd.Intrinsics.checkNotNullParameter(onRowTap, "onRowTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-883294452);
        // The field of changed under mask 14 belongs to state. When that field is 0, dirty takes 4
        // or 2 depending on composerImpl.g(state), ORed into changed. Otherwise changed is kept as
        // is.
        int dirty = (changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            // onRowTap uses the next field (mask 112), which takes 32 or 16.
            dirty |= composerImpl.i(onRowTap) ? 32 : 16;
        }
        Unit emptyResult = null;
        // Mask 91 keeps bits 1, 2, 8, 16 and 64. The result is 18 only when the state field is 2
        // and the onRowTap field is 16; for example, changed 0 with both checks false gives 2|16 =
        // 18. Then, if B() is true, the content branch is skipped.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(444257745);
            Number number = state.emptyState;
            if (number != null) {
                // A non-null emptyState is a string resource id. Its text is shown and emptyResult
                // is set, which skips the tab layout below, so tabs and empty text never appear
                // together.
                EmptyTextKt.EmptyText(0, 2, composerImpl, null, CoroutineIntrinsicsKt.stringResource(number.intValue(), composerImpl));
                emptyResult = Unit.INSTANCE;
            }
            composerImpl.t(false);
            if (emptyResult == null) {
                Object remembered = unnamed.ComposeNodeUtils.startGroupsAndGetRememberedValue(composerImpl, 773894976, -492369756);
                EmptySentinel empty = i_2.b;
                // A slot equal to the sentinel i_2.b leads to creating a new holder from a context
                // built on EmptyCoroutineContext. Any other slot value is reused as the holder.
                Object scopeHolder = remembered == empty ? unnamed.ComposeNodeUtils.createCoroutineScope(p_2.n(EmptyCoroutineContext.b, composerImpl), composerImpl) : remembered;
                composerImpl.t(false);
                w_2 coroutineScope = ((a0_2) scopeHolder).b;
                composerImpl.t(false);
                composerImpl.U(-944640628);
                // stateChanged holds only when the state field of dirty is exactly 4. In that
                // case, or when the slot still holds the sentinel, a new page-count lambda over
                // the current state is built and stored. Otherwise the cached lambda is reused.
                boolean stateChanged = (dirty & 14) == 4;
                Object pageCountValue = composerImpl.K();
                if (stateChanged || pageCountValue == empty) {
                    pageCountValue = new StandingsScreenKt$StandingsScreen$4$pagerState$1$1(state);
                    composerImpl.g0(pageCountValue);
                }
                ed.Function0 pageCount = (ed.Function0) pageCountValue;
                composerImpl.t(false);
                androidx.compose.foundation.pager.w_2 pagerState = z_2.a(pageCount, composerImpl);
                // SimpleTabLayout receives the tabs, a pager state built from that page count, the
                // shared lambda1 and a content lambda. The content lambda carries state, onRowTap,
                // pagerState and the coroutine scope.
                TabsKt.SimpleTabLayout(state.tabs, pagerState, StandingsScreenLambdas.lambda1, ComposeLambdaUtils.composableLambda(composerImpl, 1127995404, new StandingsScreenKt$StandingsScreen$4$1(state, onRowTap, pagerState, coroutineScope)), composerImpl, 3456);
            }
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // When v() returns a scope, a lambda holding state, onRowTap and the original changed
            // value (not dirty) is stored in its d field.
            scope.d = new StandingsScreenKt$StandingsScreen$5(state, onRowTap, changed);
        }
    }

    public static final void StandingsScreenWithViewModel(StandingsViewModel viewModel, ed.Function1 onTopBarStateChange, j_2 composer, int changed) {
        dd.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        dd.Intrinsics.checkNotNullParameter(onTopBarStateChange, "onTopBarStateChange");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1046475841);
        // The lifecycle effect is attached before the state is read.
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composerImpl, 8);
        StandingsState standingsState = (StandingsState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composerImpl).getValue();
        // Runs on every execution of this function, not only when topBarState changes, so the
        // receiver gets repeated identical values.
        onTopBarStateChange.invoke(standingsState.topBarState);
        // Row taps go through a bound reference to the view model's onRowTap, which takes an int.
        // Passing changed 0 makes StandingsScreen compute its own dirty bits.
        StandingsScreen(standingsState, new StandingsScreenKt$StandingsScreen$1(1, viewModel, StandingsViewModel.class, "onRowTap", "onRowTap(I)V", 0), composerImpl, 0);
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StandingsScreenKt$StandingsScreen$2(viewModel, onTopBarStateChange, changed);
        }
    }

    public static final void toScrollableTableRows(StandingsSection section, int sectionIndex, ScrollableTableBuilder scrollableTableBuilder, List list, com.selterex.domain.usecase.TeamRecordProvider teamProvider, com.selterex.domain.usecase.AppConfigProvider appConfigProvider, TeamVisualProvider teamCacheProvider, com.selterex.domain.usecase.TeamFavorites teamFavorites) {
        dd.Intrinsics.checkNotNullParameter(teamProvider, "teamProvider");
        dd.Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        dd.Intrinsics.checkNotNullParameter(teamCacheProvider, "teamCacheProvider");
        dd.Intrinsics.checkNotNullParameter(teamFavorites, "teamFavorites");
        List<StandingsSubSection> subsections = section.subsections;
        // A null subsections list adds nothing. Otherwise addSection runs once per subsection; for
        // example, three subsections give indices 0, 1 and 2 with the same sectionIndex.
        if (subsections != null) {
            int index = 0;
            for (Object obj : subsections) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow past Integer.MAX_VALUE entries.
                // throwIndexOverflow then runs before that entry is added.
                if (index < 0) {
                    RemoveAdsScreenKt.throwIndexOverflow();
                    throw null;
                }
                // Each builder lambda captures the table builder, both indices, the subsection,
                // the caller's list, the parent section and the four providers.
                scrollableTableBuilder.addSection(new StandingsViewModelKt$toScrollableTableRows$1$1(scrollableTableBuilder, sectionIndex, index, (StandingsSubSection) obj, list, section, teamProvider, appConfigProvider, teamCacheProvider, teamFavorites));
                index = nextIndex;
            }
        }
    }
}
