/*
 * Shows the header content while collapsed is false and hides it when collapsed is true, using
 * enter and exit transitions. The animate flag chooses between plain and combined transitions.
 * Each parameter's change state is packed into a bit mask, and a restart lambda is stored on the
 * scope returned by v().
 */
package com.selterex.app.compose.component.animation;

import androidx.compose.animation.core.b_2;
import androidx.compose.animation.d_2;
import androidx.compose.animation.u;
import androidx.compose.animation.w_2;
import androidx.compose.animation.y_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;

import functions.ContentFunction;

public abstract class HeaderCollapseAnimationKt {
    public static final void HeaderCollapseAnimation(boolean collapsed, boolean animate, ContentFunction content, j_2 composer, int changed, int defaults) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(44757558);
        int dirty;
        // There are three bits per parameter: collapsed uses 0xe, animate 0x70 and content 0x380.
        // A set defaults bit forces that slot to 6, 0x30 or 0x180. Otherwise, when the caller left
        // the slot at 0, the result of h or i picks the higher value (4, 32, 256) or the lower one
        // (2, 16, 128).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(collapsed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int animateDefault = defaults & 2;
        if (animateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(animate) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        // The mask 0x2db equals 146 (2 | 16 | 128) only when all three slots hold their lower
        // value; together with a true B(), this takes the P() path instead of building the
        // transitions.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // When bit 2 of defaults is set, animate takes the default value true.
            if (animateDefault != 0) {
                animate = true;
            }
            // With animate false, the single base enter and exit objects are passed unchanged.
            // With animate true, each one is joined through a(...) to a second object built from
            // b_2.s with other arguments.
            w_2 baseEnter = u.c(b_2.s(400, 0, null, 6));
            w_2 enter = animate ? baseEnter.a(u.d(b_2.s(300, 100, null, 4), 2)) : baseEnter;
            // Only the content slot of dirty is forwarded: dirty << 9 & 0x70000 moves bits 0x380
            // up, so 256 becomes 0x20000 and 128 becomes 0x10000.
            y_2 baseExit = u.h(b_2.s(400, 0, null, 6));
            // Content is shown while the header is not collapsed
            d_2.d(!collapsed, null, enter, animate ? baseExit.a(u.e(b_2.s(300, 0, null, 6), 2)) : baseExit, null, content, composerImpl, dirty << 9 & 0x70000, 18);
        }
        // The restart lambda keeps the original changed and defaults values, not dirty, so a
        // repeat call works out the bits again.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderCollapseAnimationKt$HeaderCollapseAnimation$1(collapsed, animate, content, changed, defaults);
        }
    }
}
