/*
 * Top-bar icon composables that share one pattern. Each call folds its incoming changed bits and
 * per-argument comparisons into a dirty mask. That mask picks between calling P and emitting
 * content, and afterwards the method stores an object holding its arguments in the d field of the
 * scope that v returns. The back, filter, menu, share and spinner variants each wrap their input
 * in a lambda and hand it to TopBarIconContainer, which builds a layout node with
 * TopBarComponentsKt.contentSize. TopBarIcon draws a vector tinted from the theme's AppColors, and
 * TopBarIconButton passes its arguments to p_2.a together with the theme's ripple value.
 */
package com.selterex.app.compose.component.topbar.component;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.ripple.o_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.node.h_2;

import checks.Checks;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import composeutil.ComposeLambdaUtils;

import functions.AdSizeCallback;
import functions.ContextProvider;
import functions.IconContent;

import unnamed.ComposeNodeUtils;

public abstract class TopBarIconKt {
   /**
    * The callback has the only slot, bits 1 to 3 (mask 14). If the caller already set that slot,
    * changed is used as is; otherwise i compares onBackTap and writes 4 or 2. Mask 11 keeps bit 0
    * plus the 2 and 8 bits of the slot but not the 4 bit, so the test is true for 2 and also for
    * 6, and false for 4.
    */
   public static final void TopBarBackIconButton(final ContextProvider onBackTap, j_2 composer, final int changed) {
      Checks.checkNotNullParameter(onBackTap, "onBackTap");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(-1751780597);
      // Change flags for the parameter: 4 = changed, 2 = unchanged
      int dirty;
      if ((changed & 14) == 0) {
         if (composerImpl.i(onBackTap)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         // The literal 6 fills the container's icon slot, so the container skips its own i
         // comparison, and because 6 & 11 is 2 its P branch depends only on B.
         TopBarIconContainer(ComposeLambdaUtils.composableLambda(composerImpl, 816392851, new TopBarIconKt$TopBarBackIconButton$1(onBackTap)), composerImpl, 6);
      }

      // Reached on both branches. d receives onBackTap and the original changed, not dirty.
      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarBackIconButton$2(onBackTap, changed);
      }

   }

