/*
 * Sets up the SelteRex application object from the app component on the first onCreate, then runs
 * Application.onCreate. The component comes from the AppComponentHolder field, which both
 * generatedComponent and onCreate ask for it.
 */
package com.selterex.app;

import app.analytics.AttributionWrappers;

import android.app.Application;

import com.selterex.app.provider.ProviderConstants;
import com.selterex.app.provider.PushConfiguration;
import com.selterex.app.provider.ShortcutsCreator;
import com.selterex.app.provider.TimeZoneProvider;

import app.di.AppComponentHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base for SelteRex. onCreate casts this to SelteRex, so any other subclass fails with
 * ClassCastException.
 */
public abstract class Hilt_SelteRex extends Application
        implements GeneratedComponentManager<Object>
{
    /**
     * A field initializer, so the holder exists as soon as the application object is constructed,
     * before onCreate or generatedComponent can be called.
     */
    public final AppComponentHolder componentManager = new AppComponentHolder(this);

    /**
     * Guards the fill so a repeated onCreate skips it and goes straight to super.onCreate().
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate()
    {
        if (!injected)
        {
            injected = true;
            // The casts to ApplicationComponent and AppComponentImpl throw ClassCastException if
            // the holder returns another type.
            ApplicationComponent appComponent = (ApplicationComponent) componentManager.generatedComponent();
            SelteRex selteRex = (SelteRex) this;
            AppComponentImpl componentImpl = (AppComponentImpl) appComponent;
            // PushConfiguration is built new here instead of coming from a provider. It shares the
            // background scope provider that also fills backgroundScope below.
            selteRex.pushConfiguration = new PushConfiguration(
                    (CoroutineScope) componentImpl.provideBackgroundScopeProvider.get(),
                    (repository.PushTokenRepository) componentImpl.pushTokenRepositoryProvider.get(),
                    (com.selterex.domain.usecase.AppConfigProvider) componentImpl.appConfigProvider.get(),
                    (com.selterex.app.notification.PushNotificationServiceProvider) componentImpl.notificationHelperProvider.get()
            );
            selteRex.shortcutsConfiguration = (ShortcutsCreator) componentImpl.shortcutsProvider.get();
            selteRex.attributionConfiguration = (AttributionWrappers) componentImpl.attributionsProvider.get();
            selteRex.appInitialization = (com.selterex.app.initialization.AppInitialization) componentImpl.appInitializationProvider.get();
            selteRex.timeZoneProvider = (TimeZoneProvider) componentImpl.timeZoneProvider.get();
            selteRex.remoteConfigProvider = (ProviderConstants) componentImpl.providerConstantsProvider.get();
            selteRex.settingsProvider = (com.selterex.domain.usecase.SettingsProvider) componentImpl.settingsProvider.get();
            selteRex.backgroundScope = (CoroutineScope) componentImpl.provideBackgroundScopeProvider.get();
        }
        // Runs on every call, after the fields are set if they are set at all.
        super.onCreate();
    }
}
