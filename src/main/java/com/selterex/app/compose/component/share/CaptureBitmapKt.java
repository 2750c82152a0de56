/*
 * Builds an off-screen ComposeView from the current Context and hands it, with the content, to
 * f_2.a inside a CaptureBitmapKt$captureBitmap$1. It returns a CaptureBitmapKt$captureBitmap$2
 * bound to that same view.
 */
package com.selterex.app.compose.component.share;

import android.content.Context;

import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.viewinterop.f_2;

import ed.a_2;

public abstract class CaptureBitmapKt {

    public static final a_2 captureBitmap(b_2 content, j_2 composer) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(1549296036);
        Object contextObj = composerImpl.m(r0_2.b);
        Context context = (Context) contextObj;
        composerImpl.U(-2121451100);
        Object composeViewObj = composerImpl.K();
        // Create the off-screen ComposeView once and remember it
        if (composeViewObj == i_2.b) {
            // A new view is built only when K() returns the i_2.b sentinel; on later passes K()
            // hands back the stored instance. The returned object and the view given to f_2.a are
            // therefore the same instance on every pass.
            composeViewObj = new ComposeView(context, null, 6, 0);
            composerImpl.g0(composeViewObj);
        }
        ComposeView composeView = (ComposeView) composeViewObj;
        composerImpl.t(false);
        f_2.a(
                new CaptureBitmapKt$captureBitmap$1(composeView, content),
                null,
                null,
                composerImpl,
                0,
                6
        );
        CaptureBitmapKt$captureBitmap$2 captureBitmap = new CaptureBitmapKt$captureBitmap$2(composeView);
        composerImpl.t(false);
        return captureBitmap;
    }
}