   /**
    * Same flow as TopBarBackIconButton, with onScheduleFilterTap in the single slot.
    */
   public static final void TopBarFilterIcon(final ContextProvider onScheduleFilterTap, j_2 composer, final int changed) {
      Checks.checkNotNullParameter(onScheduleFilterTap, "onScheduleFilterTap");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(1772724972);
      int dirty;
      if ((changed & 14) == 0) {
         if (composerImpl.i(onScheduleFilterTap)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         TopBarIconContainer(ComposeLambdaUtils.composableLambda(composerImpl, -1311383948, new TopBarIconKt$TopBarFilterIcon$1(onScheduleFilterTap)), composerImpl, 6);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarFilterIcon$2(onScheduleFilterTap, changed);
      }

   }

   /**
    * Three slots in argument order: modifier in mask 14 (flags 4/2), imageVector in 112 (32/16)
    * and contentDescription in 896 (256/128). Defaults bit 1, 2 or 4 forces 6, 48 or 384, both
    * flags of that slot, without calling g. Only modifier gets a fallback value; bits 2 and 4 just
    * skip the comparison.
    */
   public static final void TopBarIcon(androidx.compose.ui.n_2 modifier, final f_2 imageVector, final String contentDescription, j_2 composer, final int changed, final int defaults) {
      Checks.checkNotNullParameter(imageVector, "imageVector");
      Checks.checkNotNullParameter(contentDescription, "contentDescription");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(44730472);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int flag;
         if (composerImpl.g(modifier)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int flag;
         if (composerImpl.g(imageVector)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         int flag;
         if (composerImpl.g(contentDescription)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      // 146 is 2 + 16 + 128, the unchanged flag of every slot, so content is emitted when any slot
      // lacks its 2 flag or when bit 0 or an 8 bit is set.
      if ((dirty & 731) == 146 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if (defaultModifier != 0) {
            // The fallback is applied only on the emitting branch, so there the scope below stores
            // k_2.b; on the P branch it stores the caller's argument.
            modifier = k_2.b;
         }

         // The tint comes from the AppColors value read through m, not from an argument.
         long tint = ((AppColors)composerImpl.m(ThemeLocals.LocalAppColors)).icon.tint;
         int shifted = dirty >> 3;
         // The flags are reordered to match the argument order of s_2.a: shifted & 14 brings
         // imageVector down from 112, shifted & 112 brings contentDescription down from 896, and
         // dirty << 6 & 896 lifts modifier up from 14. For dirty 292 (4 + 32 + 256), shifted is
         // 36, which gives 4 and 32, and the shift gives 256, so the total is again 292.
         s_2.a(imageVector, contentDescription, modifier, tint, composerImpl, shifted & 112 | shifted & 14 | dirty << 6 & 896, 0);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarIcon$1(modifier, imageVector, contentDescription, changed, defaults);
      }

   }

   /**
    * Four slots: onClick 14 (4/2), modifier 112 (32/16), enabled 896 (256/128) and content 7168
    * (2048/1024). Defaults bits 1, 2, 4 and 8 force both flags of the matching slot. Only modifier
    * and enabled get fallbacks, k_2.b and true.
    */
   public static final void TopBarIconButton(final ContextProvider onClick, androidx.compose.ui.n_2 modifier, boolean enabled, final AdSizeCallback content, j_2 composer, final int changed, final int defaults) {
      Checks.checkNotNullParameter(onClick, "onClick");
      Checks.checkNotNullParameter(content, "content");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(762665909);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int flag;
         if (composerImpl.i(onClick)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = changed | flag;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int flag;
         if (composerImpl.g(modifier)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      int defaultEnabled = defaults & 4;
      if (defaultEnabled != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         int flag;
         if (composerImpl.h(enabled)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         int flag;
         if (composerImpl.i(content)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      // 1170 is 2 + 16 + 128 + 1024, the unchanged flag of all four slots.
      if ((dirty & 5851) == 1170 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if (defaultModifier != 0) {
            modifier = k_2.b;
         }

         if (defaultEnabled != 0) {
            enabled = true;
         }

         // The lambda captures modifier and enabled after the fallbacks above, so it never sees
         // unresolved defaults.
         p_2.a(o_2.a.b(composerImpl.m(ThemeLocals.LocalRippleTheme)), ComposeLambdaUtils.composableLambda(composerImpl, -1892385035, new TopBarIconKt$TopBarIconButton$1(onClick, modifier, enabled, content)), composerImpl, 56);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarIconButton$2(onClick, modifier, enabled, content, changed, defaults);
      }

   }

   /**
    * The icon is the only slot (mask 14). Callers in this file pass 6, which takes the first
    * branch without calling i.
    */
   public static final void TopBarIconContainer(final IconContent icon, j_2 composer, final int changed) {
      Checks.checkNotNullParameter(icon, "icon");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(1940077772);
      int dirty;
      if ((changed & 14) == 0) {
         int flag;
         if (composerImpl.i(icon)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = flag | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         androidx.compose.ui.n_2 containerModifier = w0_2.k(w0_2.b(k_2.b, 1.0F), TopBarComponentsKt.contentSize);
         androidx.compose.ui.g_2 alignment = androidx.compose.ui.a_2.f;
         // Moves the icon's slot from 14 up to 7168 and adds 54 (6 + 48), both flags of the two
         // lower slots. For dirty 4, boxChanged is 2048 + 54 = 2102.
         int boxChanged = dirty << 9 & 7168 | 54;
         // Inlined Box layout: measure policy, node creation and content
         composerImpl.U(733328855);
         g0_2 measurePolicy = m_2.c(alignment, false, composerImpl);
         composerImpl.U(-1323940314);
         int compositeKeyHash = composerImpl.P;
         l1_2 localMap = composerImpl.p();
         h_2.d0.getClass();
         ContextProvider nodeConstructor = androidx.compose.ui.node.g_2.b;
         androidx.compose.runtime.internal.b_2 materializer = androidx.compose.ui.layout.p_2.l(containerModifier);
         // The low slot of boxChanged is always 6, so boxChanged << 3 & 112 is 48, and 48 << 9 has
         // no bits inside 7168. contentChanged is therefore always 6, and the first argument to
         // invokeMaterializer is 0.
         int contentChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
         // invalidApplier is called, and if it returns, throw null raises a NullPointerException,
         // so nothing is built past this point.
         if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
            ComposeLambdaUtils.invalidApplier();
            throw null;
         } else {
            composerImpl.X();
            if (composerImpl.O) {
               composerImpl.o(nodeConstructor);
            } else {
               composerImpl.j0();
            }

            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The hash is written through g_2.f only when O is set or K() differs from the value
            // read earlier.
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
               ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            ComposeNodeUtils.invokeMaterializer(contentChanged >> 3 & 112, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
            // boxChanged >> 6 & 112 brings the icon's own slot back down from 7168 to 112. For
            // boxChanged 2102 this gives 32, plus 6, for a flag of 38.
            icon.invoke(androidx.compose.foundation.layout.p_2.a, composerImpl, boxChanged >> 6 & 112 | 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
         }
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarIconContainer$1(icon, changed);
      }

   }

   /**
    * Same flow as TopBarBackIconButton, with onMenuTap in the single slot.
    */
   public static final void TopBarMenuIcon(final ContextProvider onMenuTap, j_2 composer, final int changed) {
      Checks.checkNotNullParameter(onMenuTap, "onMenuTap");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(1318596901);
      int dirty;
      if ((changed & 14) == 0) {
         if (composerImpl.i(onMenuTap)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         TopBarIconContainer(ComposeLambdaUtils.composableLambda(composerImpl, 640528045, new TopBarIconKt$TopBarMenuIcon$1(onMenuTap)), composerImpl, 6);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarMenuIcon$2(onMenuTap, changed);
      }

   }

   /**
    * Same flow as TopBarBackIconButton, with onShareTap in the single slot.
    */
   public static final void TopBarShareIcon(final ContextProvider onShareTap, j_2 composer, final int changed) {
      Checks.checkNotNullParameter(onShareTap, "onShareTap");
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(1136177597);
      int dirty;
      if ((changed & 14) == 0) {
         if (composerImpl.i(onShareTap)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composerImpl.B()) {
         composerImpl.P();
      } else {
         TopBarIconContainer(ComposeLambdaUtils.composableLambda(composerImpl, 1590879541, new TopBarIconKt$TopBarShareIcon$1(onShareTap)), composerImpl, 6);
      }

      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarShareIcon$2(onShareTap, changed);
      }

   }

   /**
    * Slots: visible in 14 (4/2, compared with h) and modifier in 112 (32/16, compared with g).
    * Mask 91 against 18 asks that both hold the unchanged flag. Only modifier has a fallback,
    * k_2.b.
    */
   public static final void TopBarSpinnerIcon(int changed, int defaults, j_2 composer, androidx.compose.ui.n_2 modifier, boolean visible) {
      n_2 composerImpl = (n_2)composer;
      composerImpl.V(-1948286084);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int flag;
         if (composerImpl.h(visible)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = flag | changed;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int flag;
         if (composerImpl.g(modifier)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if ((dirty & 91) == 18 && composerImpl.B()) {
         composerImpl.P();
      } else {
         if (defaultModifier != 0) {
            modifier = k_2.b;
         }

         // When visible is false nothing is emitted: d receives the $1 object and the method
         // returns early, so the final assignment is skipped on that path.
         if (visible) {
            TopBarIconContainer(ComposeLambdaUtils.composableLambda(composerImpl, 1912321796, new TopBarIconKt$TopBarSpinnerIcon$2(modifier)), composerImpl, 6);
         } else {
            s1_2 scope = composerImpl.v();
            if (scope != null) {
               scope.d = new TopBarIconKt$TopBarSpinnerIcon$1(changed, defaults, modifier, visible);
            }

            return;
         }
      }

      // Reached after P or after the container is emitted, and it stores the same four values as
      // the hidden path.
      s1_2 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new TopBarIconKt$TopBarSpinnerIcon$3(changed, defaults, modifier, visible);
      }

   }
}
