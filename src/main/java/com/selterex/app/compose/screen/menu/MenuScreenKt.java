/*
 * Builds a navigation menu from view-model state and holds a set of standalone static helpers.
 * menuScreen reads a MenuState from viewModel.uiStateFlow, sets up a coroutine scope, a handler
 * built from modalBottomSheetState and a click callback, then hands them to menuScreenContent.
 * menuScreenContent lays out one menuItem row per entry, and each row draws its icon through
 * menuItemIcon, which delegates to menuIcon or menuIconVector. All six composables register a
 * restart object on the scope returned by v(); five of them first merge $changed with
 * per-parameter checks into a dirty mask that decides whether their body runs. The remaining
 * methods build ticket and apparel URLs, map injury enums to string resources, add ordinal
 * suffixes, size maps, unwrap components, edit preferences, export a bitmap and match standings
 * sections.
 */
package com.selterex.app.compose.screen.menu;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.m0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.y_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.f0_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.n2_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.font.m_2;

import callbacks.AdEventCallback;
import callbacks.BinaryCallback;
import callbacks.ContextProvider;

import checks.Checks;

import com.selterex.app.compose.main.MainMenuItem;
import com.selterex.app.compose.screen.schedule.filter.FileHelpers;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.domain.model.player.InjuryPractice;
import com.selterex.domain.model.player.InjuryStatus;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.response.StandingsSection;
import com.sports.schedules.college.basketball.ncaa.R;

import components.GeneratedComponent;
import components.GeneratedComponentManager;

import composeutils.ComposeLambdaUtils;

import icons.AdRequestLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

import logging.ErrorLogger;

import markers.EmptyMarker;

import resources.StringResources;

import shape.Shapes;

import unnamed.InlineHelpers;

import units.TextUnits;

public abstract class MenuScreenKt {
   /**
    * Draws a drawable resource, given by its id, resolved through androidx.compose.ui.j_2.K. The
    * tint is the icon.tint of the LocalAppColors theme value, read from the composer on each run
    * of the body.
    */
   public static final void menuIcon(int $this$MenuIcon, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(1201794269);
      // The low slot (mask 0xe) of $changed is kept when the caller already filled it; only when
      // it is zero does e() decide between 4 and 2. For example, $changed 0 with e() false gives
      // dirty 2, and with e() true gives dirty 4.
      int dirty = (($changed & 0xe) == 0 ? (composerImpl.e($this$MenuIcon) ? 4 : 2) | $changed : $changed);
      // The body is skipped through P() only when the slot ended as 2 and B() is true. With dirty
      // 4, 4 & 0xb is 0, so the icon is emitted again.
      if ((dirty & 0xb) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         androidx.compose.ui.n_2 modifier = w0_2.h(androidx.compose.foundation.layout.a_2.s(k_2.b, 18, 0.0F, 0.0F, 0.0F, 14), 24);
         s_2.b(androidx.compose.ui.j_2.K($this$MenuIcon, composerImpl), "", modifier, ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).icon.tint, composerImpl, 440, 0);
      }

