// Stand-in for the Vungle SDK 6 (com.vungle:publisher-sdk-android), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
