/*
 * Composes the team roster tab. TeamRosterScreen uses the TeamRosterViewModel it is given, or
 * fetches one, and reads its RosterState. It then shows either the empty-state message or
 * RosterTabContent, which hands onScroll and a lambda built from the state to
 * GameScreenKt.LazyColumnScrollListener. RosterRow lays out one player in a box: an optional
 * headshot image beside styled text holding the name and a secondary-coloured subtitle.
 */
package com.selterex.app.compose.screen.team.roster;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.u;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.i1_2;

import callbacks.AdEventCallback;
import callbacks.AdSizeCallback;
import callbacks.Producer;

import composeutils.ComposeLambdaUtils;

import dimens.DimensKt;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import factories.ViewModelFactory;

import kotlin.collections.r_2;

import kotlininternal.Intrinsics;

import results.EmptyResult;

import uihelpers.CoroutineIntrinsicsKt;

import unnamed.ComposeNodeUtils;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

public abstract class TeamRosterTabKt {
  public static final void RosterTabContent(RosterState state, AdEventCallback onScroll, j_2 composer, int $changed) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(onScroll, "onScroll");
    n_2 composer2 = (n_2) composer;
    composer2.V(-1888097641);
    int $dirty = $changed;
    // state takes bits 1–3 of $dirty (mask 14) and onScroll takes bits 4–6 (mask 112). A slot is
    // filled from g() or i() only when the caller left it at zero, giving 4 or 2 and 32 or 16.
    if (($changed & 14) == 0) {
      $dirty |= composer2.g(state) ? 4 : 2;
    }
    if (($changed & 112) == 0) {
      $dirty |= composer2.i(onScroll) ? 32 : 16;
    }
    // Mask 91 keeps bits 0, 1, 3, 4 and 6, and skipping needs the masked value to be 18 (2+16)
    // with B() true. So a state slot of 4 or an onScroll slot of 32 makes the body run.
    if (($dirty & 91) != 18 || !composer2.B()) {
      composer2.U(-1466095683);
      // The lambda is rebuilt only when the state slot is 4 or K() returns i_2.b. Otherwise the
      // instance from the earlier pass, holding the earlier state, is reused.
      boolean invalid$iv2 = ($dirty & 14) == 4;
      Object value$iv2 = composer2.K();
      if (invalid$iv2 || value$iv2 == i_2.b) {
        value$iv2 = new TeamRosterTabKt$TeamRosterTab$4$1(state);
        composer2.g0(value$iv2);
      }
      Object rememberedValue$iv = value$iv2;
      composer2.t(false);
      // $dirty & 112 passes onScroll's slot on unchanged, because onScroll is the second argument
      // here too. The 5 sets bits 0 and 2, the positions of the two null arguments, matching the
      // one-bit-per-argument $default scheme of TeamRosterScreen.
      GameScreenKt.LazyColumnScrollListener(null, onScroll, null, (AdEventCallback) rememberedValue$iv, composer2, $dirty & 112, 5);
    } else {
      composer2.P();
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new TeamRosterTabKt$TeamRosterTab$5(state, onScroll, $changed);
    }
  }

  public static final void RosterRow(RosterRowItem item, boolean showHeadshots, j_2 composer, int $changed) {
    n_2 composer2 = (n_2) composer;
    composer2.V(2142487132);
    int $dirty = $changed;
    // Uses the same slot layout and 91/18 skip test as RosterTabContent, with item read through
    // g() and showHeadshots through h().
    if (($changed & 14) == 0) {
      $dirty |= composer2.g(item) ? 4 : 2;
    }
    if (($changed & 112) == 0) {
      $dirty |= composer2.h(showHeadshots) ? 32 : 16;
    }
    if (($dirty & 91) == 18 && composer2.B()) {
      composer2.P();
    } else {
      k_2 modifier = k_2.b;
      // After the full-width modifier (1.0f) the values are 12 and 8; headshot rows get 2 instead
      // of 8.
      androidx.compose.ui.n_2 modifier2 = androidx.compose.foundation.layout.a_2.p(w0_2.c(modifier, 1.0f), 12, !showHeadshots ? 8 : 2);
      composer2.U(733328855);
      g0_2 measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composer2);
      composer2.U(-1323940314);
      int compositeKeyHash$iv = composer2.P;
      androidx.compose.runtime.l1_2 currentCompositionLocalMap$iv = composer2.p();
      h_2.d0.getClass();
      Producer factory$iv = androidx.compose.ui.node.g_2.b;
      androidx.compose.runtime.internal.b_2 materialized$iv = p_2.l(modifier2);
      // The row can only be composed when composer2.a is an androidx.compose.runtime.d_2;
      // otherwise invalidApplier is called, and if it returns, throw null raises a
      // NullPointerException.
      if (!(composer2.a instanceof androidx.compose.runtime.d_2)) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composer2.X();
      if (composer2.O) {
        composer2.o(factory$iv);
      } else {
        composer2.j0();
      }
      kotlinx.coroutines.x_2.w(composer2, measurePolicy, androidx.compose.ui.node.g_2.e);
      kotlinx.coroutines.x_2.w(composer2, currentCompositionLocalMap$iv, androidx.compose.ui.node.g_2.d);
      AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      if (composer2.O || !Intrinsics.areEqual(composer2.K(), compositeKeyHash$iv)) {
        ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv, composer2, compositeKeyHash$iv, setCompositeKeyHash);
      }
      ComposeNodeUtils.materializeAndStartGroup(0, materialized$iv, new b2_2(composer2), composer2, 2058660585);
      androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
      composer2.U(-1090180397);
      androidx.compose.ui.g_2 alignment = androidx.compose.ui.a_2.e;
      // The image is composed only in headshot rows, sized 42 and placed with the same alignment
      // as the text. The trailing 12 sets bits 2 and 3, for its two null arguments.
      if (showHeadshots) {
        String str = item.headshotUrl;
        if (str == null) {
          str = "";
        }
        FadeImageKt.FadeImage(str, w0_2.h(boxScope.a(modifier, alignment), 42), null, null, composer2, 0, 12);
      }
      composer2.t(false);
      androidx.compose.ui.n_2 modifier5 = boxScope.a(modifier, alignment);
      // The leading value of 52 for headshot rows is 10 more than the image's 42; rows without
      // headshots get 0.
      androidx.compose.ui.n_2 modifier6 = androidx.compose.foundation.layout.a_2.s(modifier5, (float) (showHeadshots ? 52 : 0), 6, 0.0f, 6.0f, 4);
      composer2.U(-1090179977);
      androidx.compose.ui.text.c_2 textBuilder = new androidx.compose.ui.text.c_2();
      textBuilder.c(item.playerName);
      // Jersey number and position, skipping missing values
      String subtitle = r_2.a0(kotlin.collections.m_2.U(new String[]{item.jersey, item.position}), " ", null, null, null, 62);
      composer2.U(-1090179806);
      // Unless K0(subtitle) is true, the subtitle follows a newline in headshot rows, putting name
      // and subtitle on two lines, or a space otherwise, keeping them on one line.
      if (!kotlin.text.i_2.K0(subtitle)) {
        if (showHeadshots) {
          textBuilder.c("\n");
        } else {
          textBuilder.c(" ");
        }
        long subtitleFontSize = DimensKt.sp(13);
        long subtitleColor = ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).textColors.secondary;
        androidx.compose.ui.text.font.m_2 subtitleWeight = androidx.compose.ui.text.font.m_2.e;
        // The subtitle style uses size 13, the secondary text colour and weight m_2.e. The index
        // from g() is passed to e() in finally, so that call runs even if appending the subtitle
        // throws.
        int styleIndex = textBuilder.g(new u(subtitleColor, subtitleFontSize, subtitleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
        try {
          textBuilder.c(subtitle);
        } finally {
          textBuilder.e(styleIndex);
        }
      }
      composer2.t(false);
      androidx.compose.ui.text.e_2 text = textBuilder.h();
      composer2.t(false);
      long fontSize = DimensKt.sp(14);
      long lineHeight = DimensKt.sp(16);
      // The text as a whole is composed with the primary colour, size 14, line height 16 and
      // weight m_2.f.
      t0_2.c(text, modifier6, ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).textColors.primary, fontSize, null, androidx.compose.ui.text.font.m_2.f, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer2, 199680, 6, 261072);
      ComposeNodeUtils.endGroups(composer2, false, true, false, false);
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      endRestartGroup.d = new TeamRosterTabKt$RosterRow$2(item, showHeadshots, $changed);
    }
  }

  public static final void TeamRosterScreen(TeamRosterViewModel viewModel, AdEventCallback onScroll, j_2 composer, int $changed, int $default) {
    TeamRosterViewModel viewModel2 = viewModel;
    Intrinsics.checkNotNullParameter(onScroll, "onScroll");
    n_2 composer2 = (n_2) composer;
    composer2.V(903030637);
    int $dirty = $changed;
    // i is 1 when bit 0 of $default marks viewModel as omitted, and its slot is then preset to 2;
    // an omitted onScroll gets 48. Skipping needs that omission, a masked value of 18 and B()
    // true.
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
      // With bit 0 of $changed set and A() false, viewModel2 stays as passed. In both branches an
      // omitted viewModel's slot is cleared by & -15, which zeroes bits 1–3.
      if (($changed & 1) != 0 && !composer2.A()) {
        composer2.P();
        if (i != 0) {
          $dirty &= -15;
        }
      } else if (i != 0) {
        composer2.U(1890788296);
        i1_2 local$iv = androidx.lifecycle.viewmodel.compose.a_2.a(composer2);
        // Without a ViewModelStoreOwner, composition stops with an IllegalStateException.
        if (local$iv == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelFactory factory$iv = CoroutineIntrinsicsKt.createViewModelFactory(local$iv, composer2);
        composer2.U(1729797275);
        ViewModelExtras defaultCreationExtras$iv$iv = local$iv instanceof androidx.lifecycle.n_2
            ? ((androidx.lifecycle.n_2) local$iv).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
        a1_2 viewModel$iv$iv = DimensKt.createViewModel(TeamRosterViewModel.class, local$iv, factory$iv, defaultCreationExtras$iv$iv, composer2);
        composer2.t(false);
        composer2.t(false);
        viewModel2 = (TeamRosterViewModel) viewModel$iv$iv;
        $dirty &= -15;
      }
      composer2.u();
      AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel2, composer2, 8);
      RosterState state = (RosterState) androidx.lifecycle.compose.a_2.e(viewModel2.uiState, composer2).getValue();
      Integer emptyStateResId = state.emptyState;
      composer2.U(-1466095986);
      // Only a null emptyState reaches RosterTabContent, so an empty rows list with no message
      // still goes there, with no blank-screen fallback.
      EmptyResult emptyShown = null;
      if (emptyStateResId != null) {
        EmptyTextKt.EmptyTextResource(emptyStateResId.intValue(), null, composer2, 0, 2);
        emptyShown = EmptyResult.INSTANCE;
      }
      composer2.t(false);
      if (emptyShown == null) {
        // onScroll occupies bits 4–6 both here and in RosterTabContent, so its slot is forwarded
        // as is.
        RosterTabContent(state, onScroll, composer2, $dirty & 112);
      }
    }
    s1_2 endRestartGroup = composer2.v();
    if (endRestartGroup != null) {
      // The TeamRosterTab$3 object receives the caller's $changed and $default, not $dirty, along
      // with viewModel2, which is the fetched instance when one was created above.
      endRestartGroup.d = new TeamRosterTabKt$TeamRosterTab$3(viewModel2, onScroll, $changed, $default);
    }
  }
}
