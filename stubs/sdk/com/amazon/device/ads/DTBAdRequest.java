// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk), which can't be had here:
// only the members the app calls; bids never fill.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {}

    public void setAutoRefresh(int seconds) {}

    /** No bid fills: the callback hears onFailure with NO_FILL. */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill")));
    }

    public void pauseAutoRefresh() {}

    public void resumeAutoRefresh() {}

    public void stop() {}
}
