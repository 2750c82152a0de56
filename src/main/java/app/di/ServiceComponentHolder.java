/*
 * Creates a ServiceComponent on the first call from the application's AppComponentImpl, then
 * returns the cached instance on later calls.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import com.selterex.app.AppComponentImpl;
import com.selterex.app.ServiceComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentHolder implements GeneratedComponentManager {

    public final Service service;
    public ServiceComponent component;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // The application must itself be a GeneratedComponentManager. Otherwise an
            // IllegalStateException naming its class is thrown and nothing is cached, so the next
            // call checks again.
            if (application instanceof GeneratedComponentManager) {
                AppComponentImpl appComponent = (AppComponentImpl) ((GeneratedComponentManager<?>) application).generatedComponent();
                this.component = new ServiceComponent(appComponent);
            } else {
                throw new IllegalStateException(String.format("Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[]{application.getClass()}));
            }
        }
        return this.component;
    }
}
