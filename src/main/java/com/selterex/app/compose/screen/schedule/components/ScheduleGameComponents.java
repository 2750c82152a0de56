/*
 * Lays out one game entry of a schedule as nested layout levels. The outer level carries the
 * caller's modifier. Inside it sits a box with innerModifier, then a column made clickable and
 * padded by 8 units. That column holds a full-width box whose row places both team rows, a divider
 * and the alarm button side by side. Game info, a 3-unit gap and an optional bottom spacer follow
 * below. ScheduleGame first packs each parameter's change state into the dirty bit set. It skips
 * the whole layout when every parameter reads unchanged, and it always ends by registering a
 * lambda that re-runs it with the same arguments.
 */
package com.selterex.app.compose.screen.schedule.components;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.g_2;

import com.selterex.app.compose.screen.schedule.Game2;
import com.selterex.app.compose.theme.AppThemeColors;
import com.selterex.app.compose.theme.AppThemeLocals;

import dd.Checks;
import dd.Ranges;

import ed.AdEventCallback;
import ed.AdSizeCallback;
import ed.ContextProvider;

import h5.ComposeLambdaUtils;

import unnamed.ComposeHelpers;

public abstract class ScheduleGameComponents {
   /**
    * OuterPadding is the top padding of the team-row box and InnerPadding its bottom padding;
    * SmallGap is their difference, 7 - 4 = 3, used as the gap under the game info.
    */
   public static final float OuterPadding = 7;
   public static final float InnerPadding = 4;
   public static final float SmallGap = OuterPadding - InnerPadding;