      // The restart object keeps the resource id and the original $changed, not dirty. When v()
      // returns null, nothing is stored.
      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new MenuScreenKt$MenuIcon$2($this$MenuIcon, $changed);
      }

   }

   /**
    * Same layout and tint as menuIcon, but for an already built vector, so no resource lookup
    * happens here.
    */
   public static final void menuIconVector(f_2 imageVector, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(-667648596);
      int dirty;
      if (($changed & 0xe) == 0) {
         dirty = (composerImpl.g(imageVector) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ((dirty & 0xb) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         // dirty & 0xe forwards this function's own result for imageVector to s_2.a, and 0x1b0
         // adds fixed bits for the other arguments.
         s_2.a(imageVector, "", w0_2.h(androidx.compose.foundation.layout.a_2.s(k_2.b, 18, 0.0F, 0.0F, 0.0F, 14), 24), ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).icon.tint, composerImpl, dirty & 0xe | 0x1b0, 0);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new MenuScreenKt$MenuIcon$3(imageVector, $changed);
      }

   }

   /**
    * Chooses the icon by the enum ordinal, not by the constant. Reordering MainMenuItem therefore
    * changes which icon each entry shows. Ordinals 0, 2, 3, 4 and 5 use drawables, and 1, 6 and 7
    * use vectors that are built in code.
    */
   public static final void menuItemIcon(MainMenuItem $this$MenuItemIcon, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(-918900981);
      // This is the same single-slot dirty test as in menuIcon, written inline. The body is
      // skipped only when g() reported 2 for the item and B() is true.
      if (((($changed & 0xe) == 0 ? (composerImpl.g($this$MenuItemIcon) ? 4 : 2) | $changed : $changed) & 0xb) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         switch ($this$MenuItemIcon.ordinal()) {
            case 0:
               // Each branch pairs a U call carrying its own constant with t(false) before it
               // leaves. A new branch must keep that pairing.
               composerImpl.U(-1578584565);
               menuIcon(R.drawable.menu_games, composerImpl, 0);
               composerImpl.t(false);
               break;
            case 1: {
               composerImpl.U(-1578584507);
               // The vector is built once and cached
               f_2 starOutlineIcon = ComposeLambdaUtils.starOutlineIcon;
               // The vector is stored in a static field, so the path is built only on the first
               // composition that finds the field null. Later calls reuse the same object.
               if (starOutlineIcon == null) {
                  // The builder uses a 24 by 24 size and viewport, so every coordinate below lies
                  // in the 0 to 24 range.
                  e_2 builder = new e_2("Filled.StarOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  EmptyList clipPathData = f0_2.a;
                  p0_2 fill = new p0_2(r_2.b);
                  m0_2 path = new m0_2(7);
                  path.A(22.0F, 9.24F);
                  path.z(-7.19F, -0.62F);
                  path.y(12.0F, 2.0F);
                  path.y(9.19F, 8.63F);
                  path.y(2.0F, 9.24F);
                  path.z(5.46F, 4.73F);
                  path.y(5.82F, 21.0F);
                  path.y(12.0F, 17.27F);
                  path.y(18.18F, 21.0F);
                  path.z(-1.63F, -7.03F);
                  path.y(22.0F, 9.24F);
                  path.m();
                  path.A(12.0F, 15.4F);
                  path.z(-3.76F, 2.27F);
                  path.z(1.0F, -4.28F);
                  path.z(-3.32F, -2.88F);
                  path.z(4.38F, -0.38F);
                  path.y(12.0F, 6.1F);
                  path.z(1.71F, 4.04F);
                  path.z(4.38F, 0.38F);
                  path.z(-3.32F, 2.88F);
                  path.z(1.0F, 4.28F);
                  path.y(12.0F, 15.4F);
                  path.m();
                  // Each subpath ends with m(). The whole command list in path.c is then added to
                  // the builder with the fill in a single call.
                  e_2.a(builder, (ArrayList)path.c, fill);
                  starOutlineIcon = builder.b();
                  // The cache lives in another class's field, so any other code reading
                  // ComposeLambdaUtils.starOutlineIcon gets this same vector.
                  ComposeLambdaUtils.starOutlineIcon = starOutlineIcon;
               }

               menuIconVector(starOutlineIcon, composerImpl, 0);
               composerImpl.t(false);
               break;
            }
            case 2:
               composerImpl.U(-1578584447);
               menuIcon(R.drawable.menu_news, composerImpl, 0);
               composerImpl.t(false);
               break;
            case 3:
               composerImpl.U(-1578584386);
               menuIcon(R.drawable.menu_standings, composerImpl, 0);
               composerImpl.t(false);
               break;
            case 4:
               composerImpl.U(-1578584318);
               menuIcon(R.drawable.menu_stats, composerImpl, 0);
               composerImpl.t(false);
               break;
            case 5:
               composerImpl.U(-1578584260);
               menuIcon(R.drawable.menu_draft, composerImpl, 0);
               composerImpl.t(false);
               break;
            case 6: {
               composerImpl.U(-1578584199);
               // Same lazy pattern as the star icon, but the cache field is the static c of
               // com.google.android.play.core.appupdate.b_2.
               f_2 settingsIcon = com.google.android.play.core.appupdate.b_2.c;
               if (settingsIcon == null) {
                  e_2 builder = new e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  EmptyList clipPathData = f0_2.a;
                  p0_2 fill = new p0_2(r_2.b);
                  m0_2 path = new m0_2(7);
                  path.A(19.14F, 12.94F);
                  path.u(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                  path.u(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                  path.z(2.03F, -1.58F);
                  path.u(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                  path.z(-1.92F, -3.32F);
                  path.u(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                  path.z(-2.39F, 0.96F);
                  path.u(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                  path.y(14.4F, 2.81F);
                  path.u(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                  path.x(-3.84F);
                  path.u(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                  path.y(9.25F, 5.35F);
                  path.t(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                  path.y(5.24F, 5.33F);
                  path.u(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                  path.y(2.74F, 8.87F);
                  path.t(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                  path.z(2.03F, 1.58F);
                  path.t(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                  path.D(0.02F, 0.64F, 0.07F, 0.94F);
                  path.z(-2.03F, 1.58F);
                  path.u(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                  path.z(1.92F, 3.32F);
                  path.u(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                  path.z(2.39F, -0.96F);
                  path.u(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                  path.z(0.36F, 2.54F);
                  path.u(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                  path.x(3.84F);
                  path.u(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                  path.z(0.36F, -2.54F);
                  path.u(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                  path.z(2.39F, 0.96F);
                  path.u(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                  path.z(1.92F, -3.32F);
                  path.u(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                  path.y(19.14F, 12.94F);
                  path.m();
                  path.A(12.0F, 15.6F);
                  path.u(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                  path.D(1.62F, -3.6F, 3.6F, -3.6F);
                  path.D(3.6F, 1.62F, 3.6F, 3.6F);
                  path.C(13.98F, 15.6F, 12.0F, 15.6F);
                  path.m();
                  e_2.a(builder, (ArrayList)path.c, fill);
                  settingsIcon = builder.b();
                  // Storing here means that later compositions skip the long path construction
                  // above.
                  com.google.android.play.core.appupdate.b_2.c = settingsIcon;
               }

               menuIconVector(settingsIcon, composerImpl, 0);
               composerImpl.t(false);
               break;
            }
            case 7: {
               composerImpl.U(-1578584137);
               // Same lazy pattern, cached in AdRequestLoader.notInterestedIcon. The path has
               // three closed subpaths.
               f_2 notInterestedIcon = AdRequestLoader.notInterestedIcon;
               if (notInterestedIcon == null) {
                  e_2 builder = new e_2("Filled.NotInterested", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  EmptyList clipPathData = f0_2.a;
                  p0_2 fill = new p0_2(r_2.b);
                  m0_2 path = new m0_2(7);
                  path.A(12.0F, 2.0F);
                  path.t(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.D(4.48F, 10.0F, 10.0F, 10.0F);
                  path.D(10.0F, -4.48F, 10.0F, -10.0F);
                  path.C(17.52F, 2.0F, 12.0F, 2.0F);
                  path.m();
                  path.A(12.0F, 20.0F);
                  path.u(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                  path.u(0.0F, -1.85F, 0.63F, -3.55F, 1.69F, -4.9F);
                  path.y(16.9F, 18.31F);
                  path.t(15.55F, 19.37F, 13.85F, 20.0F, 12.0F, 20.0F);
                  path.m();
                  path.A(18.31F, 16.9F);
                  path.y(7.1F, 5.69F);
                  path.t(8.45F, 4.63F, 10.15F, 4.0F, 12.0F, 4.0F);
                  path.u(4.42F, 0.0F, 8.0F, 3.58F, 8.0F, 8.0F);
                  path.u(0.0F, 1.85F, -0.63F, 3.55F, -1.69F, 4.9F);
                  path.m();
                  e_2.a(builder, (ArrayList)path.c, fill);
                  notInterestedIcon = builder.b();
                  AdRequestLoader.notInterestedIcon = notInterestedIcon;
               }

               menuIconVector(notInterestedIcon, composerImpl, 0);
               composerImpl.t(false);
               break;
            }
            // An ordinal of 8 or more closes its group and then throws
            // NoWhenBranchMatchedException, so adding an enum constant requires a new branch here.
            default:
               composerImpl.U(-1578589962);
               composerImpl.t(false);
               throw new NoWhenBranchMatchedException();
         }
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new MenuScreenKt$MenuIcon$1($this$MenuItemIcon, $changed);
      }

   }

   /**
    * One tappable row: the icon, then the title text, with a highlighted background only when
    * selected is true.
    */
   public static final void menuItem(MainMenuItem item, boolean selected, ContextProvider onClick, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(-1282093013);
      int dirty;
      if (($changed & 0xe) == 0) {
         dirty = (composerImpl.g(item) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // selected uses the slot masked by 0x70, with 32 or 16 from h(). onClick uses the slot
      // masked by 0x380, with 256 or 128 from i().
      if (($changed & 0x70) == 0) {
         dirty |= composerImpl.h(selected) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         dirty |= composerImpl.i(onClick) ? 256 : 128;
      }

      // 0x2db covers bits of all three slots, and 146 is 2 + 16 + 128. For example, item 2,
      // selected 32 and onClick 128 gives 162, which masks to 130, so the row is emitted again.
      if ((dirty & 0x2db) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         k_2 modifier = k_2.b;
         androidx.compose.ui.n_2 rowModifier = androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.layout.a_2.q(w0_2.d(w0_2.c(modifier, 1.0F), 54), 8, 0.0F, 2), Shapes.itemShape());
         composerImpl.U(-1578088380);
         // When not selected, the plain k_2.b modifier is used, so no background color is added.
         // The U/t pair surrounds both outcomes.
         androidx.compose.ui.n_2 backgroundModifier = selected ? androidx.compose.foundation.g_2.d(modifier, ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).background.selected, z_2.a) : modifier;
         composerImpl.t(false);
         androidx.compose.ui.n_2 styledModifier = rowModifier.g(backgroundModifier);
         composerImpl.U(-1578088268);
         // This is true when the onClick slot holds 256, whether from i() above or because the
         // caller passed that bit.
         boolean onClickChanged = (dirty & 0x380) == 256;
         Object remembered = composerImpl.K();
         // A new MenuScreenKt$MenuItem$1$1 around onClick is built and stored through g0 only on a
         // change or when K() returns the i_2.b marker. Otherwise the stored object is used as is.
         if (onClickChanged || remembered == androidx.compose.runtime.i_2.b) {
            remembered = new MenuScreenKt$MenuItem$1$1(onClick);
            composerImpl.g0(remembered);
         }

         ContextProvider clickHandler = (ContextProvider)remembered;
         composerImpl.t(false);
         androidx.compose.ui.n_2 itemModifier = androidx.compose.foundation.g_2.h(styledModifier, clickHandler);
         androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
         composerImpl.U(693286680);
         g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
         composerImpl.U(-1323940314);
         int compositeKeyHash = composerImpl.P;
         l1_2 localMap = composerImpl.p();
         ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
         androidx.compose.runtime.internal.b_2 materializer = p_2.l(itemModifier);
         // ComposeLambdaUtils.invalidApplier runs first, and the throw null that follows makes
         // sure this path never continues, ending in a NullPointerException if that call returns.
         if (!(composerImpl.a instanceof d_2)) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         // The O flag picks between o(nodeFactory) and j0(), so exactly one of the two runs for
         // this row node.
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
         BinaryCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
         // The hash is written when O is set or when K() holds a different value. Checks.areEqual
         // compares the stored object with the boxed int.
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
            InlineHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
         }

         InlineHelpers.invokeMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
         // dirty & 0xe passes this row's result for item on to menuItemIcon, which then skips its
         // own g() call.
         menuItemIcon(item, composerImpl, dirty & 0xe);
         androidx.compose.ui.n_2 textModifier = androidx.compose.foundation.layout.a_2.s(modifier, 12, 0.0F, 0.0F, 0.0F, 14);
         // The title comes from the item's display-name resource, drawn at 16 sp in the theme's
         // text.primary color.
         String title = StringResources.stringResource(item.getDisplayNameRes(), composerImpl);
         long fontSize = TextUnits.sp(16);
         m_2 fontWeight = m_2.e;
         androidx.compose.material3.t0_2.b(title, textModifier, ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).text.primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
         InlineHelpers.endNode(composerImpl, false, true, false, false);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new MenuScreenKt$MenuItem$3(item, selected, onClick, $changed);
      }

   }

   /**
    * A column sized from the device configuration: a leading spacer, one row per menu item, a
    * flexible element and a clickable footer text.
    */
   public static final void menuScreenContent(MenuState uiState, MainMenuItem selectedMenuItem, AdEventCallback onItemClick, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(-1465155087);
      int dirty;
      if (($changed & 0xe) == 0) {
         dirty = (composerImpl.g(uiState) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x70) == 0) {
         dirty |= composerImpl.g(selectedMenuItem) ? 32 : 16;
      }

      // This is the same three-slot scheme as in menuItem, with uiState at 4 or 2,
      // selectedMenuItem at 32 or 16 and onItemClick at 256 or 128.
      int flags = ($changed & 0x380) == 0 ? dirty | (composerImpl.i(onItemClick) ? 256 : 128) : dirty;
      if ((flags & 0x2db) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         // The handler read from h1_2.o is only captured by the footer click object
         // MenuScreenKt$MenuScreen$4$2.
         n2_2 uriHandler = (n2_2)composerImpl.m(h1_2.o);
         k_2 modifier = k_2.b;
         // The height is the configuration's screenHeightDp minus 34. For example, 640 gives 606.
         androidx.compose.ui.n_2 columnModifier = androidx.compose.foundation.g_2.p(w0_2.d(modifier, ((Configuration)composerImpl.m(r0_2.a)).screenHeightDp - 34), androidx.compose.foundation.g_2.n(composerImpl));
         composerImpl.U(-483455358);
         g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
         composerImpl.U(-1323940314);
         int compositeKeyHash = composerImpl.P;
         l1_2 localMap = composerImpl.p();
         ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
         androidx.compose.runtime.internal.b_2 materializer = p_2.l(columnModifier);
         if (!(composerImpl.a instanceof d_2)) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         }

         composerImpl.X();
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.j0();
         }

         kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
         kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
         BinaryCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
         if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
            InlineHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
         }

         InlineHelpers.invokeMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
         t_2 columnScope = t_2.a;
         // edgeSpacing 24 is used twice: for the first element in the column and as the fourth
         // argument of the footer modifier.
         float edgeSpacing = 24;
         androidx.compose.foundation.layout.a_2.c(w0_2.d(modifier, edgeSpacing), composerImpl);
         composerImpl.U(1197302032);

         // Rows appear in the order of uiState.menuItems. The list is cast to Iterable, so its
         // elements are taken as MainMenuItem values.
         for (MainMenuItem item : (Iterable<MainMenuItem>)uiState.menuItems) {
            composerImpl.U(1197302062);
            // An extra element in the theme divider color comes before each Settings entry. The
            // U/t pair wraps the check for every item, whether or not it matches.
            if (item == MainMenuItem.Settings) {
               long dividerColor = ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).divider;
               androidx.compose.material3.d_2.d(androidx.compose.foundation.layout.a_2.p(modifier, 18, 2), 0.0F, dividerColor, composerImpl, 6, 2);
            }

            composerImpl.t(false);
            // The comparison is by identity. When selectedMenuItem matches no entry, or is null,
            // no row is highlighted.
            boolean isSelected = item == selectedMenuItem;
            composerImpl.U(1107445074);
            // The single | means g(item) is called on every pass, even when the onItemClick bit
            // already makes invalid true.
            boolean invalid = (flags & 0x380) == 256 | composerImpl.g(item);
            Object remembered = composerImpl.K();
            if (invalid || remembered == androidx.compose.runtime.i_2.b) {
               // Each handler captures both onItemClick and its own item, so the stored object is
               // rebuilt when either of them changes.
               remembered = new MenuScreenKt$MenuScreen$4$1$1$1(onItemClick, item);
               composerImpl.g0(remembered);
            }

            ContextProvider clickHandler = (ContextProvider)remembered;
            composerImpl.t(false);
            // Passing 0 as $changed makes menuItem check all three of its parameters itself.
            menuItem(item, isSelected, clickHandler, composerImpl, 0);
         }

         composerImpl.t(false);
         // The element built from columnScope through layout.s_2.a sits between the last row and
         // the footer.
         androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.s_2.a(columnScope, modifier), composerImpl);
         // The footer text is drawn at 14 sp in the text.secondary color, and tapping it runs the
         // MenuScreenKt$MenuScreen$4$2 object that holds uriHandler.
         androidx.compose.ui.n_2 footerModifier = androidx.compose.foundation.g_2.h(androidx.compose.foundation.layout.a_2.s(w0_2.c(modifier, 1.0F), 0.0F, 12, 0.0F, edgeSpacing, 5), new MenuScreenKt$MenuScreen$4$2(uriHandler));
         long fontSize = TextUnits.sp(14);
         androidx.compose.material3.t0_2.b("Sports Tracker", footerModifier, ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary, fontSize, new androidx.compose.ui.text.font.k_2(1), null, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 130528);
         InlineHelpers.endNode(composerImpl, false, true, false, false);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new MenuScreenKt$MenuScreen$5(uiState, selectedMenuItem, onItemClick, $changed);
      }

   }

   /**
    * Connects the view model and modalBottomSheetState to menuScreenContent. Unlike the other
    * composables, it builds no dirty mask and never skips its body.
    */
   public static final void menuScreen(MenuViewModel viewModel, y_2 modalBottomSheetState, MainMenuItem selectedMenuItem, j_2 $composer, int $changed) {
      n_2 composerImpl = (n_2)$composer;
      composerImpl.V(-1144931053);
      composerImpl.U(773894976);
      composerImpl.U(-492369756);
      Object cached = composerImpl.K();
      EmptyMarker empty = androidx.compose.runtime.i_2.b;
      // A coroutine scope holder is created through InlineHelpers.rememberCoroutineScope only when
      // K() returns the empty marker. Otherwise the cached holder is reused.
      Object scopeHolder = cached == empty ? InlineHelpers.rememberCoroutineScope(androidx.compose.runtime.p_2.n(EmptyCoroutineContext.b, composerImpl), composerImpl) : cached;
      composerImpl.t(false);
      w_2 scope = ((a0_2)scopeHolder).b;
      composerImpl.t(false);
      // closeScreen is a new object on every run, holding the sheet state and the coroutine scope.
      MenuScreenKt$MenuScreen$closeScreen$1 closeScreen = new MenuScreenKt$MenuScreen$closeScreen$1(modalBottomSheetState, scope);
      boolean sheetVisible = modalBottomSheetState.d();
      composerImpl.U(-613789363);
      boolean closeScreenChanged = composerImpl.i(closeScreen);
      Object remembered = composerImpl.K();
      // A new MenuScreenKt$MenuScreen$1$1 is stored when i(closeScreen) reports a change or no
      // object has been stored yet.
      if (closeScreenChanged || remembered == empty) {
         remembered = new MenuScreenKt$MenuScreen$1$1(closeScreen);
         composerImpl.g0(remembered);
      }

      ContextProvider onBack = (ContextProvider)remembered;
      composerImpl.t(false);
      // The result of modalBottomSheetState.d() and the stored handler are passed to
      // androidx.activity.compose.d_2.a together.
      androidx.activity.compose.d_2.a(sheetVisible, onBack, composerImpl, 0, 0);
      // The state is read from viewModel.uiStateFlow through androidx.lifecycle.compose.a_2.e, and
      // getValue is called on every run.
      MenuState uiState = (MenuState)androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, composerImpl).getValue();
      // Shifting right by 3 moves selectedMenuItem's slot (0x380 here) into menuScreenContent's
      // second slot (0x70). For example, 0x100 becomes 0x20. The click callback captures the
      // scope, the view model and the sheet state.
      menuScreenContent(uiState, selectedMenuItem, new MenuScreenKt$MenuScreen$2(scope, viewModel, modalBottomSheetState), composerImpl, $changed >> 3 & 0x70);
      s1_2 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new MenuScreenKt$MenuScreen$3(viewModel, modalBottomSheetState, selectedMenuItem, $changed);
      }

   }

   /**
    * Identical references, including two nulls, give 0, and null sorts before any value. For
    * example, (null, "a") gives -1; otherwise the first argument's compareTo decides.
    */
   public static int compareValues(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      }
      if (first == null) {
         return -1;
      }
      if (second == null) {
         return 1;
      }
      return first.compareTo(second);
   }

   /**
    * Only toIndex greater than size throws, so toIndex equal to size passes, and negative values
    * are not checked here.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex > size) {
         throw new IndexOutOfBoundsException(InlineHelpers.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
      }
   }

   /**
    * Manager wrappers are unwrapped recursively until a GeneratedComponent is found, which
    * type.cast then converts. A null holder fails in getClass while the message is being built.
    */
   public static Object getComponent(Object holder, Class type) {
      if (holder instanceof GeneratedComponent) {
         return type.cast(holder);
      }
      if (!(holder instanceof GeneratedComponentManager)) {
         throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
               holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
      }
      // Unwrap the manager until the component itself is reached
      return getComponent(((GeneratedComponentManager)holder).generatedComponent(), type);
   }

   /**
    * Returns the element itself when its key equals key, and null otherwise.
    */
   public static kotlin.coroutines.g_2 getElement(kotlin.coroutines.g_2 element, kotlin.coroutines.h_2 key) {
      return !Checks.areEqual(element.getKey(), key) ? null : element;
   }

   /**
    * Builds an https URL with the path segment apparel and the query parameter l set to the league
    * id. ti is appended only when getId() is non-null, using its intValue.
    */
   public static final String apparelUrl(Team team) {
      int leagueId = team.getLeagueId();
      Number teamId = team.getId();
      Uri.Builder builder = new Uri.Builder();
      builder.scheme("https");
      builder.authority("api.matchdata.example");
      builder.appendPath("apparel");
      builder.appendQueryParameter("l", String.valueOf(leagueId));
      if (teamId != null) {
         builder.appendQueryParameter("ti", String.valueOf(teamId.intValue()));
      }
      builder.build();
      return builder.toString();
   }

   /**
    * Each InjuryPractice constant maps to one string resource. Any constant other than Limited,
    * Full and None throws NoWhenBranchMatchedException.
    */
   public static final int practiceStringRes(InjuryPractice practice) {
      int res;
      switch (practice) {
         case Limited:
            res = R.string.injury_practice_limited;
            break;
         case Full:
            res = R.string.injury_practice_full;
            break;
         case None:
            res = R.string.injury_practice_none;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return res;
   }

   /**
    * Only Out, Doubtful and Questionable have resources. Any other InjuryStatus constant throws
    * NoWhenBranchMatchedException.
    */
   public static final int statusStringRes(InjuryStatus status) {
      int res;
      switch (status) {
         case Out:
            res = R.string.injury_status_out;
            break;
         case Doubtful:
            res = R.string.injury_status_doubtful;
            break;
         case Questionable:
            res = R.string.injury_status_questionable;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return res;
   }

   /**
    * Passing null for the game and the opponent means ticketsUrl emits only the l and ti
    * parameters.
    */
   public static final String teamTicketsUrl(Team team) {
      return ticketsUrl(team.getLeagueId(), null, team.getId(), null);
   }

   /**
    * Checks for "11", "12" and "13" run first and keep "th" when any of them matches. Otherwise
    * "1", "2" and "3" pick st, nd and rd, and anything else keeps th.
    */
   public static final String withOrdinalSuffix(int number) {
      String text = String.valueOf(number);
      boolean endsWithEleven = kotlin.text.i_2.I0(text, "11", false);
      String suffix = "th";
      if (!endsWithEleven && !kotlin.text.i_2.I0(text, "12", false) && !kotlin.text.i_2.I0(text, "13", false)) {
         if (kotlin.text.i_2.I0(text, "1", false)) {
            suffix = "st";
         } else if (kotlin.text.i_2.I0(text, "2", false)) {
            suffix = "nd";
         } else if (kotlin.text.i_2.I0(text, "3", false)) {
            suffix = "rd";
         }
      }
      return number + suffix;
   }

   /**
    * Negative input is returned unchanged, and 0 to 2 gain one. Values up to 2^30 become size /
    * 0.75 + 1, truncated: 3 gives 5 and 10 gives 14. Larger values give Integer.MAX_VALUE.
    */
   public static int mapCapacity(int expectedSize) {
      if (expectedSize >= 0) {
         if (expectedSize < 3) {
            expectedSize++;
         } else if (expectedSize < 1073741824) {
            expectedSize = (int) (expectedSize / 0.75F + 1.0F);
         } else {
            expectedSize = Integer.MAX_VALUE;
         }
      }
      return expectedSize;
   }

   /**
    * Builds an immutable one-entry map with pair.c() as the key and pair.d() as the value.
    */
   public static Map singletonMapOf(Pair pair) {
      return Collections.singletonMap(pair.c(), pair.d());
   }

   /**
    * Returns EmptyCoroutineContext.b when the element's key equals key, and the element unchanged
    * otherwise.
    */
   public static kotlin.coroutines.i_2 minusKey(kotlin.coroutines.g_2 element, kotlin.coroutines.h_2 key) {
      return Checks.areEqual(element.getKey(), key) ? EmptyCoroutineContext.b : element;
   }

   /**
    * A non-null value is written through c(key, value). A null value instead calls b() and then
    * removes key from the map in field a.
    */
   public static final void setOrRemove(androidx.datastore.preferences.core.a_2 preferences, androidx.datastore.preferences.core.d_2 key,
         Object value) {
      if (value != null) {
         preferences.c(key, value);
      } else {
         preferences.b();
         preferences.a.remove(key);
      }
   }

   /**
    * Query parameters appear in the order l, g, ti, oti. Each optional id is left out when it is
    * null, and intValue gives its text.
    */
   public static final String ticketsUrl(int leagueId, Integer gameId, Integer teamId, Integer opponentTeamId) {
      Uri.Builder builder = new Uri.Builder();
      builder.scheme("https");
      builder.authority("api.matchdata.example");
      builder.appendPath("tickets");
      builder.appendQueryParameter("l", String.valueOf(leagueId));
      if (gameId != null) {
         builder.appendQueryParameter("g", String.valueOf(gameId.intValue()));
      }
      if (teamId != null) {
         builder.appendQueryParameter("ti", String.valueOf(teamId.intValue()));
      }
      if (opponentTeamId != null) {
         builder.appendQueryParameter("oti", String.valueOf(opponentTeamId.intValue()));
      }
      builder.build();
      return builder.toString();
   }

   /**
    * Keeps only the first entry in the map's iteration order. An empty map makes next() throw
    * NoSuchElementException.
    */
   public static final Map toSingletonMap(Map map) {
      Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
      return Collections.singletonMap(entry.getKey(), entry.getValue());
   }

   /**
    * Writes the bitmap as a PNG into a share folder under the external cache and returns that
    * file. It returns null when there is no external cache directory or when writing fails.
    */
   public static final File toTempFile(Context context, Bitmap bitmap, String fileName) throws IOException {
      File externalCacheDir = context.getExternalCacheDir();
      if (externalCacheDir == null) {
         return null;
      }
      // The folder is created if needed, and FileHelpers.cleanDirectory runs on it before the new
      // file is created there.
      File shareDir = new File(com.google.android.gms.internal.ads.a_2.k(externalCacheDir.getPath(), File.separator, "share"));
      shareDir.mkdir();
      FileHelpers.cleanDirectory(shareDir);
      // createTempFile adds random characters between fileName and .png, and it throws
      // IllegalArgumentException when fileName is shorter than 3 characters.
      File file = File.createTempFile(fileName, ".png", shareDir);
      FileOutputStream stream = null;
      try {
         stream = new FileOutputStream(file);
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         return file;
      } catch (Exception e) {
         // A failure while opening or compressing is logged and ends in the null return below. An
         // IOException from close in the finally block still propagates.
         ErrorLogger.logError(bitmap, e, "toTempFile");
      } finally {
         if (stream != null) {
            stream.close();
         }
      }
      return null;
   }

   /**
    * A section matches when its conferenceId or its divisionId is non-null and equals the team's.
    * Its sectionType must also be non-null and equal to 1. For example, conference 5 against 6
    * with a null division gives false.
    */
   public static final boolean matchesTeam(StandingsSection section, Team team) {
      int conferenceId = team.getConferenceId();
      Integer sectionConferenceId = section.conferenceId;
      if (sectionConferenceId == null || sectionConferenceId.intValue() != conferenceId) {
         int divisionId = team.getDivisionId();
         Integer sectionDivisionId = section.divisionId;
         if (sectionDivisionId == null || sectionDivisionId.intValue() != divisionId) {
            return false;
         }
      }
      Integer sectionType = section.sectionType;
      return sectionType != null && sectionType.intValue() == 1;
   }
}
