/*
 * Shows a remote image from a url: it builds an image load request for the url with a
 * CrossfadeFactory transition, takes the R.drawable.blank painter as placeholder, and hands both
 * to coil.compose.b_2.b together with an image loader. The loader comes from the composition when
 * one is provided there, and otherwise from a static one created on first use. Around this work,
 * the method folds each parameter into a change mask, then either runs the body or skips it. On
 * both paths it finally stores a restart object on the current scope.
 */
package com.selterex.app.compose.component.image;

import android.content.Context;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g_2;
import androidx.compose.ui.layout.h_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.r0_2;

import app.imageload.CrossfadeFactory;

import coil.compose.s_2;
import coil.f_2;

import com.sports.schedules.college.basketball.ncaa.R;

import drawing.DrawConstants;
import drawing.DrawScopeDefaults;

import helpers.KotlinSupport;

import imagerequest.LoadRequest;
import imagerequest.RequestBuilder;

import painter.ImagePainter;

public abstract class FadeImageKt {
    public static final void FadeImage(String url, n_2 modifier, String contentDescription, h_2 contentScale, j_2 composer, int changed, int defaults) {
        KotlinSupport.checkNotNullParam(url, "url");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-161421374);
        int $dirty = changed;
        // Each parameter owns a 3-bit slot in changed and $dirty: url 14, modifier 112,
        // contentDescription 896, contentScale 7168. A defaulted parameter gets the 6 pattern
        // (6/48/384/3072). A slot the caller left at zero gets the 4 or 2 pattern, depending on
        // composerImpl.g.
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= composerImpl.g(url) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int $default = defaults & 4;
        if ($default != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= composerImpl.g(contentDescription) ? 256 : 128;
        }
        int $default2 = defaults & 8;
        if ($default2 != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= composerImpl.g(contentScale) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus each slot's "2" bit and top bit. 1170 is 2+16+128+1024, so slots
        // holding 2 or 6 match and a slot holding 4 does not. Only when every slot matches and
        // composerImpl.B() returns true does composerImpl.P() replace the body.
        if (($dirty & 5851) != 1170 || !composerImpl.B()) {
            // Bits 2, 4 and 8 of defaults select which of modifier, contentDescription and
            // contentScale take their fallback values. Any value the caller passed for those is
            // discarded.
            if ((defaults & 2) != 0) {
                modifier = k_2.b;
            }
            if ($default != 0) {
                contentDescription = "";
            }
            if ($default2 != 0) {
                contentScale = g_2.a;
            }
            z2_2 localContext;
            // The Context comes from the composition local r0_2.b, and that local is kept in
            // localContext so the loader fallback below reads the same one.
            RequestBuilder builder = new RequestBuilder((Context) composerImpl.m(localContext = r0_2.b));
            builder.data = url;
            builder.transitionFactory = new CrossfadeFactory(100);
            LoadRequest request = builder.build();
            ImagePainter placeholder = androidx.compose.ui.j_2.K(R.drawable.blank, composerImpl);
            // Reorders slots for the callee: contentDescription's bits 7-9 move to 4-6 and
            // modifier's bits 4-6 move to 7-9. contentScale's bits 10-12 move into bits 1-3 of
            // changedHigh, and 0x1008 adds constant bits. For example, a modifier slot of 32
            // becomes 256.
            int changedLow = $dirty >> 3 & 0x70 | 0x1008 | $dirty << 3 & 0x380;
            int changedHigh = $dirty >> 9 & 0xe;
            composerImpl.U(2027616330);
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.a_2.f;
            DrawScopeDefaults.companion.getClass();
            int quality = DrawConstants.defaultQuality;
            coil.g_2 imageLoader = (coil.g_2) composerImpl.m(s_2.a);
            // Fall back to the shared image loader when the composition provides none
            if (imageLoader == null) {
                Context context = (Context) composerImpl.m(localContext);
                imageLoader = coil.a_2.b;
                // The static field is checked again inside the lock on coil.a_2.a. Callers of this
                // block therefore create at most one f_2 loader and then share the one stored in
                // coil.a_2.b.
                if (imageLoader == null) {
                    synchronized (coil.a_2.a) {
                        coil.i_2 existing = coil.a_2.b;
                        if (existing != null) {
                            imageLoader = existing;
                        } else {
                            context.getApplicationContext();
                            imageLoader = coil.a_2.b = new f_2(context).a();
                        }
                    }
                }
            }
            int changedLowShifted = changedLow << 3;
            int changedHighShifted = changedHigh << 3;
            coil.compose.b_2.b(request, contentDescription, imageLoader, modifier, placeholder, null, null, null, null, null, alignment, contentScale, 1.0F, null, quality, composerImpl,
                    changedLow & 0x70 | 0x248208 | changedLowShifted & 0x1c00 | 0x1c00000 & changedLowShifted | 0xe000000 & changedLowShifted | 0x70000000 & changedLowShifted,
                    changedLow >> 27 & 0xe | changedHighShifted & 0x70 | changedHighShifted & 0x380 | changedHighShifted & 0x1c00 | changedHighShifted & 0xe000);
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        // The restart object captures the arguments after defaults were applied, together with the
        // caller's original changed and defaults.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FadeImageKt$FadeImage$1(url, modifier, contentDescription, contentScale, changed, defaults);
        }
    }
}
