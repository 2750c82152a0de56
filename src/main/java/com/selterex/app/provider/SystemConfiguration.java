/*
 * Holds the setup for settings-change signals: changesState is a shared flow on which changesFlow
 * is built, and contentObserver is a SettingsContentObserver bound to this object.
 */
package com.selterex.app.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.i_2;

public final class SystemConfiguration {
    public final Context context;

    public final h0_2 changesState;

    public final c0_2 changesFlow;
    public final SettingsContentObserver contentObserver;

    public SystemConfiguration(Context context) {
        this.context = context;
        h0_2 mutableSharedFlow = i_2.a(0, 0, null, 7);
        this.changesState = mutableSharedFlow;
        this.changesFlow = new c0_2(mutableSharedFlow);
        // The handler uses the main looper, so the observer's onChange runs on the main thread.
        this.contentObserver = new SettingsContentObserver(this, new Handler(Looper.getMainLooper()));
    }
}
