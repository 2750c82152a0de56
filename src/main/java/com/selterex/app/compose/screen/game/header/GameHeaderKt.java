/*
 * Lays out a game header: a column over a background holds a box with one row (away team, optional
 * possession icon, score, match status, score, possession icon, home team), and optional highlight
 * text can follow under the row. GameHeader feeds parts of GameHeaderState into GameHeaderTeam,
 * PossessionIcon, ScoreText and GameHeaderStatus. The status part picks its content by MatchStatus
 * subtype through StatusText, AnnotatedStatusText or BaseballField, and each team draws timeouts
 * with TimeoutCircle. Every method folds its arguments into a bit set named dirty, may bypass
 * drawing, and finally stores an object capturing its arguments in scope.d.
 */
package com.selterex.app.compose.screen.game.header;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.i0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.u;

import app.ui.state.BaseballFieldState;

import callbacks.AdEventCallback;
import callbacks.BiCallback;
import callbacks.Callback;

import checks.NullChecks;

import com.selterex.app.compose.component.animation.HeaderCollapseAnimationKt;
import com.selterex.app.compose.component.field.BaseballFieldKt;
import com.selterex.app.compose.screen.schedule.ScheduleFormatter;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.model.CancelledStatus;
import com.selterex.app.model.CompleteStatus;
import com.selterex.app.model.GameHeaderState;
import com.selterex.app.model.GameHeaderUtils;
import com.selterex.app.model.LiveStatus2;
import com.selterex.app.model.MatchStatus;
import com.selterex.app.model.ScheduledStatus;
import com.selterex.app.model.TeamInfo;
import com.selterex.app.model.TeamState;
import com.sports.schedules.college.basketball.ncaa.R;

import common.EmptyResult;

import composeutil.ComposeLambdaUtils;

import icons.IconVectors;

import sentinel.EmptyValue;

import units.DimensKt;

import unnamed.ComposeNodeUtils;

public abstract class GameHeaderKt {
   /**
    * A team gets a click modifier only when its id is non-null; the click object is built from
    * that id and onTeamTap, and a team with a null id is laid out with emptyModifier instead. Only
    * modifier has a real default, through bit 1 of defaults; bits 2 and 4 only fill the dirty
    * slots of state and onTeamTap.
    */
   public static final void GameHeader(n_2 modifier, GameHeaderState state, AdEventCallback onTeamTap, j_2 composer, int changed, int defaults) {
      NullChecks.checkParameter(state, "state");
      NullChecks.checkParameter(onTeamTap, "onTeamTap");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-1517084925);
      // dirty packs three bits per parameter above a low bit: modifier in 0xe, state in 0x70,
      // onTeamTap in 0x380. A defaulted modifier gets 6. A slot left zero in changed gets 4 or 2
      // from the check on that argument, and a slot already filled in changed is copied as it
      // stands.
      int modifierDefault = defaults & 1;
      int dirty;
      n_2 currentModifier;
      if(modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composerImpl.g(state) ? 32 : 16;
      }

