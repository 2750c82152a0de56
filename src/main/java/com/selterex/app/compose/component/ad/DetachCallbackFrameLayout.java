/*
 * A FrameLayout that calls the supplied callback whenever it is detached from the window, before
 * the superclass handles the detach.
 */
package com.selterex.app.compose.component.ad;

import android.content.Context;
import android.widget.FrameLayout;

import functions.ContextProvider;

public final class DetachCallbackFrameLayout extends FrameLayout {
    public final ContextProvider onDetached;

    public DetachCallbackFrameLayout(Context context, ContextProvider onDetached) {
        super(context);
        this.onDetached = onDetached;
    }

    @Override
    public final void onDetachedFromWindow() {
        onDetached.invoke();
        super.onDetachedFromWindow();
    }
}
