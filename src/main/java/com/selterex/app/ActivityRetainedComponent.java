package com.selterex.app;

import di.RetainedComponentEntryPoint;
import di.RetainedLifecycleEntryPoint;
import generated.ScopeHolder;
import inject.CachedProvider;
import inject.Provider2;
import retained.RetainedComponentMarker;

public final class ActivityRetainedComponent
        implements RetainedComponentMarker,
                RetainedComponentEntryPoint,
                RetainedLifecycleEntryPoint,
                ScopeHolder
{
    public final ActivityRetainedComponent self = this;
    public final AppComponentImpl appComponent;

    public final Provider2 factoryProvider;

    public ActivityRetainedComponent(AppComponentImpl appComponent)
    {
        this.appComponent = appComponent;
        // FactoryProvider creates a new object on every call, so this field hands instances out
        // through the CachedProvider wrapper.
        this.factoryProvider = CachedProvider.wrap(new FactoryProvider());
    }
}
