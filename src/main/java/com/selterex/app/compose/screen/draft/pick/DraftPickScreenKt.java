/*
 * Renders the draft pick screen. DraftPickScreen attaches the view model to a lifecycle effect,
 * reads the current DraftPickState from viewModel.uiStateFlow and passes its topBarState to the
 * caller's callback. It then lays out a full-size column that PickDetails fills only when the
 * state carries a Pick. PickDetails shows a row holding an optional headshot and a text column
 * (name, position and school, year/height/weight, then a team logo or the team name), then an
 * optional summary and a banner ad. Both methods end by assigning an object built from their own
 * arguments to the d field of whatever c.v() returns, when that is not null.
 */
package com.selterex.app.compose.screen.draft.pick;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.u;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.AppColorsKt;

import ed.e_2;

import h5.x_2;

import kotlin.collections.m_2;
import kotlin.text.i_2;

import unnamed.ComposeNodeUtils;

import vc.o_2;

public abstract class DraftPickScreenKt {
  // Headshot and player details, team logo (or team name), summary and an ad banner
  public static final void PickDetails(s_2 scope, Pick pick, j_2 composer, int i) {
    // Built from i below: bits in 14 are kept from i when the caller set them, otherwise 4 or 2 is
    // chosen from c.g(scope). Bits in 112 get 32 or 16 from c.g(pick) only when i leaves them
    // clear.
    int dirty;
    dd.a_2.p(scope, "<this>");
    dd.a_2.p(pick, "pick");
    n_2 c = (n_2) composer;
    c.V(-139844837);
    if ((i & 14) == 0) {
      dirty = (c.g(scope) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 112) == 0) {
      dirty |= c.g(pick) ? 32 : 16;
    }
    // Worked case from DraftPickScreen, which passes i = 6: dirty starts at 6. If c.g(pick) is
    // false it becomes 6|16 = 22, and 22 & 91 = 18, so the body runs only when c.B() is false. If
    // c.g(pick) is true, dirty is 6|32 = 38 and 38 & 91 = 2, so the body always runs.
    if ((dirty & 91) != 18 || !c.B()) {
      Player2 player = pick.player;
      k_2 fillMaxWidth = k_2.b;
      // This padded chain (w0_2.c with 1.0f, then a_2.o with 12) is used only for the outer row;
      // the children below start again from the bare k_2.b.
      androidx.compose.ui.n_2 padding = androidx.compose.foundation.layout.a_2.o(w0_2.c(fillMaxWidth, 1.0f), 12);
      f_2 alignment = androidx.compose.ui.a_2.k;
      // Row node: headshot next to the details column
      c.U(693286680);
      g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, c);
      c.U(-1323940314);
      int rowKeyHash = c.P;
      l1_2 rowLocals = c.p();
      h_2.d0.getClass();
      // factory is fetched once here and reused when the column node is created further down.
      ed.a_2 factory = g_2.b;
      androidx.compose.runtime.internal.b_2 rowContent = p_2.l(padding);
      // If c.a is not a d_2, the throw null after x_2.V() raises NullPointerException should that
      // call return, so no node is built on that path.
      if (!(c.a instanceof androidx.compose.runtime.d_2)) {
        x_2.V();
        throw null;
      }
      c.X();
      // c.O chooses between c.o(factory) and c.j0(). The same flag also forces the key hash update
      // below, whatever value c.K() reads back.
      if (c.O) {
        c.o(factory);
      } else {
        c.j0();
      }

      e_2 setMeasurePolicy = g_2.e;
      kotlinx.coroutines.x_2.w(c, rowMeasurePolicy, setMeasurePolicy);
      e_2 setLocals = g_2.d;
      kotlinx.coroutines.x_2.w(c, rowLocals, setLocals);
      e_2 setKeyHash = g_2.f;
      if (c.O || !dd.a_2.e(c.K(), Integer.valueOf(rowKeyHash))) {
        ComposeNodeUtils.updateCompositeKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash);
      }

