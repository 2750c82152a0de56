/*
 * Draws a football field graphic with Jetpack Compose: footballField measures its own size, lays
 * out a row of left end zone, weighted playing field and right end zone, and overlays
 * driveIndicator when a side has possession. driveIndicator turns yard lines from the state into
 * layout offsets using one hundredth of the width left after removing two 24-unit end zones. It
 * then draws an arrow, an optional progressLine bar and an optional first-down marker. field
 * paints yard lines and the 10-to-50-to-10 numbers, while endZone and endZoneLabel fill the end
 * zones, the latter with a rotated team name. Every composable computes per-parameter change
 * flags, skips its body when nothing changed, and ends by storing a lambda built from its own
 * arguments in the composer's scope.
 */
package com.selterex.app.compose.component.field;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.b3;
import androidx.compose.runtime.c2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.i0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.o0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.u1_2;

import com.selterex.app.compose.model.FootballFieldState$Possession;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.AppTheme;
import com.sports.schedules.college.basketball.ncaa.R;

import ed.c_2;
import ed.e_2;

import h5.x_2;

import java.util.List;

import app.ui.state.FootballFieldState;
import state.TeamLabel;

import unnamed.ComposeNodeUtils;

/**
 * Holds only static composables; footballField is the entry point and the others are called from
 * it or from each other.
 */
public abstract class FootballFieldKt {
   /**
    * fieldWidth is the playing-field width without end zones; endZoneWidth is added to every
    * offset because the row is measured from the outer edge of the graphic, end zone included.
    */
   public static final void driveIndicator(n_2 modifier, FootballFieldState state, float fieldWidth, float endZoneWidth, boolean isHome, androidx.compose.runtime.j_2 composer, int changed) {
      dd.a_2.p(modifier, "modifier");
      dd.a_2.p(state, "state");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(1591551022);
      // Each parameter owns a three-bit slot in changed. When the caller left a slot at zero, the
      // composer compares the argument itself and writes 4 for changed or 2 for unchanged:
      // modifier 4/2, state 32/16, fieldWidth 256/128, endZoneWidth 2048/1024, isHome 16384/8192.
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composerImpl.g(state) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composerImpl.d(fieldWidth) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composerImpl.d(endZoneWidth) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composerImpl.h(isHome) ? 16384 : 8192;
      }