   /**
    * changed carries caller-supplied 3-bit state per parameter in bit groups 1-3, 4-6 up to 19-21
    * for alarmWidth. Each bit of defaults, from bit 0 for modifier to bit 6 for alarmWidth, marks
    * an argument as not supplied. Only the modifier default changes a value, turning it into
    * k_2.b; the other default bits only mark their group as unchanged.
    */
   public static final void ScheduleGame(n_2 modifier, n_2 innerModifier, Game2 state, boolean showBottomSpacer, AdEventCallback onTap, AdEventCallback onAlarmTap, float alarmWidth, j_2 composer, int changed, int defaults) {
      // modifier is not checked because it may be absent when bit 0 of defaults is set.
      Checks.checkNotNullParameter(innerModifier, "innerModifier");
      Checks.checkNotNullParameter(state, "state");
      Checks.checkNotNullParameter(onTap, "onTap");
      Checks.checkNotNullParameter(onAlarmTap, "onAlarmTap");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
      composerImpl.V(707780347);
      // Change flags for each parameter
      int modifierDefault = defaults & 1;
      n_2 currentModifier;
      int dirty;
      if (modifierDefault != 0) {
         // A defaulted modifier gets 6 in its group, which the skip test further down treats the
         // same as unchanged.
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         // Asked only when the caller left the group empty: a true answer from g yields 4, which
         // blocks skipping, and false yields 2, the unchanged value; each later parameter repeats
         // this in its own group with values scaled by 8.
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composerImpl.g(innerModifier) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.g(state) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composerImpl.h(showBottomSpacer) ? 2048 : 1024;
      }

      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0xe000) == 0) {
         dirty |= composerImpl.i(onTap) ? 16384 : 8192;
      }

      if ((defaults & 0x20) != 0) {
         dirty |= 196608;
      } else if ((0x70000 & changed) == 0) {
         dirty |= composerImpl.i(onAlarmTap) ? 131072 : 65536;
      }

      if ((defaults & 0x40) != 0) {
         dirty |= 1572864;
      } else if ((0x380000 & changed) == 0) {
         // alarmWidth is a float, so it goes through d; the Boolean uses h, the two callbacks use
         // i and the objects use g.
         dirty |= composerImpl.d(alarmWidth) ? 1048576 : 524288;
      }

      // Skip when nothing changed
      if ((0x2db6db & dirty) == 599186 && composerImpl.B()) {
         // 599186 is the sum of the seven unchanged values, 2+16+128+1024+8192+65536+524288. The
         // mask also keeps bit 0 and the top bit of each group. So this branch is taken only when
         // no parameter was seen as changed and composerImpl.B() also holds.
         composerImpl.P();
      } else {
         k_2 companion = k_2.b;
         if (modifierDefault != 0) {
            // Applied after the skip test, so a skipped call never swaps the modifier; the restart
            // lambda later receives this replaced value.
            currentModifier = companion;
         }

         int modifierBits = dirty & 0xe;
         // Outer column
         composerImpl.U(-483455358);
         e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
         androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
         g0_2 columnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int columnHash = composerImpl.P;
         l1_2 columnLocals = composerImpl.p();
         ContextProvider nodeFactory = g_2.b;
         androidx.compose.runtime.internal.b_2 columnContent = p_2.l(currentModifier);
         int columnFlags = (modifierBits << 3 & 0x70) << 9 & 0x1c00 | 6;
         // Tested once and reused for each nested level below; throw null ends the method if
         // invalidApplier returns normally.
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
         AdSizeCallback setMeasurePolicy = g_2.e;
         kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
         AdSizeCallback setLocals = g_2.d;
         kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
         AdSizeCallback setHash = g_2.f;
         // The stored key hash is rewritten only when composerImpl.O is set or the value read back
         // differs from columnHash; each nested level repeats this test with its own hash.
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), columnHash)) {
            ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
         }
         ComposeHelpers.startContent(columnFlags >> 3 & 0x70, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);

         // Box holding the inner modifier
         composerImpl.U(733328855);
         androidx.compose.ui.g_2 topStart = androidx.compose.ui.a_2.b;
         g0_2 boxPolicy = m_2.c(topStart, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 boxContent = p_2.l(innerModifier);
         int boxFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, setLocals);
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), boxHash)) {
            ComposeHelpers.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
         }
         ComposeHelpers.startContent(boxFlags >> 3 & 0x70, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);

         // Remembered tap handler
         composerImpl.U(-1858294007);
         // The handler is rebuilt only when onTap's group reads 16384 or state's group reads 256,
         // meaning g or i returned true. Defaulted or caller-marked values never match, so they
         // keep the remembered handler.
         int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object remembered = composerImpl.K();
         // A first composition finds i_2.b in the slot, so a handler is always built and stored on
         // that pass.
         if (invalid != 0 || remembered == i_2.b) {
            // The handler captures onTap together with state and becomes the click action of the
            // column built next.
            remembered = new ScheduleGameKt$ScheduleGame$1$1$1$1(onTap, state);
            composerImpl.g0(remembered);
         }
         ContextProvider onClick = (ContextProvider) remembered;
         composerImpl.t(false);
         n_2 clickableModifier = androidx.compose.foundation.g_2.h(companion, onClick);
         // spacing is reused three times: horizontal padding of the clickable column, start
         // padding of the alarm button and height of the optional bottom spacer.
         float spacing = 8;
         n_2 paddedModifier = androidx.compose.foundation.layout.a_2.q(clickableModifier, spacing, 0.0F, 2);

         // Clickable column
         composerImpl.U(-483455358);
         g0_2 innerColumnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int innerColumnHash = composerImpl.P;
         l1_2 innerColumnLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 innerColumnContent = p_2.l(paddedModifier);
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
         kotlinx.coroutines.x_2.w(composerImpl, innerColumnPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, innerColumnLocals, setLocals);
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), innerColumnHash)) {
            ComposeHelpers.updateCompositeKeyHash(innerColumnHash, composerImpl, innerColumnHash, setHash);
         }
         ComposeHelpers.startContent(0, innerColumnContent, new b2_2(composerImpl), composerImpl, 2058660585);

         // Box around the team rows and alarm
         n_2 rowBoxModifier = androidx.compose.foundation.layout.a_2.s(w0_2.m(w0_2.c(companion, 1.0F)), 0.0F, OuterPadding, 0.0F, InnerPadding, 5);
         composerImpl.U(733328855);
         g0_2 rowBoxPolicy = m_2.c(topStart, false, composerImpl);
         composerImpl.U(-1323940314);
         int rowBoxHash = composerImpl.P;
         l1_2 rowBoxLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 rowBoxContent = p_2.l(rowBoxModifier);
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
         kotlinx.coroutines.x_2.w(composerImpl, rowBoxPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, rowBoxLocals, setLocals);
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), rowBoxHash)) {
            ComposeHelpers.updateCompositeKeyHash(rowBoxHash, composerImpl, rowBoxHash, setHash);
         }
         ComposeHelpers.startContent(0, rowBoxContent, new b2_2(composerImpl), composerImpl, 2058660585);

         // Row: teams, divider, alarm
         n_2 rowModifier = w0_2.m(w0_2.c(androidx.compose.foundation.layout.a_2.j(companion), 1.0F));
         composerImpl.U(693286680);
         g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
         composerImpl.U(-1323940314);
         int rowHash = composerImpl.P;
         l1_2 rowLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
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
         kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), rowHash)) {
            ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
         }
         ComposeHelpers.startContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);

         n_2 teamsBaseModifier = w0_2.m(w0_2.c(companion, 1.0F));
         // The weight is the literal 1.0, so this check never throws and the coercion against
         // Float.MAX_VALUE leaves it at 1.0; LayoutWeightElement with fill true lets the teams
         // column take the row width left after the divider and alarm button.
         if (!(1.0F > 0.0)) {
            String message = ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }
         n_2 teamsModifier = androidx.compose.foundation.layout.a_2.q(teamsBaseModifier.g(new LayoutWeightElement(Ranges.coerceAtMost(1.0F,
                 Float.MAX_VALUE), true)), 0.0F, 4, 1);

         // Weighted column with both team rows
         composerImpl.U(-483455358);
         g0_2 teamsPolicy = r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int teamsHash = composerImpl.P;
         l1_2 teamsLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 teamsContent = p_2.l(teamsModifier);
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
         kotlinx.coroutines.x_2.w(composerImpl, teamsPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, teamsLocals, setLocals);
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), teamsHash)) {
            ComposeHelpers.updateCompositeKeyHash(teamsHash, composerImpl, teamsHash, setHash);
         }
         ComposeHelpers.startContent(0, teamsContent, new b2_2(composerImpl), composerImpl, 2058660585);
         // Top and bottom team rows are drawn from state, with a 5-unit spacer between them.
         ScheduleGameElements.TeamRow(state.topTeam, composerImpl, 0);
         androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, 5), composerImpl);
         ScheduleGameElements.TeamRow(state.bottomTeam, composerImpl, 0);
         // These calls and the endGroups calls below close the levels opened above, innermost
         // first. Their count and order follow the U and startContent calls, so adding or removing
         // a level needs matching changes on both sides.
         composerImpl.t(false);
         composerImpl.t(true);
         composerImpl.t(false);
         composerImpl.t(false);
         // The 1-unit divider between teams and alarm takes its color from the divider entry of
         // the theme colors read through AppThemeLocals.LocalThemeColors.
         androidx.compose.material3.d_2.b(w0_2.k(w0_2.b(companion, 1.0F), 1), 0.0F,
                 ((AppThemeColors) composerImpl.m(AppThemeLocals.LocalThemeColors)).divider.getColor(), composerImpl, 6,
                 2);
         // The alarm button is alarmWidth wide with an 8-unit start padding. Its flags move
         // onAlarmTap's group from bits 16-18 into 7-9, its third-parameter slot; for example a
         // changed onAlarmTap, 131072, becomes 256.
         ScheduleGameElements.AlarmButton(androidx.compose.foundation.layout.a_2.s(w0_2.k(w0_2.m(companion), alarmWidth), spacing, 0.0F, 0.0F, 0.0F, 14), state.alarm, onAlarmTap,
                 composerImpl, dirty >> 9 & 0x380);
         ComposeHelpers.endGroups(composerImpl, false, true, false, false);
         ComposeHelpers.endGroups(composerImpl, false, true, false, false);
         // The trailing 1 marks GameInfo's first argument as defaulted, so the null passed there
         // is not used as its modifier.
         ScheduleGameElements.GameInfo(null, state.info, composerImpl, 0, 1);
         androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, SmallGap), composerImpl);
         composerImpl.t(false);
         composerImpl.t(true);
         ComposeHelpers.endGroups(composerImpl, false, false, false, true);
         composerImpl.t(false);
         composerImpl.t(false);
         // The optional spacer sits in its own group, so showing or hiding it on a later pass does
         // not shift the groups before it.
         composerImpl.U(280126564);
         if (showBottomSpacer) {
            androidx.compose.foundation.layout.a_2.c(w0_2.d(companion, spacing), composerImpl);
         }
         ComposeHelpers.endGroups(composerImpl, false, false, true, false);
         composerImpl.t(false);
      }

      // When v() returns a scope, its lambda keeps currentModifier, every argument and the
      // original changed and defaults, so a later re-run repeats this exact call.
      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new ScheduleGameKt$ScheduleGame$2(currentModifier, innerModifier, state, showBottomSpacer, onTap, onAlarmTap, alarmWidth, changed, defaults);
      }
   }
}
