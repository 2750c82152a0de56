/*
 * Lazily builds the application-wide AppComponentImpl from an ApplicationContextModule that wraps
 * the application, then returns that same instance on later calls. Double-checked locking on the
 * volatile field ensures only one is created even when the first calls arrive concurrently.
 */
package app.di;

import com.selterex.app.AppComponentImpl;
import com.selterex.app.Hilt_SelteRex;

import dagger.hilt.internal.GeneratedComponentManager;
import modules.ApplicationContextModule;

public final class AppComponentHolder implements GeneratedComponentManager<Object> {

    public final Hilt_SelteRex application;
    public volatile AppComponentImpl component;
    public final Object lock;

    public AppComponentHolder(Hilt_SelteRex application) {
        this.lock = new Object();
        this.application = application;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new AppComponentImpl(new ApplicationContextModule(this.application));
                }
            }
        }
        return this.component;
    }
}