      // 9362 is 2+16+128+1024+8192, the unchanged marks of all five slots. The body runs when any
      // slot differs from that pattern or the composer check is false; otherwise the else branch
      // skips the content.
      if ((dirty & 46811) != 9362 || !composerImpl.B()) {
         // Yard line values are scaled by the width of one yard.
         float yardWidth = fieldWidth / 100.0F;
         // A drive from the goal line starts at 0; otherwise the start yard line is needed, e.g.
         // yard 20 with yardWidth 3 gives start 60.
         float start;
         if (state.startsAtGoalLine) {
            start = 0.0F;
         } else {
            Integer startYardLine = state.driveStartYardLine;
            // Without a start yard line nothing is drawn: the lambda is stored and the method
            // returns before any row is emitted.
            if (startYardLine == null) {
               s1_2 scope = composerImpl.v();
               if (scope != null) {
                  scope.d = new FootballFieldKt$DriveIndicator$end$1(modifier, state, fieldWidth, endZoneWidth, isHome, changed);
               }

               return;
            }

            start = yardWidth * (float)startYardLine.intValue();
         }

         float end;
         Number ballYardLine = state.ballYardLine;
         // With no ball yard line the end collapses onto start, so lineLength becomes 0 and only
         // the arrow is drawn.
         if (ballYardLine != null) {
            end = yardWidth * (float)ballYardLine.intValue();
         } else {
            end = start;
         }

         // A goal-line drive flagged hideDrive is suppressed before the row is created.
         if (state.startsAtGoalLine && state.hideDrive) {
            s1_2 scope = composerImpl.v();
            if (scope != null) {
               scope.d = new FootballFieldKt$DriveIndicator$1(modifier, state, fieldWidth, endZoneWidth, isHome, changed);
            }

            return;
         } else {
            // backward means the ball sits closer to the zero side than the drive start, so the
            // bar must run from the ball back to the start.
            boolean backward = start > end;
            // Half of the 6.0 arrow size used at the image calls below; offsets use it to centre
            // the arrow on a yard position.
            float halfArrow = 6.0F / (float)2;
            float lineLength = Math.abs(end - start);
            // A gap no larger than half an arrow is covered by the arrow alone, so no bar is
            // drawn.
            boolean hasLine = lineLength > halfArrow;
            float offset;
            // Forward example with endZoneWidth 24: start 60, end 105 gives lineLength 45, offset
            // 60+21=81 and a 42 bar. Spacer 81 plus arrow 6 plus bar 42 reaches 129 = end+24, with
            // the arrow centred at 84 = start+24.
            if (lineLength > halfArrow) {
               if (backward) {
                  // Backward example: start 105, end 60 gives offset 84 and a 39 bar. Spacer 84
                  // plus bar 39 plus arrow 6 reaches 129 = start+24, so the bar begins at the ball
                  // and the arrow ends at the drive start.
                  offset = Math.min(start, end) + endZoneWidth;
                  lineLength -= 6.0F;
               } else {
                  offset = Math.min(start, end) + (endZoneWidth - halfArrow);
                  lineLength -= halfArrow;
               }
            } else {
               // Short drive: the arrow alone is centred on the start, e.g. start 60 gives offset
               // 60-3+24=81.
               offset = start - halfArrow + endZoneWidth;
            }

            n_2 rowModifier = w0_2.n(androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, 0.0F, 0.0F, 3, 7), null, 3);
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!(composerImpl.a instanceof d_2)) {
               x_2.V();
               throw null;
            }

