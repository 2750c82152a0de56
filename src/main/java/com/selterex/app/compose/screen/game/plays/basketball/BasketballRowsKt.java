/*
 * Draws two kinds of basketball play-by-play rows with Compose. A period header row shows a label
 * followed by the away and then the home TeamTitle. A play row shows the team's logo or name, the
 * clock and description text, the away and home scores when both exist, and an optional divider
 * beneath. Each function folds changed and defaultMask into a dirty bitmask and skips its body
 * when that mask and composerImpl.B() allow it. Otherwise it opens nested layout nodes on
 * composerImpl and emits the children. Either way it ends by storing an object that captures its
 * arguments on the scope from composerImpl.v(); all colors come from ThemeLocals.LocalAppColors.
 */
package com.selterex.app.compose.screen.game.plays.basketball;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.c_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.component.team.TeamNameOrLogoBoxKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.plays.PeriodHeader;
import com.selterex.app.compose.screen.game.plays.PlayComponentsKt;
import com.selterex.app.compose.screen.game.plays.TeamPlay;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import composeutil.ComposeLambdaUtils;

import display.ScreenDensity;

import functions.AdSizeCallback;
import functions.ContextProvider;

import intrinsics.Intrinsics;
import intrinsics.Ranges;

import units.DimensKt;

import unnamed.ComposeNodeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static functions and has no state of its own.
 */
