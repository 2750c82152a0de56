/*
 * Keeps an AdConfig2 and copies its ad unit id and timeout seconds into final fields at
 * construction, so later changes to those config fields are not seen here.
 */
package com.selterex.app.ads.adapter;

import com.selterex.app.ads.AdConfig2;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestParams {
    public static final AdapterHolder companion = new AdapterHolder();
    public final AdConfig2 config;

    public final String adUnitId;
    public final int timeoutSeconds;

    public AdRequestParams(AdConfig2 adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        this.config = adConfig;
        this.adUnitId = adConfig.adUnitId;
        this.timeoutSeconds = adConfig.timeoutSeconds;
    }
}