            composerImpl.X();
            if (composerImpl.O) {
               composerImpl.o(nodeFactory);
            } else {
               composerImpl.j0();
            }

            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, g_2.d);
            e_2 setHash = g_2.f;
            // The key hash is written again only when the composer is in its O state or the stored
            // value no longer matches rowHash.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
               ComposeNodeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }

            ComposeNodeUtils.startSkippableContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            k_2 companion = k_2.b;
            // Home order puts the spacer first, so offset counts from the row's leading edge and
            // the arrow and bar follow it.
            if (isHome) {
               composerImpl.U(-289827536);
               androidx.compose.foundation.layout.a_2.c(w0_2.k(companion, offset), composerImpl);
               // Backward home drive: bar with forward=false, then the left-backward arrow,
               // matching the backward offset arithmetic above.
               if (backward && hasLine) {
                  composerImpl.U(-289827436);
                  progressLine(new VerticalAlignElement(verticalAlignment), lineLength, false, composerImpl, 384);
                  androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.football_field_arrow_left_backward, composerImpl), "", w0_2.i(companion, 6.0F, 12), null, null, 0.0F, null, composerImpl, 440, 120);
                  composerImpl.t(false);
               } else {
                  // Forward or short home drive: left arrow first, then the bar with forward=true
                  // when hasLine.
                  composerImpl.U(-289826989);
                  androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.football_field_arrow_left, composerImpl), "", w0_2.i(companion, 6.0F, 12), null, null, 0.0F, null, composerImpl, 440, 120);
                  if (hasLine) {
                     progressLine(new VerticalAlignElement(verticalAlignment), lineLength, true, composerImpl, 384);
                  }

                  composerImpl.t(false);
               }

               composerImpl.t(false);
            } else {
               // Away mirrors the home order: arrow and bar come first and the spacer last, and
               // each branch passes the opposite forward flag from its home counterpart.
               composerImpl.U(-289826475);
               if (backward && hasLine) {
                  composerImpl.U(-289826429);
                  androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.football_field_arrow_right_backward, composerImpl), "", w0_2.i(companion, 6.0F, 12), null, null, 0.0F, null, composerImpl, 440, 120);
                  progressLine(new VerticalAlignElement(verticalAlignment), lineLength, true, composerImpl, 384);
                  composerImpl.t(false);
               } else {
                  composerImpl.U(-289825982);
                  composerImpl.U(-289825964);
                  if (hasLine) {
                     progressLine(new VerticalAlignElement(verticalAlignment), lineLength, false, composerImpl, 384);
                  }

                  composerImpl.t(false);
                  androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.football_field_arrow_right, composerImpl), "", w0_2.i(companion, 6.0F, 12), null, null, 0.0F, null, composerImpl, 440, 120);
                  composerImpl.t(false);
               }

               androidx.compose.foundation.layout.a_2.c(w0_2.k(companion, offset), composerImpl);
               composerImpl.t(false);
            }

            // Closes the row's groups before the optional first-down marker, which is emitted as a
            // sibling outside the row.
            ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
            // The first-down marker appears only with showDetails; a null yardsToGo counts as 0,
            // which gives distance 0 and no marker.
            if (state.showDetails) {
               Integer yardsToGo = state.yardsToGo;
               float distance = yardWidth * (float)(yardsToGo != null ? yardsToGo.intValue() : 0);
               if (!state.hideFirstDownLine && distance > 0.0F) {
                  // Measured back from the drive start, not the ball: start 60, yardsToGo 10,
                  // yardWidth 3 gives distance 30 and lineOffset 60-30+24=54.
                  float lineOffset = start - distance + endZoneWidth;
                  // When lineOffset falls inside or at the edge of the end zone (e.g. yardsToGo 25
                  // gives 60-75 = -15), the marker is not drawn and the method returns after
                  // storing its lambda.
                  if (lineOffset - endZoneWidth <= 0.0F) {
                     s1_2 scope = composerImpl.v();
                     if (scope != null) {
                        scope.d = new FootballFieldKt$DriveIndicator$3(modifier, state, fieldWidth, endZoneWidth, isHome, changed);
                     }

                     return;
                  }

                  // A 0.75-wide, full-height bar in firstDownLineColor, pushed in by lineOffset on
                  // the leading side for home and the trailing side for away.
                  m_2.a(androidx.compose.foundation.g_2.d(w0_2.b(w0_2.k(androidx.compose.foundation.layout.a_2.s(modifier, isHome ? lineOffset : 0, 0.0F, !isHome ? lineOffset : 0, 0.0F, 10), 0.75F), 1.0F), AppTheme.firstDownLineColor, z_2.a), composerImpl, 0);
               }
            }
         }
      } else {
         composerImpl.P();
      }

      // Reached after drawing or skipping, so the stored lambda always carries the original
      // changed value, not dirty.
      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$DriveIndicator$4(modifier, state, fieldWidth, endZoneWidth, isHome, changed);
      }

   }

   /**
    * Fills the given modifier's area with endZoneColor; the only parameter is modifier, so 11
    * masks its slot and 2 is its unchanged mark.
    */
   public static final void endZone(n_2 modifier, androidx.compose.runtime.j_2 composer, int changed) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-1977126392);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((dirty & 11) != 2 || !composerImpl.B()) {
         m_2.a(androidx.compose.foundation.g_2.d(modifier, AppTheme.endZoneColor, z_2.a), composerImpl, 0);
      } else {
         composerImpl.P();
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$EndZone$1(modifier, changed);
      }

   }

   /**
    * Draws an end zone tinted with the team color and the team name in color r_2.e at font size
    * 10, turned by rotation degrees.
    */
   public static final void endZoneLabel(n_2 modifier, String name, r_2 color, float rotation, androidx.compose.runtime.j_2 composer, int changed) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(1388631312);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composerImpl.g(name) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composerImpl.g(color) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composerImpl.d(rotation) ? 2048 : 1024;
      }

      // 1170 is 2+16+128+1024, the unchanged marks of the four parameter slots set above.
      if ((dirty & 5851) != 1170 || !composerImpl.B()) {
         // A null color falls back to the theme's plain end-zone color.
         long background = color != null ? color.a : AppTheme.endZoneColor;
         n_2 boxModifier = androidx.compose.foundation.g_2.d(modifier, background, z_2.a);
         composerImpl.U(733328855);
         g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         h_2.d0.getClass();
         ed.a_2 nodeFactory = g_2.b;
         androidx.compose.runtime.internal.b_2 boxContent = p_2.l(boxModifier);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, g_2.d);
         e_2 setHash = g_2.f;
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), boxHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
         }

         ComposeNodeUtils.startSkippableContent(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
         n_2 textModifier = w0_2.n(androidx.compose.ui.draw.g_2.h(androidx.compose.foundation.layout.p_2.a.a(k_2.b, androidx.compose.ui.a_2.f), rotation), null, 3);
         r_2 textColor = r_2.e;
         long fontSize = l8.b_2.f0(10);
         // dirty >> 3 & 14 moves the name slot down to the first slot of the text call, so the
         // text skips when the name is unchanged.
         androidx.compose.material3.t0_2.b(name, textModifier, textColor, fontSize, null, null, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 1, 0, null, null, composerImpl, dirty >> 3 & 14 | 3456, 3072, 122352);
         ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
      } else {
         composerImpl.P();
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$EndZone$3(modifier, name, color, rotation, changed);
      }

   }

   /**
    * Stacks two full-size rows inside a fieldColor box: the first draws yard lines and the second
    * overlays the yard numbers.
    */
   public static final void field(n_2 modifier, androidx.compose.runtime.j_2 composer, int changed) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(145763739);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((dirty & 11) != 2 || !composerImpl.B()) {
         long fieldColor = AppTheme.fieldColor;
         i0_2 rectangle = z_2.a;
         n_2 boxModifier = androidx.compose.foundation.g_2.d(modifier, fieldColor, rectangle);
         composerImpl.U(733328855);
         g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         h_2.d0.getClass();
         ed.a_2 nodeFactory = g_2.b;
         androidx.compose.runtime.internal.b_2 boxContent = p_2.l(boxModifier);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, g_2.d);
         e_2 setHash = g_2.f;
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), boxHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
         }

         ComposeNodeUtils.startSkippableContent(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
         FillElement linesFill = w0_2.c;
         androidx.compose.foundation.layout.f_2 linesArrangement = androidx.compose.foundation.layout.j_2.f;
         composerImpl.U(693286680);
         f_2 rowAlignment = androidx.compose.ui.a_2.k;
         g0_2 linesPolicy = t0_2.a(linesArrangement, rowAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int linesHash = composerImpl.P;
         l1_2 linesLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 linesContent = p_2.l(linesFill);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, linesPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, linesLocals, g_2.d);
         e_2 linesSetHash = g_2.f;
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), linesHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(linesHash, composerImpl, linesHash, linesSetHash);
         }

         ComposeNodeUtils.startSkippableContent(0, linesContent, new b2_2(composerImpl), composerImpl, 2058660585);
         composerImpl.U(-113158886);

         // Each step draws a short tick followed by a full-height yard line.
         for(int index = 0; index < 9; ++index) {
            k_2 companion = k_2.b;
            // The tick is 1.5 wide and a 0.2 fraction tall, aligned by a_2.m, while the full line
            // at the next call uses fraction 1.0.
            n_2 tickModifier = w0_2.b(w0_2.k(companion, 1.5F), 0.2F).g(new VerticalAlignElement(androidx.compose.ui.a_2.m));
            long lineColor = AppTheme.yardLineColor;
            m_2.a(androidx.compose.foundation.g_2.d(tickModifier, lineColor, rectangle), composerImpl, 0);
            m_2.a(androidx.compose.foundation.g_2.d(w0_2.b(w0_2.k(companion, 1.5F), 1.0F), lineColor, rectangle), composerImpl, 6);
         }

         composerImpl.t(false);
         // Closing tick after the last full line, built the same way as the loop's ticks.
         m_2.a(androidx.compose.foundation.g_2.d(w0_2.b(w0_2.k(k_2.b, 1.5F), 0.2F).g(new VerticalAlignElement(androidx.compose.ui.a_2.m)), AppTheme.yardLineColor, rectangle), composerImpl, 0);
         composerImpl.t(false);
         composerImpl.t(true);
         composerImpl.t(false);
         composerImpl.t(false);
         FillElement numbersFill = w0_2.c;
         androidx.compose.foundation.layout.f_2 numbersArrangement = androidx.compose.foundation.layout.j_2.f;
         composerImpl.U(693286680);
         g0_2 numbersPolicy = t0_2.a(numbersArrangement, rowAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int numbersHash = composerImpl.P;
         l1_2 numbersLocals = composerImpl.p();
         h_2.d0.getClass();
         ed.a_2 numbersFactory = g_2.b;
         androidx.compose.runtime.internal.b_2 numbersContent = p_2.l(numbersFill);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(numbersFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, numbersPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, numbersLocals, g_2.d);
         e_2 numbersSetHash = g_2.f;
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), numbersHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(numbersHash, composerImpl, numbersHash, numbersSetHash);
         }

         ComposeNodeUtils.startSkippableContent(0, numbersContent, new b2_2(composerImpl), composerImpl, 2058660585);
         v0_2 rowScope = v0_2.a;
         k_2 companion = k_2.b;
         // Weights are 1 + nine 2s + 1 = 20, so number i is centred at (2i+2)/20 = (i+1)/10 of the
         // width, e.g. the first "10" at one tenth.
         androidx.compose.foundation.layout.a_2.c(u0_2.a(rowScope, companion, 1.0F), composerImpl);
         composerImpl.U(-113157975);

         // Nine labels symmetric around "50", one per weighted cell.
         for(String yardNumber : (List<String>)RemoveAdsScreenKt.listOfOrEmpty(new String[]{"10", "20", "30", "40", "50", "40", "30", "20", "10"})) {
            // Each label takes weight 2 and is aligned by a_2.m within the row.
            n_2 numberModifier = w0_2.m(rowScope.b(u0_2.a(rowScope, companion, 2.0F), androidx.compose.ui.a_2.m));
            long fontSize = l8.b_2.f0(10);
            long letterSpacing = l8.b_2.f0(3);
            // Font size 10 with letter spacing 3 in yardNumberColor.
            androidx.compose.material3.t0_2.b(yardNumber, numberModifier, AppTheme.yardNumberColor, fontSize, null, null, null, letterSpacing, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 12586368, 0, 130416);
         }

         composerImpl.t(false);
         androidx.compose.foundation.layout.a_2.c(u0_2.a(rowScope, companion, 1.0F), composerImpl);
         composerImpl.t(false);
         ComposeNodeUtils.endGroups(composerImpl, true, false, false, false);
         composerImpl.t(true);
         composerImpl.t(false);
         composerImpl.t(false);
      } else {
         composerImpl.P();
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$Field$2(modifier, changed);
      }

   }

   /**
    * Entry point: requires non-null modifier and state, builds the end zones and field, then
    * overlays the drive indicator only when possession is known.
    */
   public static final void footballField(n_2 modifier, FootballFieldState state, androidx.compose.runtime.j_2 composer, int changed) {
      dd.a_2.p(modifier, "modifier");
      dd.a_2.p(state, "state");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-1841975330);
      // Records the group position at entry, negated in the O state, so the early exit below can
      // close exactly the groups opened since.
      int groupMarker = composerImpl.O ? -composerImpl.H.t : composerImpl.F.i;
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composerImpl.g(state) ? 32 : 16;
      }

      if ((dirty & 91) != 18 || !composerImpl.B()) {
         // Fixed end-zone width, used for both end zones and subtracted twice from the measured
         // size when fieldWidth is computed.
         int endZoneWidth = 24;
         k_2 companion = k_2.b;
         n_2 endZoneModifier = w0_2.k(w0_2.b(companion, 1.0F), (float)endZoneWidth);
         composerImpl.U(-1800787742);
         // The size holder is created once, when the slot still holds the empty marker, and reused
         // across recompositions.
         Object remembered = composerImpl.K();
         r7.f_2 empty = i_2.b;
         if (remembered == empty) {
            remembered = kotlinx.coroutines.x_2.p(new u0.e_2(0), b3.a);
            composerImpl.g0(remembered);
         }

         e1_2 size = (e1_2)remembered;
         composerImpl.t(false);
         u0.b_2 density = (u0.b_2)composerImpl.m(h1_2.e);
         n_2 fillModifier = w0_2.c(modifier, 1.0F);
         composerImpl.U(-1800787581);
         // The size callback is rebuilt only when density changes or on first composition; it
         // receives the density and the size holder, which fieldWidth reads later.
         boolean densityChanged = composerImpl.g(density);
         remembered = composerImpl.K();
         if (densityChanged || remembered == empty) {
            remembered = new FootballFieldKt$FootballField$1$1(density, size);
            composerImpl.g0(remembered);
         }

         c_2 onSizeChanged = (c_2)remembered;
         composerImpl.t(false);
         int inspectorInfo = u1_2.a;
         // Attaching the callback to the outer box lets the measured size reach the size holder.
         n_2 boxModifier = fillModifier.g(new o0_2(onSizeChanged));
         composerImpl.U(733328855);
         g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         h_2.d0.getClass();
         ed.a_2 nodeFactory = g_2.b;
         androidx.compose.runtime.internal.b_2 boxContent = p_2.l(boxModifier);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, g_2.d);
         e_2 setHash = g_2.f;
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), boxHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
         }

         ComposeNodeUtils.startSkippableContent(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
         androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
         composerImpl.U(-235027944);
         n_2 rowFill = w0_2.c;
         composerImpl.U(693286680);
         g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
         composerImpl.U(-1323940314);
         int rowHash = composerImpl.P;
         l1_2 rowLocals = composerImpl.p();
         androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowFill);
         if (!(composerImpl.a instanceof d_2)) {
            x_2.V();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, rowLocals, g_2.d);
         if (composerImpl.O || !dd.a_2.e(composerImpl.K(), rowHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
         }

         ComposeNodeUtils.startSkippableContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
         // With showDetails the end zones carry team names and colors, the left turned -90 and the
         // right 90; otherwise plain end zones are drawn.
         if (state.showDetails) {
            composerImpl.U(1972449564);
            TeamLabel leftTeam = state.leftTeam;
            endZoneLabel(endZoneModifier, leftTeam.name, new r_2(leftTeam.color), -90.0F, composerImpl, 3078);
            composerImpl.t(false);
         } else {
            composerImpl.U(1972449727);
            endZone(endZoneModifier, composerImpl, 6);
            composerImpl.t(false);
         }

         if (!(1.0F > 0.0)) {
            String message = ComposeNodeUtils.buildMessage("invalid weight ", 1.0F, "; must be greater than zero").toString();
            throw new IllegalArgumentException(message);
         }

         float weight = dd.b_2.r(1.0F, Float.MAX_VALUE);
         // The field takes weight 1, so it fills whatever width the two end zones leave.
         field(w0_2.b(new LayoutWeightElement(weight, true), 1.0F), composerImpl, 0);
         if (state.showDetails) {
            composerImpl.U(1972449931);
            TeamLabel rightTeam = state.rightTeam;
            endZoneLabel(endZoneModifier, rightTeam.name, new r_2(rightTeam.color), 90.0F, composerImpl, 3078);
            composerImpl.t(false);
         } else {
            composerImpl.U(1972450093);
            endZone(endZoneModifier, composerImpl, 6);
            composerImpl.t(false);
         }

         ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
         FootballFieldState$Possession possession = state.possession;
         // No possession means no drive indicator; the open groups are closed manually because the
         // normal end-of-body closing is skipped.
         if (possession == null) {
            // Close the groups opened since this composable started before returning early.
            if (groupMarker < 0) {
               groupMarker = -groupMarker;
               g2_2 writer = composerImpl.H;

               for(int depth = writer.t; depth > groupMarker; depth = writer.t) {
                  composerImpl.t(writer.t(depth));
               }
            } else {
               if (composerImpl.O) {
                  g2_2 writer = composerImpl.H;

                  for(int depth = writer.t; composerImpl.O; depth = writer.t) {
                     composerImpl.t(writer.t(depth));
                  }
               }

               c2 reader = composerImpl.F;

               for(int depth = reader.i; depth > groupMarker; depth = reader.i) {
                  composerImpl.t(x_2.k(reader.b, depth));
               }
            }

            s1_2 scope = composerImpl.v();
            if (scope != null) {
               scope.d = new FootballFieldKt$FootballField$2$possession$1(modifier, state, changed);
            }

            return;
         }

         // Possession side decides both the box alignment and the mirrored order inside
         // driveIndicator.
         boolean isHome = possession == FootballFieldState$Possession.Home;
         // Stored component b minus both end zones, e.g. 348 - 48 = 300, so yardWidth becomes 3.
         float fieldWidth = ((u0.e_2)((y2_2)size).getValue()).b - (float)2 * (float)endZoneWidth;
         // Only the state slot (dirty & 112) is passed on; every other slot is zero, so
         // driveIndicator compares those arguments itself.
         driveIndicator(boxScope.a(companion, isHome ? androidx.compose.ui.a_2.e : androidx.compose.ui.a_2.g), state, fieldWidth, (float)endZoneWidth, isHome, composerImpl, dirty & 112);
         ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
         composerImpl.t(false);
      } else {
         composerImpl.P();
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$FootballField$3(modifier, state, changed);
      }

   }

   /**
    * Draws the drive bar along length in driveLineColor, with corners shaped by forward so the
    * rounded side faces the direction of the drive.
    */
   public static final void progressLine(n_2 modifier, float length, boolean forward, androidx.compose.runtime.j_2 composer, int changed) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-961844566);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
      }

      if ((changed & 112) == 0) {
         dirty |= composerImpl.d(length) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composerImpl.h(forward) ? 256 : 128;
      }

      // 146 is 2+16+128, the unchanged marks of the three parameter slots.
      if ((dirty & 731) != 146 || !composerImpl.B()) {
         float startRadius;
         // forward gives 0 to the first and fourth corner values and 1 to the second and third;
         // backward swaps them, as the constructor at the clip call shows.
         if (forward) {
            startRadius = 0;
         } else {
            startRadius = 1;
         }

         float endRadius;
         if (forward) {
            endRadius = 1;
         } else {
            endRadius = 0;
         }

         n_2 lineModifier = androidx.compose.foundation.g_2.d(w0_2.i(modifier, length, 6), AppTheme.driveLineColor, z_2.a);
         t.e_2 defaultShape = t.f_2.a;
         m_2.a(androidx.compose.ui.draw.g_2.b(lineModifier, new t.e_2(new t.c_2(startRadius), new t.c_2(endRadius), new t.c_2(endRadius), new t.c_2(startRadius))), composerImpl, 0);
      } else {
         composerImpl.P();
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FootballFieldKt$ProgressLine$1(modifier, length, forward, changed);
      }

   }
}
