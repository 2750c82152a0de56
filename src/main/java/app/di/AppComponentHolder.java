package app.di;

import com.selterex.app.AppComponentImpl;
import com.selterex.app.Hilt_SelteRex;

import hilt.GeneratedComponentManager;
import modules.ApplicationContextModule;

/**
 * Creates the application-wide component once, on the first request.
 */
public final class AppComponentHolder implements GeneratedComponentManager {

    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2 builder;
    public volatile AppComponentImpl component;
    public final Object lock;

    public AppComponentHolder(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2 d_2) {
        this.lock = new Object();
        this.builder = d_2;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The cast to Hilt_SelteRex throws ClassCastException if builder holds a
                    // value of another type.
                    this.component = new AppComponentImpl(new ApplicationContextModule((Hilt_SelteRex)this.builder.b));
                }
            }
        }
        return this.component;
    }
}
