/*
 * Holds only the app component, for the messaging service and widget entry points it implements;
 * it builds nothing itself.
 */
package com.selterex.app;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent
        implements com.selterex.app.notification.SportsMessagingServiceEntryPoint,
                com.selterex.app.widget.WidgetSectionItem,
                GeneratedComponent
{
    public final AppComponentImpl appComponent;

    public ServiceComponent(AppComponentImpl componentImpl)
    {
        this.appComponent = componentImpl;
    }
}
