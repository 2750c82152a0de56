package com.selterex.app.ads.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.AdLoaded;
import com.selterex.app.ads.ClickedEvent;

import kotlin.jvm.functions.Function1;
import util.AdLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs an HTML ad in a WebView. A finished page counts as loaded, and every link navigation the user
 * starts counts as a click and opens outside the view.
 */
public final class AdWebViewClient extends WebViewClient {
    public final Context context;
    public final Function1 onEvent;
    public final WebView webView;

    public AdWebViewClient(Function1 adEventCallback, Context context, WebView webView) {
        this.onEvent = adEventCallback;
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Fires for every finished page load, so AdLoaded can be sent more than once.
        this.onEvent.invoke(AdLoaded.INSTANCE);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                String strUri = uri.toString();
                // Only errors from the ad host itself are reported
                if (strUri != null) {
                    if (kotlin.text.j_2.R0(strUri, "www.matchboard.example", false)) {
                        // When no response object is passed, the status and reason show as the
                        // text "null".
                        String message = "onReceivedHttpError: " + (response != null ? Integer.valueOf(response.getStatusCode()) : null) + " " + (response != null ? response.getReasonPhrase() : null) + " " + request.getUrl();
                        this.onEvent.invoke(new AdLoadFailed(message));
                    }
                }
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Only this client's own view is handled, whether its renderer crashed or was killed.
        // Returning false leaves the platform default, which ends the app process.
        if (Intrinsics.areEqual(view, this.webView)) {
            // The view must not be used after destroy. The failure event tells the owner to drop
            // it.
            view.destroy();
            this.onEvent.invoke(new AdLoadFailed("onRenderProcessGone"));
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        AdLogger.logDebug(this, "shouldOverrideUrlLoading: " + String.valueOf(request != null ? request.getUrl() : null));
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null && request.hasGesture()) {
                this.onEvent.invoke(ClickedEvent.INSTANCE);
                // Opens the clicked link outside the ad web view
                Intent intent = new Intent("android.intent.action.VIEW", url);
                try {
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AdLogger.logDebug(this, "shouldOverrideUrlLoading: no activity for " + url);
                }
            }
        }
        // Always true, even for a null request, so no navigation ever loads inside the ad after
        // the first page.
        return true;
    }
}
