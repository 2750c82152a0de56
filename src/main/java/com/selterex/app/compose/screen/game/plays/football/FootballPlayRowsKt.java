/*
 * Renders football game rows with Jetpack Compose: a drive header that can be followed by a field
 * drawing, and a single play row with situation details, text and an optional divider. DriveRow
 * takes one of two paths. When state.fieldState is present, it wraps DriveTopRow and
 * FootballFieldKt.footballField in a full-width container. Otherwise it calls DriveTopRow alone
 * with the caller's modifier. DriveTopRow and FootballPlayRow read colors from
 * ThemeLocals.LocalAppColors and text sizes from DimensKt.sp, and build each nested container with
 * the same sequence of composer calls. Each function folds $changed and $default into $dirty
 * flags, skips its body when those flags and composer.B() allow, and at the end stores its
 * arguments on the scope returned by composer.v().
 */
package com.selterex.app.compose.screen.game.plays.football;

import androidx.compose.foundation.layout.HorizontalAlignElement;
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
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.compose.component.field.FootballFieldKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.screen.game.plays.DriveState;
import com.selterex.app.compose.screen.game.plays.PlayRowState;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import unnamed.ComposeNodeUtils;

import composeutil.ComposeLambdaUtils;

import dimens.DimensKt;

import app.ui.state.FootballFieldState;

import functions.AdSizeCallback;
import functions.ContextProvider;

import kotlinutil.Checks;
import kotlinutil.Ranges;

import result.EmptyResult;

import units.ScreenDensity;

