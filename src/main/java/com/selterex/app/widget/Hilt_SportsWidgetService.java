/*
 * Supplies the widget service's dependency component and injects its WidgetViewModel. The
 * ServiceComponentHolder is created lazily under a double-checked lock on componentLock. OnCreate
 * reads the view model from the component's app component once, before calling super.onCreate.
 */
package com.selterex.app.widget;

import android.widget.RemoteViewsService;

import com.selterex.app.ServiceComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ServiceComponentHolder;

public abstract class Hilt_SportsWidgetService extends RemoteViewsService implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the outer null check sees a holder published by another thread.
     */
    public volatile ServiceComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentHolder(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            // The flag is set before the lookup, so a failure during injection is not retried on a
            // later onCreate.
            this.injected = true;
            WidgetSectionItem injector = (WidgetSectionItem)this.generatedComponent();
            ((SportsWidgetService)this).widgetViewModel = (WidgetViewModel)((ServiceComponent)injector).appComponent.widgetViewModelProvider.get();
        }

        super.onCreate();
    }
}
