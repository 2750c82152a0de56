/*
 * Starts a LockOrientation$1 coroutine block on the activity's lifecycle scope as soon as it is
 * built, passing this provider with its public activity and settingsProvider fields.
 */
package com.selterex.app.provider;

import androidx.activity.ComponentActivity;

import com.selterex.domain.usecase.SettingsProvider;

import dimens.DimensKt;
import support.RuntimeHelpers;

public final class OrientationProvider {

    public final ComponentActivity activity;

    public final SettingsProvider settingsProvider;

    public OrientationProvider(ComponentActivity activity, SettingsProvider settingsProvider) {
        RuntimeHelpers.checkParameterNotNull(settingsProvider, "settingsProvider");
        this.activity = activity;
        this.settingsProvider = settingsProvider;
        // Launched last in the constructor, after both fields are assigned, so the block receives
        // a fully set provider.
        RuntimeHelpers.launch(DimensKt.getLifecycleScope(activity), null, null, new LockOrientation$1(this, null), 3);
    }
}