public abstract class FootballPlayRowsKt {
   /**
    * In $default, bit 1 marks state as defaulted and bit 2 marks modifier; in $changed, mask 14
    * holds state's flags and 112 holds modifier's. checkParameter rejects a null state before
    * anything is composed.
    */
   public static final void DriveRow(int $changed, int $default, j_2 $composer, n_2 modifier, DriveState state) {
      Checks.checkParameter(state, "state");
      androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) $composer;
      composer.V(-1309616795);
      // Bit flags telling which arguments changed since the last composition
      int $dirty;
      // A defaulted state sets 6; when the caller gave no flags for it (bits under 14 clear),
      // composer.g(state) picks 4 if it returns true and 2 if false.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = (composer.g(state) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // modifierDefault is kept because the body needs it again to replace modifier with k_2.b.
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.g(modifier) ? 32 : 16;
      }

      // 91 masks the flag bits of both arguments and 18 is 2 for state plus 16 for modifier. E.g.
      // state flagged 4 with modifier 16 gives 20 & 91 = 16, so the body runs; flags 2 and 16 give
      // 18, and the body is skipped only if composer.B() also returns true.
      if (($dirty & 91) == 18 && composer.B()) {
         composer.P();
      } else {
         k_2 companion = k_2.b;
         // modifier is reassigned here, so the object stored on the scope at the end carries k_2.b
         // when the caller left modifier defaulted.
         if (modifierDefault != 0) {
            modifier = companion;
         }

         composer.U(826082684);
         // result stays null unless the field branch runs, and that null is what selects the
         // fallback call below.
         EmptyResult result = null;
         FootballFieldState fieldState = state.fieldState;
         if (fieldState != null) {
            // The caller's modifier goes on this outer container, widened through w0_2.c with
            // 1.0F, which is why the top row inside is called with a null modifier and $default 1
            // and falls back to k_2.b.
            n_2 columnModifier = w0_2.m(w0_2.c(modifier, 1.0F));
            composer.U(-483455358);
            g0_2 measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            l1_2 localMap = composer.p();
            ContextProvider nodeFactory = g_2.b;
            b_2 materialize = p_2.l(columnModifier);
            // Nodes are built only when composer.a is a d_2; any other value reaches
            // throwComposerError.
            if (!(composer.a instanceof d_2)) {
               ComposeLambdaUtils.throwComposerError();
               throw null;
            }

            composer.X();
            // composer.O selects between composer.o(nodeFactory) and composer.j0(), and the same
            // flag also forces the key-hash write below.
            if (composer.O) {
               composer.o(nodeFactory);
            } else {
               composer.j0();
            }

            kotlinx.coroutines.x_2.w(composer, measurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composer, localMap, g_2.d);
            AdSizeCallback setCompositeKeyHash = g_2.f;
            // The key hash is written when composer.O is set or composer.K() holds a different
            // value, so an unchanged hash triggers no update.
            if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash)) {
               ComposeNodeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            ComposeNodeUtils.materializeContent(0, materialize, new b2_2(composer), composer, 2058660585);
            // $dirty << 3 & 112 moves state's flags from the 14 slot to the 112 slot because
            // DriveTopRow lists modifier first; e.g. state flagged 4 arrives as 32.
            DriveTopRow($dirty << 3 & 112, 1, composer, null, state);
            ScreenDensity density = (ScreenDensity) composer.m(h1_2.e);
            // Field height is 28 sp converted through the density read from h1_2.e, the same size
            // DriveTopRow uses for the team logo.
            FootballFieldKt.footballField(w0_2.d(companion,
                    RemoveAdsScreenKt.spToDp(DimensKt.sp(28), density)), fieldState, composer, 0);
            ComposeNodeUtils.endNode(composer, false, true, false, false);
            result = EmptyResult.INSTANCE;
         }

         composer.t(false);
         // Without field data only the top row is shown
         if (result == null) {
            // Both flags are remapped: state's bits move up to 112 and modifier's come down to 14,
            // e.g. modifier flagged 32 gives 32 >> 3 & 14 = 4. $default 0 marks modifier as
            // supplied; after the reassignment above it holds k_2.b if the caller left it out.
            DriveTopRow($dirty << 3 & 112 | $dirty >> 3 & 14, 0, composer, modifier, state);
         }
      }

      // When composer.v() returns a scope, its d field gets an object holding the original
      // $changed and $default plus the resolved modifier and state; a null scope leaves nothing
      // stored.
      s1_2 scope = composer.v();
      if (scope != null) {
         scope.d = new DriveRowKt$DriveRow$3($changed, $default, modifier, state);
      }
   }

   /**
    * Here $default bit 1 marks modifier and bit 2 marks state, following the parameter order,
    * which is why DriveRow shifts its flags before calling.
    */
   public static final void DriveTopRow(int $changed, int $default, j_2 $composer, n_2 modifier, DriveState state) {
      Checks.checkParameter(state, "state");
      androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) $composer;
      composer.V(1718097804);
      int modifierDefault = $default & 1;
      int $dirty;
      n_2 resolvedModifier;
      // resolvedModifier starts as modifier on all three branches and is swapped for k_2.b only
      // inside the body that runs when the call is not skipped.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         resolvedModifier = modifier;
      } else if (($changed & 14) == 0) {
         resolvedModifier = modifier;
         $dirty = (composer.g(modifier) ? 4 : 2) | $changed;
      } else {
         resolvedModifier = modifier;
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.g(state) ? 32 : 16;
      }

      // Same 91/18 test as in DriveRow, now with modifier in the 14 slot and state in the 112
      // slot.
      if (($dirty & 91) == 18 && composer.B()) {
         composer.P();
      } else {
         k_2 companion = k_2.b;
         if (modifierDefault != 0) {
            resolvedModifier = companion;
         }

         n_2 fillModifier = w0_2.m(w0_2.c(resolvedModifier, 1.0F));
         l0_2 localAppColors = ThemeLocals.LocalAppColors;
         // The row takes playRow.background from the theme colors with shape z_2.a, applied after
         // widening, and is then passed through a_2.q with 12.
         n_2 rowModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.g_2.d(fillModifier,
                 ((AppColors) composer.m(localAppColors)).playRow.background, z_2.a), 12, 0.0F, 2);
         f_2 vertical = androidx.compose.ui.a_2.l;
         composer.U(693286680);
         g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, vertical, composer);
         composer.U(-1323940314);
         int compositeKeyHash = composer.P;
         l1_2 localMap = composer.p();
         ContextProvider nodeFactory = g_2.b;
         b_2 materialize = p_2.l(rowModifier);
         // validApplier is computed once and reused by the nested container in the result branch.
         boolean validApplier = composer.a instanceof d_2;
         if (!validApplier) {
            ComposeLambdaUtils.throwComposerError();
            throw null;
         }

         composer.X();
         if (composer.O) {
            composer.o(nodeFactory);
         } else {
            composer.j0();
         }

         AdSizeCallback setMeasurePolicy = g_2.e;
         kotlinx.coroutines.x_2.w(composer, measurePolicy, setMeasurePolicy);
         AdSizeCallback setLocalMap = g_2.d;
         kotlinx.coroutines.x_2.w(composer, localMap, setLocalMap);
         AdSizeCallback setCompositeKeyHash = g_2.f;
         if (composer.O || !Checks.areEqual(composer.K(), compositeKeyHash)) {
            ComposeNodeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.materializeContent(0, materialize, new b2_2(composer), composer, 2058660585);
         composer.U(-993792427);
         // logoResult is null exactly when teamLogoResource is null, and that null selects the
         // short-name text below, so the row shows either the logo or the name, never both.
         Number logoResource = state.teamLogoResource;
         EmptyResult logoResult;
         if (logoResource == null) {
            logoResult = null;
         } else {
            int logoRes = logoResource.intValue();
            ScreenDensity density = (ScreenDensity) composer.m(h1_2.e);
            // Logo size is 28 sp converted through the density, matching the field height in
            // DriveRow; topPadding and bottomPadding are both 4.
            n_2 logoModifier = w0_2.h(companion, RemoveAdsScreenKt.spToDp(DimensKt.sp(28), density));
            float topPadding;
            float bottomPadding = topPadding = 4;
            n_2 paddedLogoModifier = androidx.compose.foundation.layout.a_2.s(logoModifier, 0.0F, topPadding, 10,
                    bottomPadding, 1);
            androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoRes, composer),
                    state.teamLogoContentDescription, paddedLogoModifier, null, null, 0.0F, null, composer, 8, 120);
            logoResult = EmptyResult.INSTANCE;
         }

         composer.t(false);
         composer.U(-993792451);
         // No logo: show the team's short name instead
         if (logoResult == null) {
            n_2 nameModifier = w0_2.m(companion);
            float topPadding;
            float bottomPadding = topPadding = 4;
            n_2 paddedNameModifier = androidx.compose.foundation.layout.a_2.s(nameModifier, 0.0F, topPadding, 10,
                    bottomPadding, 1);
            ScreenDensity density = (ScreenDensity) composer.m(h1_2.e);
            // The name's size comes from 40 sp converted through the density, after the same 4 top
            // and bottom padding that the logo uses.
            n_2 sizedNameModifier = w0_2.k(paddedNameModifier,
                    RemoveAdsScreenKt.spToDp(DimensKt.sp(40), density));
            String teamShortName = state.teamShortName;
            m_2 fontWeight = m_2.f;
            long fontSize = DimensKt.sp(14);
            androidx.compose.material3.t0_2.b(teamShortName, sizedNameModifier,
                    ((AppColors) composer.m(localAppColors)).text.primary, fontSize, null, fontWeight, null, 0L, null,
                    new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    130512);
         }

         composer.t(false);
         // The detailed layout opens only when the result text is non-null and kotlin.text.i_2.K0
         // returns false for it; otherwise only the summary is drawn.
         String resultText = state.result;
         if (resultText != null && !kotlin.text.i_2.K0(resultText)) {
            composer.U(-993791156);
            float topPadding = 4;
            float bottomPadding = 6;
            n_2 columnModifier = w0_2.m(androidx.compose.foundation.layout.a_2.s(companion, 0.0F, topPadding, 0.0F,
                    bottomPadding, 5));
            // The weight 1.0F always passes this positivity check and stays 1.0F under
            // coerceAtMost, so this container shares the row's remaining space after the logo or
            // name.
            if (!(1.0F > 0.0)) {
               String message = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
               throw new IllegalArgumentException(message.toString());
            }

            n_2 weightedModifier = columnModifier.g(
                    new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            composer.U(-483455358);
            g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n,
                    composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            l1_2 columnLocalMap = composer.p();
            b_2 columnMaterialize = p_2.l(weightedModifier);
            // Reuses the validApplier result from the enclosing row.
            if (!validApplier) {
               ComposeLambdaUtils.throwComposerError();
               throw null;
            }

            composer.X();
            if (composer.O) {
               composer.o(nodeFactory);
            } else {
               composer.j0();
            }

            kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.O || !Checks.areEqual(composer.K(), columnKeyHash)) {
               ComposeNodeUtils.updateNode(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }

            ComposeNodeUtils.materializeContent(0, columnMaterialize, new b2_2(composer), composer, 2058660585);
            n_2 resultModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 1, 1);
            String driveResult = state.result;
            long resultFontSize = DimensKt.sp(15);
            // The drive result is drawn at 15 sp in primary color, followed by the summary at 14
            // sp in secondary color with weight m_2.e.
            androidx.compose.material3.t0_2.b(driveResult, resultModifier,
                    ((AppColors) composer.m(localAppColors)).text.primary, resultFontSize, null, m_2.f, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String summary = state.summary;
            long summaryFontSize = DimensKt.sp(14);
            androidx.compose.material3.t0_2.b(summary, null, ((AppColors) composer.m(localAppColors)).text.secondary,
                    summaryFontSize, null, m_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            ComposeNodeUtils.endNode(composer, false, true, false, false);
            // The score block is added only when both homeScore and awayScore are non-null; it
            // follows the result container with the same topPadding 4 and bottomPadding 6.
            Integer homeScore = state.homeScore;
            if (homeScore != null) {
               Integer awayScore = state.awayScore;
               if (awayScore != null) {
                  GameScreenKt.HeaderScoreLayout(androidx.compose.foundation.layout.a_2.s(companion, 0.0F, topPadding,
                          0.0F, bottomPadding, 5), awayScore, homeScore, state.homeShortName, state.awayShortName,
                          composer, 6, 0);
               }
            }

            composer.t(false);
         } else {
            // Without a result, the summary uses primary color and weight m_2.f instead of the
            // secondary color it gets under a result.
            composer.U(-993791491);
            n_2 summaryModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 1, 1);
            String summary = state.summary;
            long fontSize = DimensKt.sp(14);
            androidx.compose.material3.t0_2.b(summary, summaryModifier,
                    ((AppColors) composer.m(localAppColors)).text.primary, fontSize, null, m_2.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            composer.t(false);
         }

         // Closes the row container that holds the logo or name and the text.
         ComposeNodeUtils.endNode(composer, false, true, false, false);
      }

      s1_2 scope = composer.v();
      if (scope != null) {
         // Stores the original flags with resolvedModifier, which holds k_2.b only if the body ran
         // with modifier defaulted.
         scope.d = new DriveRowKt$DriveTopRow$2($changed, $default, resolvedModifier, state);
      }
   }

   /**
    * Flag slots are 14 for state, 112 for modifier and 896 for showDivider; $default bits 1, 2 and
    * 4 mark the same three as defaulted.
    */
   public static final void FootballPlayRow(PlayRowState state, n_2 modifier, boolean showDivider, j_2 $composer,
           int $changed, int $default) {
      Checks.checkParameter(state, "state");
      androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) $composer;
      composer.V(1629031243);
      int $dirty;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = (composer.g(state) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int modifierDefault = $default & 2;
      n_2 resolvedModifier;
      if (modifierDefault != 0) {
         $dirty |= 48;
         resolvedModifier = modifier;
      } else if (($changed & 112) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.g(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      int dividerDefault = $default & 4;
      // The boolean is flagged through composer.h rather than composer.g, picking 256 when it
      // returns true and 128 otherwise.
      if (dividerDefault != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.h(showDivider) ? 256 : 128;
      }

      // 731 masks all three arguments' flags and 146 is 2 + 16 + 128. E.g. flags 2, 16 and 256
      // give 274 & 731 = 18, so the body runs.
      if (($dirty & 731) == 146 && composer.B()) {
         composer.P();
      } else {
         k_2 companion = k_2.b;
         if (modifierDefault != 0) {
            resolvedModifier = companion;
         }

         // showDivider defaults to true, so a row gets a divider unless the caller passes false.
         if (dividerDefault != 0) {
            showDivider = true;
         }

         int modifierChanged = $dirty >> 3 & 14;
         composer.U(-483455358);
         androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
         androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.a_2.n;
         g0_2 columnMeasurePolicy = r_2.a(verticalArrangement, startAlignment, composer);
         composer.U(-1323940314);
         int columnKeyHash = composer.P;
         l1_2 columnLocalMap = composer.p();
         ContextProvider nodeFactory = g_2.b;
         b_2 columnMaterialize = p_2.l(resolvedModifier);
         // columnChanged works out to 6 for every modifierChanged value: the shifted bits land at
         // 8192 or above, while 7168 keeps only 1024 to 4096. E.g. 4 becomes 32, then 16384,
         // masked to 0, so materializeContent receives 6 >> 3 & 112 = 0.
         int columnChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
         // validApplier is checked once here and reused by the row, left column and description
         // containers nested inside.
         boolean validApplier = composer.a instanceof d_2;
         if (!validApplier) {
            ComposeLambdaUtils.throwComposerError();
            throw null;
         }

         composer.X();
         if (composer.O) {
            composer.o(nodeFactory);
         } else {
            composer.j0();
         }

         AdSizeCallback setMeasurePolicy = g_2.e;
         kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
         AdSizeCallback setLocalMap = g_2.d;
         kotlinx.coroutines.x_2.w(composer, columnLocalMap, setLocalMap);
         AdSizeCallback setCompositeKeyHash = g_2.f;
         if (composer.O || !Checks.areEqual(composer.K(), columnKeyHash)) {
            ComposeNodeUtils.updateNode(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.materializeContent(columnChanged >> 3 & 112, columnMaterialize, new b2_2(composer), composer,
                 2058660585);
         composer.U(-142490536);
         // Scoring plays get a highlighted background
         n_2 backgroundModifier = state.isScore
                 ? androidx.compose.foundation.g_2.d(companion,
                 ((AppColors) composer.m(ThemeLocals.LocalAppColors)).playRow.highlight, z_2.a) : companion;
         composer.t(false);
         // padding 8 is shared by the row modifier and the first offset of the description
         // container, so changing it moves both.
         float padding = 8;
         // The highlight comes before the a_2.p call with 12 and padding, so the highlighted area
         // includes that padding.
         n_2 rowModifier = w0_2.m(w0_2.c(androidx.compose.foundation.layout.a_2.p(backgroundModifier, 12, padding),
                 1.0F));
         f_2 vertical = androidx.compose.ui.a_2.k;
         composer.U(693286680);
         g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, vertical, composer);
         composer.U(-1323940314);
         int rowKeyHash = composer.P;
         l1_2 rowLocalMap = composer.p();
         b_2 rowMaterialize = p_2.l(rowModifier);
         if (!validApplier) {
            ComposeLambdaUtils.throwComposerError();
            throw null;
         }

         composer.X();
         if (composer.O) {
            composer.o(nodeFactory);
         } else {
            composer.j0();
         }

         kotlinx.coroutines.x_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composer, rowLocalMap, setLocalMap);
         if (composer.O || !Checks.areEqual(composer.K(), rowKeyHash)) {
            ComposeNodeUtils.updateNode(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.materializeContent(0, rowMaterialize, new b2_2(composer), composer, 2058660585);
         // The left column, sized with 74 through w0_2.k and aligned by a_2.o, stacks
         // down-and-distance, yard line and period.
         n_2 leftColumnModifier = w0_2.m(w0_2.k(companion, 74));
         androidx.compose.ui.e_2 centerAlignment = androidx.compose.ui.a_2.o;
         composer.U(-483455358);
         g0_2 leftColumnMeasurePolicy = r_2.a(verticalArrangement, centerAlignment, composer);
         composer.U(-1323940314);
         int leftColumnKeyHash = composer.P;
         l1_2 leftColumnLocalMap = composer.p();
         b_2 leftColumnMaterialize = p_2.l(leftColumnModifier);
         if (!validApplier) {
            ComposeLambdaUtils.throwComposerError();
            throw null;
         }

         composer.X();
         if (composer.O) {
            composer.o(nodeFactory);
         } else {
            composer.j0();
         }

         kotlinx.coroutines.x_2.w(composer, leftColumnMeasurePolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composer, leftColumnLocalMap, setLocalMap);
         if (composer.O || !Checks.areEqual(composer.K(), leftColumnKeyHash)) {
            ComposeNodeUtils.updateNode(leftColumnKeyHash, composer, leftColumnKeyHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.materializeContent(0, leftColumnMaterialize, new b2_2(composer), composer, 2058660585);
         composer.U(-472527583);
         String downAndDistance = state.downAndDistance;
         // Down and distance is drawn only when non-null and K0 returns false for it, at 14 sp in
         // primary color.
         if (downAndDistance != null && !kotlin.text.i_2.K0(downAndDistance)) {
            n_2 downModifier = w0_2.c(companion, 1.0F);
            String downText = state.downAndDistance;
            long fontSize = DimensKt.sp(14);
            m_2 fontWeight = m_2.f;
            androidx.compose.material3.t0_2.b(downText, downModifier,
                    ((AppColors) composer.m(ThemeLocals.LocalAppColors)).text.primary, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
         }

         composer.t(false);
         composer.U(-472527177);
         String yardLine = state.yardLine;
         // The yard line follows the same rule, at 13 sp in secondary color, positioned by
         // startAlignment.
         if (yardLine != null && !kotlin.text.i_2.K0(yardLine)) {
            HorizontalAlignElement alignElement = new HorizontalAlignElement(startAlignment);
            String yardText = state.yardLine;
            long fontSize = DimensKt.sp(13);
            m_2 fontWeight = m_2.d;
            androidx.compose.material3.t0_2.b(yardText, alignElement,
                    ((AppColors) composer.m(ThemeLocals.LocalAppColors)).text.secondary, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
         }

         composer.t(false);
         n_2 periodModifier = androidx.compose.foundation.layout.a_2.s(companion, 0.0F, 3, 0.0F, 0.0F, 13)
                 .g(new HorizontalAlignElement(startAlignment));
         String periodOrdinal = state.periodOrdinal;
         String clock = state.clock;
         // Prefix the period with the clock when one is known
         String periodText = clock != null && !kotlin.text.i_2.K0(clock)
                 ? com.google.android.gms.internal.ads.a_2.k(clock, " ", periodOrdinal) : periodOrdinal;
         long periodFontSize = DimensKt.sp(12);
         m_2 bodyWeight = m_2.d;
         l0_2 localAppColors = ThemeLocals.LocalAppColors;
         androidx.compose.material3.t0_2.b(periodText, periodModifier,
                 ((AppColors) composer.m(localAppColors)).text.secondary, periodFontSize, null, bodyWeight, null, 0L,
                 null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
         // Closes the left column, so the description container that follows is its sibling inside
         // the row.
         ComposeNodeUtils.endNode(composer, false, true, false, false);
         n_2 descriptionPadding = androidx.compose.foundation.layout.a_2.s(companion, padding, 0.0F, 0.0F, 0.0F, 14);
         // Weight 1.0F passes this check and stays 1.0F after coerceAtMost, letting the
         // description take the row width left over by the left column.
         if (!(1.0F > 0.0)) {
            String message = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }

         n_2 descriptionModifier = w0_2.m(descriptionPadding.g(
                 new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true)));
         composer.U(-483455358);
         g0_2 descriptionMeasurePolicy = r_2.a(verticalArrangement, startAlignment, composer);
         composer.U(-1323940314);
         int descriptionKeyHash = composer.P;
         l1_2 descriptionLocalMap = composer.p();
         b_2 descriptionMaterialize = p_2.l(descriptionModifier);
         if (!validApplier) {
            ComposeLambdaUtils.throwComposerError();
            throw null;
         }

         composer.X();
         if (composer.O) {
            composer.o(nodeFactory);
         } else {
            composer.j0();
         }

         kotlinx.coroutines.x_2.w(composer, descriptionMeasurePolicy, setMeasurePolicy);
         kotlinx.coroutines.x_2.w(composer, descriptionLocalMap, setLocalMap);
         if (composer.O || !Checks.areEqual(composer.K(), descriptionKeyHash)) {
            ComposeNodeUtils.updateNode(descriptionKeyHash, composer, descriptionKeyHash, setCompositeKeyHash);
         }

         ComposeNodeUtils.materializeContent(0, descriptionMaterialize, new b2_2(composer), composer, 2058660585);
         // The summary is always drawn at 14 sp in primary color; the description below it depends
         // on isEvent.
         String summary = state.summary;
         long summaryFontSize = DimensKt.sp(14);
         m_2 titleWeight = m_2.f;
         androidx.compose.material3.t0_2.b(summary, null, ((AppColors) composer.m(localAppColors)).text.primary,
                 summaryFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 199680, 0, 131026);
         composer.U(829154700);
         // Event rows show only the summary; other rows add the description at 14 sp with a 17 sp
         // line height, widened through w0_2.c with 1.0F.
         if (!state.isEvent) {
            n_2 fullWidthModifier = w0_2.c(companion, 1.0F);
            String description = state.description;
            long fontSize = DimensKt.sp(14);
            long lineHeight = DimensKt.sp(17);
            androidx.compose.material3.t0_2.b(description, fullWidthModifier,
                    ((AppColors) composer.m(localAppColors)).text.primary, fontSize, null, bodyWeight, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 130000);
         }

         // These two endNode calls close the description container and then the row.
         ComposeNodeUtils.endNode(composer, false, false, true, false);
         ComposeNodeUtils.endNode(composer, false, false, true, false);
         composer.t(false);
         composer.U(-901427732);
         // The highlight belongs to the row's modifier, so the divider, added after the row in the
         // outer container with a null modifier and the theme's divider color, is never
         // highlighted.
         if (showDivider) {
            androidx.compose.material3.d_2.b(null, 0.0F, ((AppColors) composer.m(localAppColors)).divider, composer,
                    0, 3);
         }

         // Closes the outer container that holds the row and the divider.
         ComposeNodeUtils.endNode(composer, false, false, true, false);
         composer.t(false);
      }

      s1_2 scope = composer.v();
      if (scope != null) {
         // The stored object keeps the resolved modifier and showDivider, with showDivider already
         // set to true when it was defaulted.
         scope.d = new FootballPlayRowKt$FootballPlayRow$2(state, resolvedModifier, showDivider, $changed, $default);
      }
   }
}
