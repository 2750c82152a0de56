/*
 * Forwards content changes to its SystemConfiguration. Every onChange launches the
 * SystemConfiguration$contentObserver$1$onChange$1 block for that configuration in a new scope
 * built from f0_2.b, so each change gets its own scope.
 */
package com.selterex.app.provider;

import android.database.ContentObserver;
import android.os.Handler;

import kotlinx.coroutines.f0_2;

import runtime.KotlinHelpers;

public final class SettingsContentObserver extends ContentObserver {
    public final SystemConfiguration configuration;

    public SettingsContentObserver(SystemConfiguration configuration, Handler handler) {
        super(handler);
        this.configuration = configuration;
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        KotlinHelpers.launch(KotlinHelpers.createScope(f0_2.b), null, null, new SystemConfiguration$contentObserver$1$onChange$1(this.configuration, null), 3);
    }
}
