// Stand-in for the Vungle SDK 6 (com.vungle:publisher-sdk-android), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.vungle.warren.error.VungleException;

public class Vungle {
    private static boolean initialized;

    public static boolean isInitialized() { return initialized; }

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        if (callback != null) callback.onSuccess();
    }

    /** No ad fills: the callback hears onError with NO_SERVE. */
    public static void loadAd(String placementId, String adMarkup, AdConfig config, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
        });
    }

    public static boolean canPlayAd(String placementId, String adMarkup) { return false; }

    /** Nothing was loaded: the callback hears onError with NO_SERVE. */
    public static void playAd(String placementId, String adMarkup, AdConfig config, PlayAdCallback callback) {
        if (callback != null) callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
    }
}