      ComposeNodeUtils.invokeContentAndStartGroup(0, rowContent, new b2_2(c), c, 2058660585);
      String headshotUrl = player.headshotUrl;
      c.U(-306789861);
      // The headshot is emitted only when the URL is non-null, so an empty string still reaches
      // FadeImage. The c.U call before the check and c.t(false) after it bracket both outcomes.
      if (headshotUrl != null) {
        String imageUrl = pick.player.headshotUrl;
        float padding2 = 12;
        // The 12 given as fourth value separates the image from the text column; w0_2.h then
        // applies 96 to the same modifier.
        androidx.compose.ui.n_2 end = androidx.compose.foundation.layout.a_2.s(fillMaxWidth, 0.0f, 0.0f, padding2, 0.0f, 11);
        FadeImageKt.FadeImage(imageUrl, w0_2.h(end, 96), null, null, c, 48, 12);
      }
      c.t(false);
      // Column node: player text and team logo
      c.U(-483455358);
      // The column reuses the setters fetched for the row and is built on the plain k_2.b modifier
      // rather than the padded one.
      g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, c);
      c.U(-1323940314);
      int columnKeyHash = c.P;
      l1_2 columnLocals = c.p();
      androidx.compose.runtime.internal.b_2 columnContent = p_2.l(fillMaxWidth);
      if (!(c.a instanceof androidx.compose.runtime.d_2)) {
        x_2.V();
        throw null;
      }
      c.X();
      if (c.O) {
        c.o(factory);
      } else {
        c.j0();
      }
      kotlinx.coroutines.x_2.w(c, columnMeasurePolicy, setMeasurePolicy);
      kotlinx.coroutines.x_2.w(c, columnLocals, setLocals);
      if (c.O || !dd.a_2.e(c.K(), Integer.valueOf(columnKeyHash))) {
        ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash);
      }
      columnContent.invoke(new b2_2(c), c, 0);
      c.U(2058660585);
      String collegeYear = player.collegeYear;
      String height = player.height;
      String weight = player.weight;

      // One builder collects up to three lines. The name comes first with no span of its own. It
      // is followed by a position/school line and a detail line, each prefixed by "\n" and each
      // added only when i_2.K0 returns false for it, so a skipped line leaves no stray newline.
      androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();

      builder.c(player.name);
      // Position and school are combined with ", " as separator; the detail line below uses " • "
      // between college year, height and weight.
      String positionAndSchool = kotlin.collections.r_2.a0(m_2.U(new String[]{player.position, player.school}) , ", ", null, null, null, 62);
      if (!i_2.K0(positionAndSchool)) {
        int positionStyle = builder.g(new u(0L, l8.b_2.f0(17), androidx.compose.ui.text.font.m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
        // The int returned by builder.g is handed back to builder.e in finally, so the pairing
        // holds even when the append throws.
        try {
          builder.c("\n" + positionAndSchool);
        } finally {
          builder.e(positionStyle);
        }
      }
      String details = kotlin.collections.r_2.a0(m_2.U(new String[]{collegeYear, height, weight}) , " • ", null, null, null, 62);
      if (!i_2.K0(details)) {
        // Same weight m_2.e as the line above, but size value 16 instead of 17, so the detail line
        // is set smaller than position and school.
        int detailsStyle = builder.g(new u(0L, l8.b_2.f0(16), androidx.compose.ui.text.font.m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
        try {
          builder.c("\n" + details);
        } finally {
          builder.e(detailsStyle);
        }
      }

      androidx.compose.ui.text.e_2 playerAnnotated = builder.h();
      long nameFontSize = l8.b_2.f0(19);
      androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.f;
      l0_2 appColors = AppColorsKt.LocalAppColors;

      // Size value 19 and weight m_2.f are passed for the whole annotated text in primary colour,
      // while the two later lines were pushed with their own sizes above.
      androidx.compose.material3.t0_2.c(playerAnnotated, null, ((AppColors) c.m(appColors)).text.primary, nameFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, c, 199680, 0, 262098);

      Number teamLogo = pick.teamLogoResource;
      c.U(1201869234);
      o_2 unused2 = null;
      // unused2 records whether the logo was drawn: it is null when teamLogoResource is null and
      // o_2.a otherwise, and the next block reads it to decide on the text fallback. Each branch
      // calls c.t(false) once, matching the c.U call just before.
      if (teamLogo == null) {
        c.t(false);
        unused2 = null;
      } else {
        // The logo is drawn from the resource id, with pick.teamName passed alongside it and size
        // value 32 applied to the width-filling modifier.
        androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(teamLogo.intValue(), c), pick.teamName, w0_2.h(fillMaxWidth, 32), null, null, 0.0f, null, c, 392, 120);
        o_2 unit = o_2.a;
        c.t(false);
        unused2 = unit;
      }
      // Without a logo the team name is shown as text
      c.U(-306788614);
      if (unused2 == null) {
        androidx.compose.material3.t0_2.b(pick.teamName, w0_2.n(fillMaxWidth, null, 3), ((AppColors) c.m(appColors)).text.primary, l8.b_2.f0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3120, 0, 131056);
      }
      // These closing calls come before the summary, whose modifier is then built on scope, the
      // receiver PickDetails was called with.
      ComposeNodeUtils.endGroups(c, false, false, true, false);
      ComposeNodeUtils.endGroups(c, false, false, true, false);
      c.t(false);
      c.U(-1063234246);
      String summary = pick.summary;
      // The summary is skipped when null or when i_2.K0 returns true. It gets the secondary colour
      // rather than the primary used for the name and team name.
      if (summary != null && !i_2.K0(summary)) {
        androidx.compose.ui.n_2 top = androidx.compose.foundation.g_2.p(s_2.a(scope, androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.a_2.q(fillMaxWidth, 12, 0.0f, 2), 0.0f, 4, 0.0f, 12, 5)), androidx.compose.foundation.g_2.n(c));
        String summaryText = pick.summary;
        long x = l8.b_2.f0(15);
        long bodyMedium = l8.b_2.f0(19);
        androidx.compose.material3.t0_2.b(summaryText, top, ((AppColors) c.m(appColors)).text.secondary, x, null, null, null, 0L, null, null, bodyMedium, 0, false, 0, 0, null, null, c, 3072, 6, 130032);
      }
      c.t(false);
      // The banner is emitted on every run of the body, with the string "draft-pick-details", even
      // when headshot, logo and summary are all absent.
      AdViewKt.AdView(null, AdPlacement.Banner, "draft-pick-details", null, null, false, 0.0f, 0.0f, c, 432, 249);
    } else {
      // Skip path: when the check above fails, only c.P() runs and none of the body's calls are
      // made.
      c.P();
    }
    // Reached on both paths; the object stored in d holds scope, pick and the original i, not
    // dirty.
    s1_2 recomposeScope = c.v();
    if (recomposeScope != null) {
      recomposeScope.d = new DraftPickScreenKt$DraftPickScreen$4(scope, pick, i);
    }
  }

  public static final void DraftPickScreen(DraftPickViewModel viewModel, final ed.c_2 onTopBarStateChange, j_2 composer, int i) {
    dd.a_2.p(viewModel, "viewModel");
    dd.a_2.p(onTopBarStateChange, "onTopBarStateChange");
    n_2 c = (n_2) composer;
    c.V(-1740897251);

    AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, c, 8);

    // The state is read once per run. When its pick is null, the column below stays empty.
    DraftPickState draftPickState = (DraftPickState) androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, c).getValue();

    // The callback fires on each run of this method, not only when topBarState changes, so the
    // receiver sees repeated identical values.
    onTopBarStateChange.invoke(draftPickState.topBarState);

    // The screen column uses w0_2.c as its modifier, while PickDetails starts from k_2.b for its
    // own parts.
    FillElement fillMaxSize = w0_2.c;
    c.U(-483455358);
    g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, c);
    c.U(-1323940314);
    int columnKeyHash = c.P;
    l1_2 columnLocals = c.p();
    h_2.d0.getClass();
    ed.a_2 factory = g_2.b;
    androidx.compose.runtime.internal.b_2 columnContent = p_2.l(fillMaxSize);
    if (!(c.a instanceof androidx.compose.runtime.d_2)) {
      x_2.V();
      throw null;
    }
    c.X();
    if (c.O) {
      c.o(factory);
    } else {
      c.j0();
    }
    kotlinx.coroutines.x_2.w(c, columnMeasurePolicy, g_2.e);
    kotlinx.coroutines.x_2.w(c, columnLocals, g_2.d);
    e_2 setKeyHash = g_2.f;
    if (c.O || !dd.a_2.e(c.K(), Integer.valueOf(columnKeyHash))) {
      ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash);
    }

    ComposeNodeUtils.invokeContentAndStartGroup(0, columnContent, new b2_2(c), c, 2058660585);
    // t_2.a becomes the s_2 receiver of PickDetails, which the summary modifier uses there.
    t_2 columnScope = t_2.a;
    c.U(-1063236456);
    Pick pick = draftPickState.pick;
    if (pick != null) {
      // 6 sets bits inside 14, so PickDetails keeps them as given and tests only pick through
      // c.g(pick).
      PickDetails(columnScope, pick, c, 6);
    }
    ComposeNodeUtils.endGroups(c, false, false, true, false);
    c.t(false);

    // Here the stored object holds viewModel, onTopBarStateChange and i.
    s1_2 recomposeScope = c.v();
    if (recomposeScope != null) {
      recomposeScope.d = new DraftPickScreenKt$DraftPickScreen$2(viewModel, onTopBarStateChange, i);
    }
  }
}
