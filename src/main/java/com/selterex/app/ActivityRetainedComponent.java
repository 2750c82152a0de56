/*
 * Hands out builders for per-activity components and owns one retained lifecycle object. Each
 * builder comes preloaded with the shared app component and this component.
 * getActivityRetainedLifecycle returns the RetainedLifecycleImpl that the DoubleCheck-wrapped
 * FactoryProvider produced on its first call.
 */
package com.selterex.app;

import builders.ActivityComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
                ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                GeneratedComponent
{
    /**
     * Same object as this; builders store it so the activity components they make point back at
     * this retained component.
     */
    public final ActivityRetainedComponent self = this;
    public final AppComponentImpl appComponent;

    public final Provider factoryProvider;

    public ActivityRetainedComponent(AppComponentImpl appComponent)
    {
        this.appComponent = appComponent;
        // FactoryProvider creates a new object on every call, so this field hands instances out
        // through the DoubleCheck wrapper.
        this.factoryProvider = DoubleCheck.provider(new FactoryProvider());
    }

    /**
     * Returns a new builder on every call, with both component fields already set.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder()
    {
        ActivityComponentBuilder builder = new ActivityComponentBuilder();
        builder.appComponent = appComponent;
        builder.retainedComponent = self;
        return builder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }
}
