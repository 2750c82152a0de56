package com.selterex.app.compose.screen.team.news;

import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.i1_2;

import callbacks.AdEventCallback;

import dimens.DimensKt;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import factories.ViewModelFactory;

import kotlininternal.Intrinsics;

import results.EmptyResult;

import uihelpers.CoroutineIntrinsicsKt;

import com.selterex.app.compose.component.AppSwitchKt;
import com.selterex.app.compose.component.SafeUriHandler;
import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.ui.activities.ActivityCompositionLocals;

public abstract class TeamNewsTabKt {
  public static final void TeamNewsContent(TeamNewsState state, AdEventCallback onScroll, AdEventCallback onArticleTap, j_2 composer, int $changed) {
    EmptyResult emptyShown;
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(onScroll, "onScroll");
    Intrinsics.checkNotNullParameter(onArticleTap, "onArticleTap");
    n_2 composer2 = (n_2) composer;
    composer2.V(811789127);
    int $dirty = $changed;
    if (($changed & '\u000e') == 0) {
      $dirty |= composer2.g(state) ? 4 : 2;
    }
    if (($changed & 112) == 0) {
      $dirty |= composer2.i(onScroll) ? 32 : 16;
    }
    if (($changed & 896) == 0) {
      $dirty |= composer2.i(onArticleTap) ? 256 : 128;
    }
    if (($dirty & 731) != 146 || !composer2.B()) {
      composer2.U(-108343864);
      // An empty-state message replaces the list when present
      Integer emptyStateResId = state.emptyState;
      if (emptyStateResId == null) {
        emptyShown = null;
      } else {
        EmptyTextKt.EmptyText(0, 2, composer2, null, CoroutineIntrinsicsKt.stringResource(emptyStateResId.intValue(), composer2));
        emptyShown = EmptyResult.INSTANCE;
      }
      composer2.t(false);
      if (emptyShown == null) {
        if (state.items.isEmpty()) {
          composer2.U(1296127163);
          AppSwitchKt.BlankScreen(composer2, 0);
          composer2.t(false);
        } else {
          composer2.U(1296126927);
          boolean invalid$iv = ($dirty & 14) == 4 | ($dirty & 896) == 256;
          composer2.U(1296127017);
          Object value$iv = composer2.K();
          if (invalid$iv || value$iv == i_2.b) {
            value$iv = new TeamNewsTabKt$TeamNewsTab$4$1$1(state, onArticleTap);
            composer2.g0(value$iv);
          }
          Object rememberedValue$iv = value$iv;
          composer2.t(false);
          GameScreenKt.LazyColumnScrollListener(null, onScroll, null, (AdEventCallback) rememberedValue$iv, composer2, $dirty & 112, 5);
          composer2.t(false);
        }
      }
    } else {
      composer2.P();
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new TeamNewsTabKt$TeamNewsTab$5(state, onScroll, onArticleTap, $changed);
    }
  }

  public static final void TeamNewsScreen(TeamNewsViewModel viewModel, AdEventCallback onScroll, j_2 composer, int $changed, int $default) {
    TeamNewsViewModel viewModel2 = viewModel;
    Intrinsics.checkNotNullParameter(onScroll, "onScroll");
    n_2 composer2 = (n_2) composer;
    composer2.V(-1630679891);
    int $dirty = $changed;
    int i = $default & 1;
    if (i != 0) {
      $dirty |= 2;
    }
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 112) == 0) {
      $dirty |= composer2.i(onScroll) ? 32 : 16;
    }
    if ((i == 1 && ($dirty & 91) == 18) && composer2.B()) {
      composer2.P();
    } else {
      composer2.R();
      if (($changed & 1) != 0 && !composer2.A()) {
        composer2.P();
        if (i != 0) {
          $dirty &= -15;
        }
      } else if (i != 0) {
        composer2.U(1890788296);
        i1_2 local$iv = androidx.lifecycle.viewmodel.compose.a_2.a(composer2);
        if (local$iv == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelFactory factory$iv = CoroutineIntrinsicsKt.createViewModelFactory(local$iv, composer2);
        composer2.U(1729797275);
        ViewModelExtras defaultCreationExtras$iv$iv = local$iv instanceof androidx.lifecycle.n_2
            ? ((androidx.lifecycle.n_2) local$iv).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
        a1_2 viewModel$iv$iv = DimensKt.createViewModel(TeamNewsViewModel.class, local$iv, factory$iv, defaultCreationExtras$iv$iv, composer2);
        composer2.t(false);
        composer2.t(false);
        viewModel2 = (TeamNewsViewModel) viewModel$iv$iv;
        $dirty &= -15;
      }
      composer2.u();
      AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel2, composer2, 8);
      TeamNewsState state = (TeamNewsState) androidx.lifecycle.compose.a_2.e(viewModel2.uiState, composer2).getValue();
      SafeUriHandler safeUriHandler = (SafeUriHandler) composer2.m(ActivityCompositionLocals.LocalSafeUriHandler);
      TeamNewsContent(state, onScroll, new TeamNewsTabKt$TeamNewsTab$1(safeUriHandler, viewModel2), composer2, $dirty & 112);
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new TeamNewsTabKt$TeamNewsTab$2(viewModel2, onScroll, $changed, $default);
    }
  }
}
