/*
 * A FrameLayout that, on detach from the window, destroys a POBBannerView held as its first child
 * and then clears all of its children.
 */
package com.selterex.app.compose.component.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import util.AdLogger;

public final class PubMaticBannerFrameLayout extends FrameLayout {
    @Override
    public final void onDetachedFromWindow() {
        View view;
        View child = getChildAt(0);
        // If the first child is missing or of another type, nothing is destroyed or removed; the
        // superclass detach still runs last in both cases.
        if (child instanceof POBBannerView) {
            view = child;
        } else {
            view = null;
        }
        if (view != null) {
            AdLogger.log(this, "~ destroying POBBannerView");
            ((POBBannerView) view).destroy();
            removeAllViews();
        }
        super.onDetachedFromWindow();
    }

    public PubMaticBannerFrameLayout(Context context) {
        super(context);
    }
}
