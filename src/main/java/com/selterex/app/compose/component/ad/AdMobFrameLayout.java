/*
 * A FrameLayout that tears down its AdView child when it leaves the window. Its log lines carry a
 * debug text given by the caller.
 */
package com.selterex.app.compose.component.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.selterex.domain.ext.LogInfo;

import java.util.logging.Logger;

import util.AdLogger;

public final class AdMobFrameLayout extends FrameLayout {
    public final String debugText;

    public AdMobFrameLayout(Context context, String debugText) {
        super(context);
        this.debugText = debugText;
    }

    /**
     * Only the first child is checked. If it is an AdView, it is destroyed and then every child is
     * removed; otherwise nothing happens, so a second call after removal does nothing.
     */
    public final void destroyAdView() {
        View view;
        View child = getChildAt(0);
        if (child instanceof AdView) {
            view = child;
        } else {
            view = null;
        }
        if (view != null) {
            AdLogger.log(this, "~ destroying adView (" + debugText + ")");
            ((AdView) view).destroy();
            removeAllViews();
        }
    }

    public final String getDebugText() {
        return debugText;
    }

    @Override
    public final void onDetachedFromWindow() {
        String message = "~ onDetached " + debugText;
        Logger.getLogger("AdMobFrameLayout").log(LogInfo.INSTANCE, message);
        // Ad cleanup runs before the superclass handles the detach.
        destroyAdView();
        super.onDetachedFromWindow();
    }
}
