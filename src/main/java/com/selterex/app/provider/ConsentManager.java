package com.selterex.app.provider;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleObserver;

public final class ConsentManager {
    public final Context context;
    public final AppConfigProvider appConfigProvider;
    public final ScheduleObserver tracker;

    public ConsentManager(Context context, AppConfigProvider appConfigProvider, ScheduleObserver tracker) {
        dd.a_2.p(appConfigProvider, "appConfigProvider");
        dd.a_2.p(tracker, "tracker");
        this.context = context;
        this.appConfigProvider = appConfigProvider;
        this.tracker = tracker;
    }

    /**
     * Once remove-ads is recorded as purchased, this returns without any consent request. On
     * success, the update continues in ConsentFlowCallback, which may then load the form; on
     * failure, it is only logged.
     */
    public final void requestConsent(Activity activity, boolean awaitResult) {
        dd.a_2.p(activity, "activity");
        if (this.appConfigProvider.isRemoveAdsPurchased()) return;

        com.google.android.exoplayer2.b_2 builder = new com.google.android.exoplayer2.b_2(2);
        builder.b = false;
        zzl consentInfo = zzc.zza(activity).zzb();

        consentInfo.requestConsentInfoUpdate(activity, new d8.f_2(builder),
                new ConsentFlowCallback(consentInfo, this, activity, awaitResult),
                new ConsentFailureLogger(this));
    }
}
