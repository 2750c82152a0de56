package com.selterex.app;

import generated.ScopeHolder;

/**
 * Holds only the application component. No service-level providers are created here.
 */
public final class ServiceComponent
        implements com.selterex.app.notification.SportsMessagingServiceEntryPoint,
                com.selterex.app.widget.WidgetSectionItem,
                ScopeHolder
{
    public final AppComponentImpl appComponent;

    public ServiceComponent(AppComponentImpl componentImpl)
    {
        this.appComponent = componentImpl;
    }
}