      if((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if((changed & 0x380) == 0) {
         dirty |= composerImpl.i(onTeamTap) ? 256 : 128;
      }

      // 0x2db keeps the low bit plus two bits of each slot, and 146 is 2 + 16 + 128, the value
      // each slot gets from the false side of its check. So drawing is bypassed only when every
      // slot reads that value, the low bit is clear and composerImpl.B() is true; in that case the
      // modifier default is never applied.
      if((dirty & 0x2db) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         k_2 emptyModifier = k_2.b;
         if(modifierDefault != 0) {
            currentModifier = emptyModifier;
         }

         l0_2 localColors = ThemeLocals.localAppColors;
         long headerBackground = ((AppColors)composerImpl.m(localColors)).header.background;
         i0_2 shape = z_2.a;
         // headerBackground comes from the header colors of the current AppColors and is combined
         // with shape z_2.a onto the caller's modifier. The same shape is reused for the highlight
         // strip at 286.
         n_2 backgroundModifier = androidx.compose.foundation.g_2.d(currentModifier, headerBackground, shape);
         boolean useHighlightBar = state.useHighlightBar;
         String highlightText = state.highlightText;
         // no bottom padding when the highlight bar is shown below the teams
         n_2 columnModifier = w0_2.m(w0_2.c(androidx.compose.foundation.layout.a_2.s(backgroundModifier, 0.0F, 5, 0.0F,
               highlightText != null && !kotlin.text.i_2.K0(highlightText) && useHighlightBar ? (float) 0 : 6, 5), 1.0F));
         // Column node. The steps up to 143 open it, and the same sequence opens the box at 147
         // and the row at 174. The three are closed in reverse order by the endNode calls at 280,
         // 281 and 303, so any added child layout needs an open and a close in matching positions.
         composerImpl.U(-483455358);
         g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
         composerImpl.U(-1323940314);
         int columnHash = composerImpl.P;
         l1_2 columnLocals = composerImpl.p();
         h_2.d0.getClass();
         Callback nodeConstructor = androidx.compose.ui.node.g_2.b;
         b_2 columnContent = p_2.l(columnModifier);
         // validApplier is computed once and reused before the box and row. If composerImpl.a is
         // not a d_2, ComposeLambdaUtils.invalidApplier() runs, and if it returns, throw null
         // raises a NullPointerException, so no node is built.
         boolean validApplier = composerImpl.a instanceof d_2;
         if(!validApplier) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         // When composerImpl.O is true, nodeConstructor is handed to composerImpl.o; otherwise
         // composerImpl.j0() is called. O is read again at 139, where it forces the hash write.
         if(composerImpl.O) {
            composerImpl.o(nodeConstructor);
         } else {
            composerImpl.j0();
         }

         BiCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
         kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
         BiCallback setLocals = androidx.compose.ui.node.g_2.d;
         kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
         BiCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
         // The hash is written on the O path, or when the value from composerImpl.K() differs from
         // columnHash as read at 116. An equal stored value skips the write.
         if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), columnHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.startNodeContent(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
         float spacing = 6;
         // spacing (6) is passed twice to a_2.s for the box, and the same value is reused at 286
         // above the highlight strip.
         n_2 boxModifier = androidx.compose.foundation.layout.a_2.s(emptyModifier, spacing, 0.0F, spacing, 0.0F, 10);
         androidx.compose.ui.g_2 boxAlignment = androidx.compose.ui.a_2.i;
         composerImpl.U(733328855);
         g0_2 boxPolicy = m_2.c(boxAlignment, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         b_2 boxContent = p_2.l(boxModifier);
         if(!validApplier) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         if(composerImpl.O) {
            composerImpl.o(nodeConstructor);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, setLocals);
         if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), boxHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.startNodeContent(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
         // The row fills the width through w0_2.c with 1.0F, passes 58 through w0_2.a, and aligns
         // every item vertically with a_2.l.
         n_2 rowModifier = w0_2.a(w0_2.m(w0_2.c(emptyModifier, 1.0F)), Float.NaN, 58);
         f_2 verticalAlignment = androidx.compose.ui.a_2.l;
         composerImpl.U(693286680);
         g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int rowHash = composerImpl.P;
         l1_2 rowLocals = composerImpl.p();
         b_2 rowContent = p_2.l(rowModifier);
         if(!validApplier) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         if(composerImpl.O) {
            composerImpl.o(nodeConstructor);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
         if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), rowHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.startNodeContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
         v0_2 rowScope = v0_2.a;
         // Both team cells get u0_2.a with factor 1.0F in rowScope. The status cell at 241 gets
         // either the same call with 1.5F or a fixed value from w0_2.k.
         n_2 awayModifier = u0_2.a(rowScope, w0_2.m(emptyModifier), 1.0F);
         TeamState awayTeam = state.awayTeam;
         Number awayId = awayTeam.id;
         composerImpl.U(1078926465);
         // When composerImpl.K() returns this sentinel, a new click object is built, just as when
         // its inputs changed.
         EmptyValue emptySlot = androidx.compose.runtime.i_2.b;
         n_2 awayClickModifier;
         if(awayId == null) {
            awayClickModifier = null;
         } else {
            int teamId = awayId.intValue();
            composerImpl.U(1631675739);
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.e(teamId);
            Object onClick = composerImpl.K();
            if(invalid || onClick == emptySlot) {
               onClick = new GameHeaderKt$GameHeader$1$1$1$1$1$1(teamId, onTeamTap);
               composerImpl.g0(onClick);
            }

            Callback clickAction = (Callback)onClick;
            composerImpl.t(false);
            awayClickModifier = androidx.compose.foundation.g_2.h(emptyModifier, clickAction);
         }

         composerImpl.t(false);
         // Falling back to emptyModifier keeps the argument to awayModifier.g non-null. The team
         // part receives its TeamInfo plus the accommodateLargeNames and collapsed flags from the
         // state.
         GameHeaderTeam(awayModifier.g(awayClickModifier == null ? emptyModifier : awayClickModifier), awayTeam.info, state.accommodateLargeNames, state.collapsed, composerImpl, 0);
         composerImpl.U(1078926881);
         boolean awayPossession = awayTeam.footballPossession;
         boolean possessionPossible = state.possessionPossible;
         // possessionPossible decides whether each side has a PossessionIcon slot at all. When it
         // is true and the team lacks the ball, the slot is still laid out.
         if(possessionPossible) {
            PossessionIcon(awayPossession, composerImpl, 0);
         }

         composerImpl.t(false);
         composerImpl.U(1078927018);
         // Scores appear on both sides only when GameHeaderUtils.hasScore(state) is true, and a
         // null score is shown as 0. defaults 9 is 1 + 8, so ScoreText replaces the null modifier
         // with k_2.b and textAlign with 3.
         if(GameHeaderUtils.hasScore(state)) {
            Integer awayScore = awayTeam.score;
            ScoreText(null, awayScore != null ? awayScore.intValue() : 0, state.accommodateLargeScore, 0, composerImpl, 0, 9);
         }

         composerImpl.t(false);
         TeamState homeTeam = state.homeTeam;
         // The status cell gets u0_2.a with 1.5F only when neither team has footballPossession and
         // hasScore is false. Otherwise it gets w0_2.k with 68 under accommodateLargeScore, else
         // 82; for example, a scored game with large scores uses 68. The possession flags are read
         // here even when possessionPossible is false.
         GameHeaderStatus(!awayPossession && !homeTeam.footballPossession && !GameHeaderUtils.hasScore(state) ? u0_2.a(rowScope, emptyModifier, 1.5F)
               : state.accommodateLargeScore ? w0_2.k(emptyModifier, 68) : w0_2.k(emptyModifier, 82), state.status, composerImpl, 0);
         composerImpl.U(1078927639);
         if(GameHeaderUtils.hasScore(state)) {
            Integer homeScore = homeTeam.score;
            ScoreText(null, homeScore != null ? homeScore.intValue() : 0, state.accommodateLargeScore, 0, composerImpl, 0, 9);
         }

         composerImpl.t(false);
         composerImpl.U(1078927885);
         if(possessionPossible) {
            PossessionIcon(homeTeam.footballPossession, composerImpl, 0);
         }

         composerImpl.t(false);
         n_2 homeModifier = u0_2.a(rowScope, w0_2.m(emptyModifier), 1.0F);
         Number homeId = homeTeam.id;
         composerImpl.U(1078928237);
         n_2 homeClickModifier;
         if(homeId == null) {
            homeClickModifier = null;
         } else {
            int teamId = homeId.intValue();
            composerImpl.U(1631677511);
            // Same rebuild rule as the away side at 211; e(teamId) is written first here, but |
            // still evaluates both operands.
            boolean tapChanged = (dirty & 0x380) == 256;
            boolean invalid = composerImpl.e(teamId) | tapChanged;
            Object onClick = composerImpl.K();
            if(invalid || onClick == emptySlot) {
               onClick = new GameHeaderKt$GameHeader$1$1$1$2$1$1(teamId, onTeamTap);
               composerImpl.g0(onClick);
            }

            Callback clickAction = (Callback)onClick;
            composerImpl.t(false);
            homeClickModifier = androidx.compose.foundation.g_2.h(emptyModifier, clickAction);
         }

         composerImpl.t(false);
         GameHeaderTeam(homeModifier.g(homeClickModifier == null ? emptyModifier : homeClickModifier), homeTeam.info, state.accommodateLargeNames, state.collapsed, composerImpl, 0);
         // The first endNode closes the row and the second closes the box; the column stays open
         // so the highlight text lands below the row.
         ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
         ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
         composerImpl.U(-662416837);
         // Highlight text is shown only when it is non-null and kotlin.text.i_2.K0 returns false
         // for it. With useHighlightBar, it sits on a strip colored highlightBackground, with
         // spacing above, insets 3 and 4, and the highlightText color. Without it, only w0_2.c
         // with 1.0F and the secondaryText color apply. Both branches use 13.5 from spFromDouble,
         // weight m_2.f and f_2(3).
         if(highlightText != null && !kotlin.text.i_2.K0(highlightText)) {
            if(useHighlightBar) {
               composerImpl.U(1592973231);
               androidx.compose.material3.t0_2.b(state.highlightText,
                     w0_2.c(androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.g_2.d(androidx.compose.foundation.layout.a_2.s(emptyModifier,
                     0.0F, spacing, 0.0F, 0.0F, 13), ((AppColors)composerImpl.m(localColors)).header.highlightBackground, shape), 0.0F, 3, 0.0F, 4, 5), 1.0F),
                     ((AppColors)composerImpl.m(localColors)).text.highlightText, DimensKt.spFromDouble(13.5), null, androidx.compose.ui.text.font.m_2.f, null, 0L,
                     null, new androidx.compose.ui.text.style.f_2(3), 0L, 2, false, 1, 0, null, null, composerImpl,
                     199680, 3120, 120272);
               composerImpl.t(false);
            } else {
               composerImpl.U(1592973905);
               androidx.compose.material3.t0_2.b(state.highlightText, w0_2.c(emptyModifier, 1.0F), ((AppColors)composerImpl.m(localColors)).text.secondaryText, DimensKt.spFromDouble(13.5),
                     null, androidx.compose.ui.text.font.m_2.f, null, 0L, null,
                     new androidx.compose.ui.text.style.f_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 199728,
                     3120, 120272);
               composerImpl.t(false);
            }
         }

         // Closes the column opened at 113; its flag pattern differs from the row and box closes
         // at 280 and 281.
         ComposeNodeUtils.endNode(composerImpl, false, false, true, false);
         composerImpl.t(false);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // When composerImpl.v() returns a scope, its d field gets an object holding
         // currentModifier, state, onTeamTap and the caller's original changed and defaults. This
         // runs on both the drawing and the bypass path.
         scope.d = new GameHeaderKt$GameHeader$2(currentModifier, state, onTeamTap, changed, defaults);
      }

   }

   /**
    * Both parameters are required and there is no defaults argument, so dirty has just two slots:
    * modifier in 0xe and state in 0x70.
    */
   public static final void GameHeaderStatus(n_2 modifier, MatchStatus state, j_2 composer, int changed) {
      NullChecks.checkParameter(modifier, "modifier");
      NullChecks.checkParameter(state, "state");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(1026846872);
      int dirty;
      if((changed & 0xe) == 0) {
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x70) == 0) {
         dirty |= composerImpl.g(state) ? 32 : 16;
      }

      // 0x5b and 18 (2 + 16) are the two-slot form of the test at 96: both slots must hold their
      // false-side value and the low bit must be clear.
      if((dirty & 0x5b) == 18 && composerImpl.B()) {
         composerImpl.P();
      } else {
         int modifierDirty = dirty & 0xe;
         composerImpl.U(733328855);
         // The content box is aligned by a_2.b. Every branch below that draws something places it
         // with boxScope.a and contentAlignment (a_2.f).
         g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
         composerImpl.U(-1323940314);
         int boxHash = composerImpl.P;
         l1_2 boxLocals = composerImpl.p();
         h_2.d0.getClass();
         Callback nodeConstructor = androidx.compose.ui.node.g_2.b;
         b_2 boxContent = p_2.l(modifier);
         int boxChanged = (modifierDirty << 3 & 0x70) << 9 & 0x1c00 | 6;
         boolean validApplier = composerImpl.a instanceof d_2;
         if(!validApplier) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         if(composerImpl.O) {
            composerImpl.o(nodeConstructor);
         } else {
            composerImpl.j0();
         }

         BiCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
         kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, setMeasurePolicy);
         BiCallback setLocals = androidx.compose.ui.node.g_2.d;
         kotlinx.coroutines.x_2.w(composerImpl, boxLocals, setLocals);
         BiCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
         if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), boxHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.startNodeContent(boxChanged >> 3 & 0x70, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
         androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
         // The branches test CancelledStatus, CompleteStatus, ScheduledStatus and LiveStatus2 in
         // that order. Any other MatchStatus reaches 476 and leaves the box empty.
         boolean cancelled = state instanceof CancelledStatus;
         androidx.compose.ui.g_2 contentAlignment = androidx.compose.ui.a_2.f;
         k_2 emptyModifier = k_2.b;
         if(cancelled) {
            composerImpl.U(-462893745);
            n_2 textModifier = boxScope.a(emptyModifier, contentAlignment);
            composerImpl.U(-462893612);
            // Builds two lines: the status under a style with the secondaryText color and weight
            // m_2.f, then a newline and the date. The index from builder.g is handed to builder.e
            // in finally, so that call runs even if appending the status throws.
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            int styleIndex = builder.g(new u(((AppColors)composerImpl.m(ThemeLocals.localAppColors)).text.secondaryText, 0L,
                  androidx.compose.ui.text.font.m_2.f, null, null, null, null, 0L, null, null, null, 0L, null,
                  null, 65530));
            try {
               builder.c(((CancelledStatus)state).status);
            } finally {
               builder.e(styleIndex);
            }

            builder.c("\n");
            builder.c(((CancelledStatus)state).date);
            androidx.compose.ui.text.e_2 statusText = builder.h();
            composerImpl.t(false);
            // changed 384 is 0x180, which fills the fontWeight slot, so AnnotatedStatusText copies
            // those bits instead of checking m_2.d. defaults 0 keeps all three passed arguments.
            AnnotatedStatusText(statusText, textModifier, androidx.compose.ui.text.font.m_2.d, composerImpl, 384, 0);
            composerImpl.t(false);
         } else if(state instanceof CompleteStatus) {
            composerImpl.U(-462893156);
            n_2 textModifier = boxScope.a(emptyModifier, contentAlignment);
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            // Same two-line layout as the cancelled branch, but the style passes 0L where that
            // branch passes secondaryText, with the same weight m_2.f. No extra group wraps this
            // builder.
            int styleIndex = builder.g(new u(0L, 0L, androidx.compose.ui.text.font.m_2.f, null, null, null, null, 0L, null, null,
                  null, 0L, null, null, 65531));
            try {
               builder.c(((CompleteStatus)state).status);
            } finally {
               builder.e(styleIndex);
            }

            builder.c("\n");
            builder.c(((CompleteStatus)state).date);
            AnnotatedStatusText(builder.h(), textModifier, androidx.compose.ui.text.font.m_2.d, composerImpl, 384, 0);
            composerImpl.t(false);
         } else if(state instanceof ScheduledStatus) {
            composerImpl.U(-462892594);
            n_2 textModifier = boxScope.a(emptyModifier, contentAlignment);
            // defaults 4 leaves the weight to StatusText, which resolves the null to m_2.e on its
            // drawing path.
            StatusText(((ScheduledStatus)state).status, textModifier, null, composerImpl, 0, 4);
            composerImpl.t(false);
         } else if(state instanceof LiveStatus2) {
            composerImpl.U(-462892413);
            LiveStatus2 liveStatus = (LiveStatus2)state;
            composerImpl.U(-462892368);
            // shown acts as a marker. content ends non-null when either the baseball field or the
            // detail column was drawn. It ends null only when neither was drawn, and that is the
            // only case that falls through to the single status line at 470.
            EmptyResult shown = EmptyResult.INSTANCE;
            BaseballFieldState fieldState = liveStatus.baseballFieldState;
            EmptyResult content;
            // A BaseballFieldState takes precedence over down-and-distance. When the state is
            // present, only the field is drawn and no status text appears.
            if(fieldState == null) {
               content = null;
            } else {
               BaseballFieldKt.BaseballField(boxScope.a(emptyModifier, contentAlignment), fieldState, composerImpl, 0, 0);
               content = shown;
            }

            composerImpl.t(false);
            composerImpl.U(-462892394);
            String liveText = liveStatus.status;
            if(content == null) {
               String downAndDistance = liveStatus.downAndDistance;
               if(downAndDistance == null) {
                  shown = null;
               } else {
                  // ScheduleFormatter.buildTitleAndSubtitle combines downAndDistance and
                  // onTheYardLine into one styled text. It is shown under the status line in a
                  // column aligned by a_2.o.
                  androidx.compose.ui.text.e_2 detailText = ScheduleFormatter.buildTitleAndSubtitle(downAndDistance, liveStatus.onTheYardLine);
                  n_2 columnModifier = boxScope.a(w0_2.m(w0_2.c(emptyModifier, 1.0F)), contentAlignment);
                  androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.o;
                  composerImpl.U(-483455358);
                  g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl);
                  composerImpl.U(-1323940314);
                  int columnHash = composerImpl.P;
                  l1_2 columnLocals = composerImpl.p();
                  b_2 columnContent = p_2.l(columnModifier);
                  if(!validApplier) {
                     ComposeLambdaUtils.invalidApplier();
                     throw null;
                  }

                  composerImpl.X();
                  if(composerImpl.O) {
                     composerImpl.o(nodeConstructor);
                  } else {
                     composerImpl.j0();
                  }

                  kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
                  kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
                  if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), columnHash)) {
                     ComposeNodeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash);
                  }

                  ComposeNodeUtils.startNodeContent(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
                  // StatusText rejects null at 780, so a null status is passed as a single space.
                  // defaults 6 (2 + 4) lets StatusText resolve both the modifier and the weight.
                  StatusText(liveText == null ? " " : liveText, null, null, composerImpl, 0, 6);
                  // changed 48 (0x30) fills the modifier slot and defaults 4 leaves the weight to
                  // the callee. a_2.s adds 4 before the detail text.
                  AnnotatedStatusText(detailText, androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13), null, composerImpl, 48, 4);
                  ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
               }

               content = shown;
            }

            composerImpl.t(false);
            // Reached for a live status with neither a field nor down-and-distance. If the status
            // string is also null, the box stays empty.
            if(content == null && liveText != null) {
               StatusText(liveText, boxScope.a(emptyModifier, contentAlignment), null, composerImpl, 0, 4);
            }

            composerImpl.t(false);
         } else {
            composerImpl.U(-462891046);
            composerImpl.t(false);
         }

         // Closes the box opened at 334 for every branch, including the one that draws nothing.
         ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // When composerImpl.v() returns a scope, it stores an object holding modifier, state and
         // the original changed bits.
         scope.d = new GameHeaderStatusKt$GameHeaderStatus$2(modifier, state, changed);
      }

   }

   /**
    * Four required parameters fill the slots 0xe, 0x70, 0x380 and 0x1c00. 1170 is 2 + 16 + 128 +
    * 1024, so the test at 511 bypasses drawing only when every slot holds its false-side value.
    */
   public static final void GameHeaderTeam(n_2 modifier, TeamInfo info, boolean accommodateLargeNames, boolean collapsed, j_2 composer, int changed) {
      NullChecks.checkParameter(modifier, "modifier");
      NullChecks.checkParameter(info, "info");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(411896974);
      int dirty;
      if((changed & 0xe) == 0) {
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x70) == 0) {
         dirty |= composerImpl.g(info) ? 32 : 16;
      }

      if((changed & 0x380) == 0) {
         dirty |= composerImpl.h(accommodateLargeNames) ? 256 : 128;
      }

      int fullDirty = (changed & 0x1c00) == 0 ? dirty | (composerImpl.h(collapsed) ? 2048 : 1024) : dirty;
      if((fullDirty & 0x16db) == 1170 && composerImpl.B()) {
         composerImpl.P();
      } else {
         androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.o;
         composerImpl.U(-483455358);
         // The column is aligned by a_2.o and holds, top to bottom: the first animated part, the
         // logo, the timeout row and the second animated part.
         g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int columnHash = composerImpl.P;
         l1_2 columnLocals = composerImpl.p();
         h_2.d0.getClass();
         Callback nodeConstructor = androidx.compose.ui.node.g_2.b;
         b_2 columnContent = p_2.l(modifier);
         int columnChanged = ((fullDirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
         boolean validApplier = composerImpl.a instanceof d_2;
         if(!validApplier) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         if(composerImpl.O) {
            composerImpl.o(nodeConstructor);
         } else {
            composerImpl.j0();
         }

         BiCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
         kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
         BiCallback setLocals = androidx.compose.ui.node.g_2.d;
         kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
         BiCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
         if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), columnHash)) {
            ComposeNodeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.startNodeContent(columnChanged >> 3 & 0x70, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
         Number logoResource = info.logoResource;
         // The first animated part receives true only when collapsed is true and a logo exists.
         // For example, collapsed with no logo passes false. Its lambda captures
         // accommodateLargeNames and info.
         boolean showLogoContent = collapsed && logoResource != null;
         HeaderCollapseAnimationKt.HeaderCollapseAnimation(showLogoContent, false,
               ComposeLambdaUtils.composableLambda(composerImpl, -674011696, new GameHeaderTeamKt$GameHeaderTeam$1$1(accommodateLargeNames, info)), composerImpl, 384, 2);
         composerImpl.U(1305464379);
         k_2 emptyModifier = k_2.b;
         // The logo is drawn whenever logoResource is non-null, collapsed or not. It uses
         // a_2.q(emptyModifier, 0, 4, 1), size 52 through w0_2.h, and an empty content
         // description.
         if(logoResource != null) {
            int resourceId = logoResource.intValue();
            n_2 logoModifier = w0_2.h(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0F, 4, 1), 52);
            androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(resourceId, composerImpl), "", logoModifier, null, null, 0.0F,
                  null, composerImpl, 440, 120);
         }

         composerImpl.t(false);
         composerImpl.U(1305464694);
         Number timeouts = info.footballTimeouts;
         // The timeout row exists only when footballTimeouts is non-null. A count of 0 still draws
         // three circles, all in the used state.
         if(timeouts != null) {
            int timeoutCount = timeouts.intValue();
            n_2 rowModifier = androidx.compose.foundation.layout.a_2.s(w0_2.n(emptyModifier, null, 3), 0.0F, 0.0F, 0.0F, 1, 7);
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            b_2 rowContent = p_2.l(rowModifier);
            if(!validApplier) {
               ComposeLambdaUtils.invalidApplier();
               throw null;
            }

            composerImpl.X();
            if(composerImpl.O) {
               composerImpl.o(nodeConstructor);
            } else {
               composerImpl.j0();
            }

            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            if(composerImpl.O || !NullChecks.areEqual(composerImpl.K(), rowHash)) {
               ComposeNodeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }

            ComposeNodeUtils.startNodeContent(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // one circle per timeout, filled while it is still available
            TimeoutCircle(0, 1, composerImpl, null, timeoutCount > 0);
            // Circle i is filled when the count exceeds i: a count of 2 gives filled, filled,
            // used, and counts of 3 or more fill all three. Only the middle circle gets its own
            // a_2.q modifier, with changed 6 and defaults 0; the outer two use defaults 1 and get
            // k_2.b.
            boolean secondRemaining = timeoutCount > 1;
            TimeoutCircle(6, 0, composerImpl, androidx.compose.foundation.layout.a_2.q(emptyModifier, 4, 0.0F, 2), secondRemaining);
            TimeoutCircle(0, 1, composerImpl, null, timeoutCount > 2);
            ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
         }

         composerImpl.t(false);
         // The second animated part follows collapsed directly. fullDirty >> 9 & 0xe moves the
         // collapsed slot from 0x1c00 down to 0xe (2048 becomes 4), and 0x180 fills the third
         // slot.
         HeaderCollapseAnimationKt.HeaderCollapseAnimation(collapsed, false,
               ComposeLambdaUtils.composableLambda(composerImpl, 1829521031, new GameHeaderTeamKt$GameHeaderTeam$1$4(info)), composerImpl, fullDirty >> 9 & 0xe | 0x180, 2);
         ComposeNodeUtils.endNode(composerImpl, false, true, false, false);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // When composerImpl.v() returns a scope, it stores an object holding all four arguments
         // and the original changed bits.
         scope.d = new GameHeaderTeamKt$GameHeaderTeam$2(modifier, info, accommodateLargeNames, collapsed, changed);
      }

   }

   public static final void PossessionIcon(boolean hasPossession, j_2 composer, int changed) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-1972513537);
      // With one parameter, the slot gets 4 or 2 from composerImpl.h(hasPossession) unless changed
      // already fills 0xe. Mask 0xb against 2 bypasses drawing only when that slot value is 2 and
      // the low bit is clear.
      if((((changed & 0xe) == 0 ? (composerImpl.h(hasPossession) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         n_2 iconModifier = w0_2.i(k_2.b, 21, 20);
         if(hasPossession) {
            composerImpl.U(-1189036930);
            long tint = ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).football.possession;
            // The painter for R.drawable.football_possession is loaded only in this branch, tinted
            // with the football possession color of the current AppColors.
            s_2.b(androidx.compose.ui.j_2.K(R.drawable.football_possession, composerImpl), "has possession", iconModifier, tint, composerImpl, 440,
                  0);
            composerImpl.t(false);
         } else {
            // keeps the same space free when the team does not have the ball
            composerImpl.U(-1189036670);
            androidx.compose.foundation.layout.a_2.c(iconModifier, composerImpl);
            composerImpl.t(false);
         }
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         scope.d = new GameHeaderKt$PossessionIcon$1(hasPossession, changed);
      }

   }

   /**
    * modifier and textAlign have real defaults through bits 1 and 8 of defaults; bits 2 and 4 only
    * fill the slots of score and accommodateLargeScore.
    */
   public static final void ScoreText(n_2 modifier, int score, boolean accommodateLargeScore, int textAlign, j_2 composer, int changed, int defaults) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(650727631);
      int modifierDefault = defaults & 1;
      int dirty;
      n_2 currentModifier;
      if(modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composerImpl.e(score) ? 32 : 16;
      }

      if((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if((changed & 0x380) == 0) {
         dirty |= composerImpl.h(accommodateLargeScore) ? 256 : 128;
      }

      // The textAlign slot gets 2048 only when textAlign is supplied and composerImpl.e(textAlign)
      // is true. A defaulted textAlign always gets 1024, which together with the other false-side
      // values makes the 1170 tested at 680.
      if((changed & 0x1c00) == 0) {
         int alignDirty;
         if((defaults & 8) == 0 && composerImpl.e(textAlign)) {
            alignDirty = 2048;
         } else {
            alignDirty = 1024;
         }

         dirty |= alignDirty;
      }

      if((dirty & 0x16db) == 1170 && composerImpl.B()) {
         composerImpl.P();
      } else {
         composerImpl.R();
         // When bit 1 of changed is set and composerImpl.A() is false, defaults are not applied:
         // modifier and textAlign keep the passed values, though a defaulted textAlign still has
         // its slot cleared. Otherwise, a defaulted modifier becomes k_2.b and a defaulted
         // textAlign becomes 3, the value AnnotatedStatusText and StatusText pass to f_2.
         if((changed & 1) != 0 && !composerImpl.A()) {
            composerImpl.P();
            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if(modifierDefault != 0) {
               currentModifier = k_2.b;
            }

            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
               textAlign = 3;
            }
         }

         composerImpl.u();
         // The width from w0_2.k is 60 under accommodateLargeScore and 44 otherwise, applied after
         // w0_2.m on the resolved modifier.
         n_2 textModifier = w0_2.k(w0_2.m(currentModifier), accommodateLargeScore ? 60 : 44);
         // String.valueOf gives the plain decimal form, so GameHeader's 0 for a null score shows
         // as "0".
         String scoreText = String.valueOf(score);
         long textColor = ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).text.primaryText;
         androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.f;
         // The score is drawn at 28 from spFromInt in the primaryText color with weight m_2.f.
         // dirty << 18 & 0x70000000 moves the textAlign slot 0x1c00 up to 0x70000000 (for example,
         // 2048 becomes 0x20000000), and 0x30c00 is added as fixed bits.
         androidx.compose.material3.t0_2.b(scoreText, textModifier, textColor, DimensKt.spFromInt(28), null, fontWeight, null, 0L, null,
               new androidx.compose.ui.text.style.f_2(textAlign), 0L, 0, false, 0, 0, null, null, composerImpl,
               dirty << 18 & 0x70000000 | 0x30c00, 0, 130512);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         scope.d = new GameHeaderKt$ScoreText$1(currentModifier, score, accommodateLargeScore, textAlign, changed, defaults);
      }

   }

   /**
    * All three parameters have a defaults bit (1, 2 and 4). annotatedString is still checked for
    * null at 719 and has no fallback. On the drawing path, a defaulted modifier becomes k_2.b and
    * a defaulted weight becomes m_2.e.
    */
   public static final void AnnotatedStatusText(androidx.compose.ui.text.e_2 annotatedString, n_2 modifier, androidx.compose.ui.text.font.m_2 fontWeight, j_2 composer,
         int changed, int defaults) {
      NullChecks.checkParameter(annotatedString, "annotatedString");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(92685976);
      int dirty;
      if((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composerImpl.g(annotatedString) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      n_2 currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if((changed & 0x70) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int fontWeightDefault = defaults & 4;
      androidx.compose.ui.text.font.m_2 currentFontWeight;
      if(fontWeightDefault != 0) {
         dirty |= 0x180;
         currentFontWeight = fontWeight;
      } else if((changed & 0x380) == 0) {
         currentFontWeight = fontWeight;
         dirty |= composerImpl.g(fontWeight) ? 256 : 128;
      } else {
         currentFontWeight = fontWeight;
      }

      if((dirty & 0x2db) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if(modifierDefault != 0) {
            currentModifier = k_2.b;
         }

         if(fontWeightDefault != 0) {
            currentFontWeight = androidx.compose.ui.text.font.m_2.e;
         }

         long fontSize = DimensKt.spFromDouble(13.5);
         // Draws at 13.5 from spFromDouble in the primaryText color with f_2(3). The flag argument
         // keeps the first two slots in place and shifts the fontWeight slot 0x380 left by 9 to
         // 0x70000 (256 becomes 0x20000), with 0xc00 added as fixed bits.
         androidx.compose.material3.t0_2.c(annotatedString, currentModifier, ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).text.primaryText, fontSize,
               null, currentFontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null,
               null, null, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 9 & 0x70000, 0, 261584);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // The stored object holds the resolved modifier and weight when drawing ran, and the
         // passed values on the bypass path, plus the original changed and defaults.
         scope.d = new GameHeaderStatusKt$StatusText$2(annotatedString, currentModifier, currentFontWeight, changed, defaults);
      }

   }

   /**
    * Same slots, defaults and resolution as AnnotatedStatusText, but for a plain String handed to
    * androidx.compose.material3.t0_2.b; GameHeaderStatus uses this one for ScheduledStatus and
    * live status lines.
    */
   public static final void StatusText(String text, n_2 modifier, androidx.compose.ui.text.font.m_2 fontWeight, j_2 composer, int changed, int defaults) {
      NullChecks.checkParameter(text, "text");
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(-2080283014);
      int dirty;
      if((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composerImpl.g(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      n_2 currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if((changed & 0x70) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int fontWeightDefault = defaults & 4;
      androidx.compose.ui.text.font.m_2 currentFontWeight;
      if(fontWeightDefault != 0) {
         dirty |= 0x180;
         currentFontWeight = fontWeight;
      } else if((changed & 0x380) == 0) {
         currentFontWeight = fontWeight;
         dirty |= composerImpl.g(fontWeight) ? 256 : 128;
      } else {
         currentFontWeight = fontWeight;
      }

      if((dirty & 0x2db) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if(modifierDefault != 0) {
            currentModifier = k_2.b;
         }

         if(fontWeightDefault != 0) {
            currentFontWeight = androidx.compose.ui.text.font.m_2.e;
         }

         long fontSize = DimensKt.spFromDouble(13.5);
         androidx.compose.material3.t0_2.b(text, currentModifier, ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).text.primaryText, fontSize,
               null, currentFontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null,
               null, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 9 & 0x70000, 0, 130512);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // The stored object holds the resolved modifier and weight after a drawing pass, and the
         // caller's values after a bypass.
         scope.d = new GameHeaderStatusKt$StatusText$1(text, currentModifier, currentFontWeight, changed, defaults);
      }

   }

   /**
    * changed and defaults come first in the parameter list, but the slots follow the usual layout:
    * modifier in 0xe, defaulted through bit 1 to k_2.b, and remaining in 0x70, filled by
    * composerImpl.h(remaining).
    */
   public static final void TimeoutCircle(int changed, int defaults, j_2 composer, n_2 modifier, boolean remaining) {
      androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2)composer;
      composerImpl.V(1805548531);
      int modifierDefault = defaults & 1;
      int dirty;
      if(modifierDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composerImpl.h(remaining) ? 32 : 16;
      }

      if((dirty & 0x5b) == 18 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if(modifierDefault != 0) {
            modifier = k_2.b;
         }

         // The circle from IconVectors.timeoutCircle() is sized 7 by w0_2.h. remaining selects
         // both the tint (timeoutRemaining or timeoutUsed) and the description text.
         n_2 circleModifier = w0_2.h(modifier, 7);
         androidx.compose.ui.graphics.vector.f_2 circleIcon = IconVectors.timeoutCircle();
         long tint;
         if(remaining) {
            composerImpl.U(-1731946563);
            tint = ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).football.timeoutRemaining;
         } else {
            composerImpl.U(-1731946525);
            tint = ((AppColors)composerImpl.m(ThemeLocals.localAppColors)).football.timeoutUsed;
         }

         composerImpl.t(false);
         s_2.a(circleIcon, remaining ? "Remaining timeout" : "Used timeout", circleModifier, tint, composerImpl, 0, 0);
      }

      s1_2 scope = composerImpl.v();
      if(scope != null) {
         // The stored object holds the resolved modifier when drawing ran, so a defaulted call
         // stores k_2.b along with the original defaults bits.
         scope.d = new GameHeaderTeamKt$TimeoutCircle$1(changed, defaults, modifier, remaining);
      }

   }
}