public abstract class BasketballRowsKt {
  /**
   * Builds the header strip from the theme's header background, with padding 12 and rowPadding
   * (6). The period label takes the spare width at weight 1, and the two team titles follow it in
   * away-then-home order.
   */
  public static final void BasketballPeriodRow(
      PeriodHeader state, n_2 modifier, j_2 composer, int changed, int defaultMask) {
    Intrinsics.checkNotNullParameter(state, "state");
    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
    composerImpl.V(-1644026438);
    int dirty;
    // dirty gives each parameter a three-bit group: 14 for state and 112 for modifier. A defaulted
    // parameter sets its group to 6 (48 for modifier). Otherwise the comparison result is stored
    // as 4 or 2 (32 or 16), and a group the caller already filled is kept as it is.
    if ((defaultMask & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.g(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    int modifierDefault = defaultMask & 2;
    n_2 resolvedModifier;
    if (modifierDefault != 0) {
      dirty |= 48;
      resolvedModifier = modifier;
    } else if ((changed & 112) == 0) {
      resolvedModifier = modifier;
      dirty |= composerImpl.g(modifier) ? 32 : 16;
    } else {
      resolvedModifier = modifier;
    }

    // The mask 91 tests bit 0 plus the low and high bit of both groups. It equals 18 only when
    // state holds 2 or 6, modifier holds 16 or 48, and bit 0 is clear, so any 4 or 32 result
    // forces the else branch.
    if ((dirty & 91) == 18 && composerImpl.B()) {
      composerImpl.P();
    } else {
      k_2 emptyModifier = k_2.b;
      // The default modifier is resolved only inside this branch, so on the skip path
      // resolvedModifier keeps the passed-in value when it is handed to the scope.
      if (modifierDefault != 0) {
        resolvedModifier = emptyModifier;
      }

      n_2 fillModifier = w0_2.m(w0_2.c(resolvedModifier, 1.0F));
      l0_2 colorsLocal = ThemeLocals.LocalAppColors;
      n_2 backgroundModifier =
          androidx.compose.foundation.g_2.d(
              fillModifier, ((AppColors) composerImpl.m(colorsLocal)).backgrounds.header, z_2.a);
      float rowPadding = 6;
      n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(backgroundModifier, 12, rowPadding);
      f_2 verticalAlignment = androidx.compose.ui.a_2.l;
      composerImpl.U(693286680);
      g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
      composerImpl.U(-1323940314);
      int compositeKeyHash = composerImpl.P;
      l1_2 localMap = composerImpl.p();
      h_2.d0.getClass();
      ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
      b_2 rowContent = p_2.l(paddedModifier);
      // If the applier check fails and invalidApplier returns, throw null raises a
      // NullPointerException before any node is opened.
      if (!(composerImpl.a instanceof d_2)) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composerImpl.X();
      // composerImpl.O selects between o(nodeFactory) and j0(). The measure policy and local map
      // are written afterwards in both cases, but the key hash is written only when O is set or
      // the stored value differs.
      if (composerImpl.O) {
        composerImpl.o(nodeFactory);
      } else {
        composerImpl.j0();
      }

      kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
      kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
      AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKeyHash)) {
        ComposeNodeUtils.setOrCreateNode(
            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
      }

      ComposeNodeUtils.wrapContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
      if (!(1.0F > 0.0)) {
        String message = ComposeNodeUtils.concatMessage("invalid weight ", 1.0F, "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }

      // coerceAtMost leaves the weight at 1.0, and true is LayoutWeightElement's fill argument, so
      // the label takes whatever width the two TeamTitle calls leave.
      LayoutWeightElement weightModifier = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
      String label = state.label;
      m_2 labelWeight = m_2.d;
      long fontSize = DimensKt.toSp(14);
      // The mask 131024 sets bits 4 and 6 through 16, which marks arguments five and seven through
      // seventeen as defaulted. The mask 199680 gives the fourth (fontSize) and sixth
      // (labelWeight) groups the 6 pattern.
      androidx.compose.material3.t0_2.b(
          label,
          weightModifier,
          ((AppColors) composerImpl.m(colorsLocal)).text.primary,
          fontSize,
          null,
          labelWeight,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composerImpl,
          199680,
          0,
          131024);
      // Only the away title carries extra spacing, rowPadding passed through a_2.q, and it comes
      // first to match the away-then-home order of the score columns in BasketballPlayRow.
      TeamTitle(
          androidx.compose.foundation.layout.a_2.q(emptyModifier, rowPadding, 0.0F, 2),
          state.awayLogoResource,
          state.awayShortName,
          state.awayLogoContentDescription,
          composerImpl,
          6);
      TeamTitle(emptyModifier,
          state.homeLogoResource,
          state.homeShortName,
          state.homeLogoContentDescription,
          composerImpl,
          6
      );
      ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
    }

    // When composerImpl.v() returns null nothing is stored. Otherwise scope.d receives state,
    // resolvedModifier and the original changed and defaultMask rather than dirty.
    s1_2 scope = composerImpl.v();
    if (scope != null) {
      scope.d = new BasketballPeriodRowKt$BasketballPeriodRow$2(state, resolvedModifier, changed, defaultMask);
    }
  }

  /**
   * Lays out one play as a column: first a padded row (12 by 8) with the team box, the text at
   * weight 1 and the optional scores, then a divider unless removeBottomBorder is true.
   */
  public static final void BasketballPlayRow(
      TeamPlay state, n_2 modifier, boolean removeBottomBorder, j_2 composer, int changed, int defaultMask) {
    Intrinsics.checkNotNullParameter(state, "state");
    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
    composerImpl.V(1496978019);
    int dirty;
    if ((defaultMask & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.g(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    int modifierDefault = defaultMask & 2;
    n_2 resolvedModifier;
    if (modifierDefault != 0) {
      dirty |= 48;
      resolvedModifier = modifier;
    } else if ((changed & 112) == 0) {
      resolvedModifier = modifier;
      dirty |= composerImpl.g(modifier) ? 32 : 16;
    } else {
      resolvedModifier = modifier;
    }

    // removeBottomBorder owns the third group (896): it holds 384 when defaulted, and otherwise
    // 256 or 128 from composerImpl.h.
    int borderDefault = defaultMask & 4;
    if (borderDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.h(removeBottomBorder) ? 256 : 128;
    }

    // The mask 731 checks bit 0 and the low and high bit of all three groups, and 146 = 2 + 16 +
    // 128. The body is therefore skipped only when the groups hold 2 or 6, 16 or 48, and 128 or
    // 384, and composerImpl.B() is true.
    if ((dirty & 731) == 146 && composerImpl.B()) {
      composerImpl.P();
    } else {
      k_2 emptyModifier = k_2.b;
      if (modifierDefault != 0) {
        resolvedModifier = emptyModifier;
      }

      // removeBottomBorder defaults to false, and the divider below is drawn only when it is false.
      if (borderDefault != 0) {
        removeBottomBorder = false;
      }

      // Moves the modifier group (bits 4 to 6) down into the first slot for the column.
      int columnChanged = dirty >> 3 & 14;
      composerImpl.U(-483455358);
      g0_2 columnMeasurePolicy = r_2.a(
              androidx.compose.foundation.layout.j_2.c,
              androidx.compose.ui.a_2.n,
              composerImpl);
      composerImpl.U(-1323940314);
      int columnKeyHash = composerImpl.P;
      l1_2 columnLocalMap = composerImpl.p();
      h_2.d0.getClass();
      ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
      b_2 columnContent = p_2.l(resolvedModifier);
      int columnFlags = (columnChanged << 3 & 112) << 9 & 7168 | 6;
      // validApplier is computed once and reused for the nested row node, which is opened on the
      // same composerImpl.
      boolean validApplier = composerImpl.a instanceof d_2;
      if (!validApplier) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composerImpl.X();
      if (composerImpl.O) {
        composerImpl.o(nodeFactory);
      } else {
        composerImpl.j0();
      }

      // The three setters and nodeFactory are kept in locals so the inner row node reuses them.
      AdSizeCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
      kotlinx.coroutines.x_2.w(composerImpl, columnMeasurePolicy, setMeasurePolicy);
      AdSizeCallback setLocalMap = androidx.compose.ui.node.g_2.d;
      kotlinx.coroutines.x_2.w(composerImpl, columnLocalMap, setLocalMap);
      AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
        ComposeNodeUtils.setOrCreateNode(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
      }

      ComposeNodeUtils.wrapContent(columnFlags >> 3 & 112, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
      n_2 fillModifier = w0_2.m(w0_2.c(emptyModifier, 1.0F));
      composerImpl.U(1945997642);
      n_2 highlightModifier;
      // A highlighted play adds the theme's highlight background, while any other play passes
      // emptyModifier. Either modifier is joined onto fillModifier before the padding is applied.
      if (state.highlighted) {
        highlightModifier = androidx.compose.foundation.g_2.d(
                emptyModifier,
                ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).backgrounds.highlight,
                z_2.a
            );
      } else {
        highlightModifier = emptyModifier;
      }

      composerImpl.t(false);
      n_2 rowModifier = fillModifier.g(highlightModifier);
      // verticalPadding (8) is also reused as the first padding value for the text, and
      // horizontalPadding (12) as the first padding value for the score block.
      float verticalPadding = 8;
      float horizontalPadding = 12;
      n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(rowModifier, horizontalPadding, verticalPadding);
      f_2 verticalAlignment = androidx.compose.ui.a_2.k;
      composerImpl.U(693286680);
      g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
      composerImpl.U(-1323940314);
      int rowKeyHash = composerImpl.P;
      l1_2 rowLocalMap = composerImpl.p();
      b_2 rowContent = p_2.l(paddedModifier);
      if (!validApplier) {
        ComposeLambdaUtils.invalidApplier();
        throw null;
      }
      composerImpl.X();
      if (composerImpl.O) {
        composerImpl.o(nodeFactory);
      } else {
        composerImpl.j0();
      }

      kotlinx.coroutines.x_2.w(composerImpl, rowMeasurePolicy, setMeasurePolicy);
      kotlinx.coroutines.x_2.w(composerImpl, rowLocalMap, setLocalMap);
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
        ComposeNodeUtils.setOrCreateNode(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
      }

      ComposeNodeUtils.wrapContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
      n_2 heightModifier = w0_2.b(emptyModifier, 1.0F);
      z2_2 densityLocal = h1_2.e;
      ScreenDensity boxDensity = (ScreenDensity) composerImpl.m(densityLocal);
      // The box modifier gets 38 sp converted through spToDp with the ScreenDensity from
      // densityLocal, and 22 sp is converted the same way. The mask 1769472 gives the sixth and
      // seventh arguments the 6 pattern, and 128 flags the eighth (0L) as defaulted.
      n_2 logoModifier = w0_2.k(
              heightModifier, RemoveAdsScreenKt.spToDp(DimensKt.toSp(38), boxDensity));
      String teamShortName = state.teamShortName;
      Integer teamLogoResource = state.teamLogoResource;
      String teamLogoContentDescription = state.teamLogoContentDescription;
      ScreenDensity textDensity = (ScreenDensity) composerImpl.m(densityLocal);
      TeamNameOrLogoBoxKt.TeamTextOrLogoBox(
          logoModifier,
          teamShortName,
          teamLogoResource,
          teamLogoContentDescription,
          RemoveAdsScreenKt.spToDp(DimensKt.toSp(22), textDensity),
          DimensKt.toSp(14),
          m_2.f,
          0L,
          composerImpl,
          1769472,
          128);

      // First line stays plain; any further lines are joined into one styled span.
      List lines = kotlin.text.j_2.m1(
          state.clock + ": " + state.description,
          new char[]{'\n'}
      );
      composerImpl.U(1414581409);
      // Example: clock "4:10" and description "Jump shot\nAssist\nFoul" yield three lines. "4:10:
      // Jump shot" is appended plain, and the styled span then holds a newline followed by "Assist
      // Foul".
      c_2 builder = new c_2();
      builder.c((String) lines.get(0));
      composerImpl.U(1414581481);
      if (lines.size() > 1) {
        m_2 spanWeight = m_2.d;
        long spanColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.tertiary;
        // The span uses the tertiary color with weight m_2.d, while the whole text is drawn in the
        // secondary color with m_2.e. The finally block passes the index from builder.g back to
        // builder.e even if an append throws.
        int pushStyle = builder.g(
            new u(spanColor, 0L, spanWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
        try {
          builder.c("\n");
          ArrayList remainingLines = kotlin.collections.r_2.p0((Collection) lines);
          // Dropping the first entry keeps the plain first line from being repeated inside the
          // span.
          remainingLines.remove(0);
          builder.c(kotlin.collections.r_2.a0(remainingLines, " ", null, null, null, 62));
        } finally {
          builder.e(pushStyle);
        }
      }

      composerImpl.t(false);
      androidx.compose.ui.text.e_2 text = builder.h();
      composerImpl.t(false);
      n_2 textPadding = androidx.compose.foundation.layout.a_2.s(
          emptyModifier, verticalPadding, 0.0F, 0.0F, 0.0F, 14);
      if (!(1.0F > 0.0)) {
        String message = ComposeNodeUtils.concatMessage("invalid weight ", 1.0F, "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }

      // A weight of 1 with fill true gives the text the width that the team box and score columns
      // leave.
      n_2 textModifier = textPadding.g(
          new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
      long fontSize = DimensKt.toSp(14);
      m_2 textWeight = m_2.e;
      l0_2 colorsLocal = ThemeLocals.LocalAppColors;
      // The mask 262096 flags the fifth argument and every argument from the seventh on as
      // defaulted, leaving text, modifier, color, fontSize and textWeight. The mask 199680 gives
      // fontSize and textWeight the 6 pattern.
      androidx.compose.material3.t0_2.c(
          text,
          textModifier,
          ((AppColors) composerImpl.m(colorsLocal)).text.secondary,
          fontSize,
          null,
          textWeight,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          null,
          composerImpl,
          199680,
          0,
          262096
      );
      composerImpl.U(1945999187);
      Integer homeScore = state.homeScore;
      // Scores appear only when both are non-null. Away comes first, as in the period header, and
      // the boolean is true for whichever column belongs to the team in this play.
      if (homeScore != null) {
        Integer awayScore = state.awayScore;
        if (awayScore != null) {
          n_2 scorePadding = androidx.compose.foundation.layout.a_2.s(
              emptyModifier, horizontalPadding, 0.0F, 6, 0.0F, 10);
          float scoreWidth = 32;
          // Only the away column carries scorePadding, and both columns share scoreWidth 32. For
          // example, away 88 and home 91 render "88" then "91".
          PlayComponentsKt.TeamScoreText(
              w0_2.k(scorePadding, scoreWidth),
              String.valueOf(awayScore),
              state.isAwayTeam,
              0L,
              composerImpl,
              6,
              8
          );
          PlayComponentsKt.TeamScoreText(
              w0_2.k(emptyModifier, scoreWidth),
              String.valueOf(homeScore),
              !state.isAwayTeam,
              0L,
              composerImpl,
              6,
              8
          );
        }
      }

      ComposeNodeUtils.endNode(composerImpl, false, false, true, false);
      composerImpl.t(false);
      composerImpl.U(598210560);
      // The divider is the column's second child, placed after the row. A caller that omits
      // removeBottomBorder always gets it, because the defaulted value is false.
      if (!removeBottomBorder) {
        androidx.compose.material3.d_2.b(
            null,
            0.0F,
            ((AppColors) composerImpl.m(colorsLocal)).divider,
            composerImpl,
            0,
            3
        );
      }

      ComposeNodeUtils.endNode(composerImpl, false, false, true, false);
      composerImpl.t(false);
    }

    // On the full path removeBottomBorder is stored after default resolution. It is stored
    // together with resolvedModifier and the original changed and defaultMask.
    s1_2 scope = composerImpl.v();
    if (scope != null) {
      scope.d = new BasketballPlayRowKt$BasketballPlayRow$2(
          state, resolvedModifier, removeBottomBorder, changed, defaultMask);
    }
  }

  /**
   * Shows a team's logo or short name through TeamTextOrLogoBox, passing modifier with 32, a size
   * of 16 and 12 sp text. modifier, teamShortName and teamContentDescription are null-checked,
   * while logoResource may be null. With no defaultMask, each of the four groups comes only from
   * changed or from the comparisons.
   */
  public static final void TeamTitle(
      n_2 modifier,
      Integer logoResource,
      String teamShortName,
      String teamContentDescription,
      j_2 composer,
      int changed) {
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(teamShortName, "teamShortName");
    Intrinsics.checkNotNullParameter(teamContentDescription, "teamContentDescription");
    androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
    composerImpl.V(-1769682481);
    int dirty;
    if ((changed & 14) == 0) {
      dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 112) == 0) {
      dirty |= composerImpl.g(logoResource) ? 32 : 16;
    }

    if ((changed & 896) == 0) {
      dirty |= composerImpl.g(teamShortName) ? 256 : 128;
    }

    if ((changed & 7168) == 0) {
      dirty |= composerImpl.g(teamContentDescription) ? 2048 : 1024;
    }

    // The mask 5851 checks bit 0 and the low and high bit of all four groups, and 1170 = 2 + 16 +
    // 128 + 1024. The body is skipped only when every group holds its 2 or 6 pattern and
    // composerImpl.B() is true.
    if ((dirty & 5851) == 1170 && composerImpl.B()) {
      composerImpl.P();
    } else {
      // The flags re-slot dirty into the callee's argument order. dirty >> 3 & 112 moves
      // teamShortName's group (bits 7 to 9) into slot two, dirty << 3 & 896 moves logoResource's
      // group (bits 4 to 6) into slot three, and dirty & 7168 keeps teamContentDescription in slot
      // four. The mask 221184 gives the fifth and sixth arguments the 6 pattern, and 192 flags the
      // seventh and eighth as defaulted.
      TeamNameOrLogoBoxKt.TeamTextOrLogoBox(
          w0_2.k(modifier, 32),
          teamShortName,
          logoResource,
          teamContentDescription,
          16,
          DimensKt.toSp(12),
          null,
          0L,
          composerImpl,
          dirty >> 3 & 112 | 221184 | dirty << 3 & 896 | dirty & 7168,
          192
      );
    }

    // The stored object keeps the original changed, not dirty, along with all four arguments.
    s1_2 scope = composerImpl.v();
    if (scope != null) {
      scope.d = new BasketballPeriodRowKt$TeamTitle$1(
          modifier, logoResource, teamShortName, teamContentDescription, changed);
    }
  }
}
