/*
 * A FrameLayout that, on detach from the window, destroys a WebView found as its first child and
 * removes all children before the superclass detach runs.
 */
package com.selterex.app.compose.component.ad;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import util.AdLogger;

public final class WebViewFrameLayout extends FrameLayout {
    @Override
    public final void onDetachedFromWindow() {
        View view;
        View child = getChildAt(0);
        // A missing first child or a non-WebView one leaves the layout untouched.
        if (child instanceof WebView) {
            view = child;
        } else {
            view = null;
        }
        if (view != null) {
            AdLogger.log(this, "~ destroying webView");
            ((WebView) view).destroy();
            removeAllViews();
        }
        super.onDetachedFromWindow();
    }

    public WebViewFrameLayout(Context context) {
        super(context);
    }
}
