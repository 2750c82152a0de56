/*
 * Pairs a creator object with a Vungle native ad field that starts out null.
 */
package com.valtator.render;

import com.vungle.warren.NativeAd;

import org.jetbrains.annotations.Nullable;

public final class VungleNativeAdHolder {
    public final ed.c_2 creator;
    @Nullable public NativeAd nativeAd;

    public VungleNativeAdHolder(ed.c_2 creator) {
        this.creator = creator;
    }
}
