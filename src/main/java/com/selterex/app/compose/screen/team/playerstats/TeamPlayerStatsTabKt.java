/*
 * Composes the team player-stats tab. TeamPlayerStatsContent uses the TeamPlayerStatsViewModel it
 * is given, or fetches one from the current ViewModelStoreOwner, and reads its uiStateFlow. It
 * then shows either the empty-state message or a scrollable table whose tap handler gets the pager
 * state and a remembered coroutine scope. $dirty keeps a three-bit slot per parameter (masks 14,
 * 112, 896), and $default keeps one bit per omitted argument.
 */
package com.selterex.app.compose.screen.team.playerstats;

import androidx.compose.foundation.pager.v;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.i1_2;

import callbacks.AdEventCallback;

import dimens.DimensKt;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import factories.ViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlininternal.Intrinsics;

import kotlinx.coroutines.w_2;

import results.EmptyResult;

import uihelpers.CoroutineIntrinsicsKt;

import unnamed.ComposeNodeUtils;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.stats.ScrollableTableKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;

public abstract class TeamPlayerStatsTabKt {
  public static final void TeamPlayerStatsContent(TeamPlayerStatsViewModel viewModel, v pagerState, AdEventCallback onScroll, j_2 composer, int $changed, int $default) {
    TeamPlayerStatsViewModel viewModel2 = viewModel;
    Intrinsics.checkNotNullParameter(pagerState, "pagerState");
    Intrinsics.checkNotNullParameter(onScroll, "onScroll");
    n_2 composer2 = (n_2) composer;
    composer2.V(-1708665609);
    int $dirty = $changed;
    // i is 1 when viewModel is omitted, and its slot is then preset to 2. An omitted pagerState or
    // onScroll gets 48 or 384; otherwise a slot the caller left at zero is filled from g() or i().
    int i = $default & 1;
    if (i != 0) {
      $dirty |= 2;
    }
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 112) == 0) {
      $dirty |= composer2.g(pagerState) ? 32 : 16;
    }
    if (($default & 4) != 0) {
      $dirty |= 384;
    } else if (($changed & 896) == 0) {
      $dirty |= composer2.i(onScroll) ? 256 : 128;
    }
    // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2+16+128, one low bit per slot. The
    // body is skipped only when viewModel was omitted, the masked value matches and B() is true.
    // For example, a pagerState slot of 32 gives 162, which masks to 130, so the body runs.
    if (!(i == 1 && ($dirty & 731) == 146) || !composer2.B()) {
      composer2.R();
      // With bit 0 of $changed set and A() false, viewModel2 stays as passed. In both branches an
      // omitted viewModel's slot is cleared by & -15 (…11110001), which zeroes bits 1–3.
      if (($changed & 1) != 0 && !composer2.A()) {
        composer2.P();
        if (i != 0) {
          $dirty &= -15;
        }
      } else if (i != 0) {
        composer2.U(1890788296);
        i1_2 local$iv = androidx.lifecycle.viewmodel.compose.a_2.a(composer2);
        // Without a ViewModelStoreOwner, composition stops here with an IllegalStateException.
        if (local$iv == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelFactory factory$iv = CoroutineIntrinsicsKt.createViewModelFactory(local$iv, composer2);
        composer2.U(1729797275);
        // Owners that are instances of androidx.lifecycle.n_2 supply their own default creation
        // extras; any other owner gets EmptyViewModelExtras.
        ViewModelExtras defaultCreationExtras$iv$iv = local$iv instanceof androidx.lifecycle.n_2
            ? ((androidx.lifecycle.n_2) local$iv).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
        a1_2 viewModel$iv$iv = DimensKt.createViewModel(TeamPlayerStatsViewModel.class, local$iv, factory$iv, defaultCreationExtras$iv$iv, composer2);
        composer2.t(false);
        composer2.t(false);
        viewModel2 = (TeamPlayerStatsViewModel) viewModel$iv$iv;
        $dirty &= -15;
      }
      composer2.u();
      AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel2, composer2, 8);
      TeamPlayerStatsState teamPlayerStatsState = (TeamPlayerStatsState) androidx.lifecycle.compose.a_2.e(viewModel2.uiStateFlow, composer2).getValue();
      Integer emptyStateResId = teamPlayerStatsState.emptyState;
      composer2.U(1136610022);
      // emptyShown stays null unless the message was composed, and that null is the only way into
      // the table branch. Unlike TeamNewsContent, this method has no separate blank-screen case.
      EmptyResult emptyShown = null;
      if (emptyStateResId != null) {
        EmptyTextKt.EmptyTextResource(emptyStateResId.intValue(), null, composer2, 0, 2);
        emptyShown = EmptyResult.INSTANCE;
      }
      composer2.t(false);
      if (emptyShown == null) {
        // Remembered coroutine scope used by the table's tap handler to drive the pager
        Object rememberedValue$iv = ComposeNodeUtils.rememberedInGroups(composer2, 773894976, -492369756);
        // A new scope wrapper is built only when the stored value equals i_2.b; otherwise the
        // stored one is reused.
        Object scopeWrapper = rememberedValue$iv == i_2.b
            ? ComposeNodeUtils.rememberScopeWrapper(p_2.n(EmptyCoroutineContext.b, composer2), composer2) : rememberedValue$iv;
        composer2.t(false);
        w_2 coroutineScope = ((a0_2) scopeWrapper).b;
        composer2.t(false);
        // onScroll sits in bits 7–9 of $dirty here but is scrollableTable's second argument, so >>
        // 3 & 112 moves its slot to bits 4–6. For example, 256 becomes 32.
        ScrollableTableKt.scrollableTable(teamPlayerStatsState.scrollableTableState, onScroll, new TeamPlayerStatsTabKt$TeamPlayerStatsTab$2$1(pagerState, coroutineScope), 0L, 0L, null, composer2, ($dirty >> 3) & 112, 56);
      }
    } else {
      composer2.P();
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new TeamPlayerStatsTabKt$TeamPlayerStatsTab$3(viewModel2, pagerState, onScroll, $changed, $default);
    }
  }
}
