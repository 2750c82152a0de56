/*
 * Turns Google ad listener callbacks into app ad events sent to one callback function. A click
 * becomes ClickedEvent, and a load failure becomes AdLoadFailed carrying the error's text.
 */
package com.selterex.app.ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.selterex.app.ads.AdLoadFailed;
import com.selterex.app.ads.ClickedEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventListener extends AdListener {
    public final Function1 onEvent;

    public AdEventListener(Function1 adEventCallback) {
        this.onEvent = adEventCallback;
    }

    @Override
    public void onAdClicked() {
        this.onEvent.invoke(ClickedEvent.INSTANCE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The error has been null-checked, so String.valueOf gives its toString text and never the
        // string "null".
        this.onEvent.invoke(new AdLoadFailed(String.valueOf(loadAdError)));
    }
}
