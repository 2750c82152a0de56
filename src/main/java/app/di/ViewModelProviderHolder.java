/*
 * Lazily obtains and caches the activity-retained component for one ComponentActivity. On the
 * first call it creates b_2 with the activity and a RetainedViewModelFactory built from this
 * holder and the activity. It then asks p for ViewModelHolder.class and stores that holder's
 * component in the volatile field. The lock with a second check inside it keeps concurrent first
 * calls from storing two components.
 */
package app.di;

import androidx.activity.ComponentActivity;

import hilt.GeneratedComponentManager;
import lifecycle.RetainedViewModelFactory;
import scopes.RetainedComponent;

public final class ViewModelProviderHolder implements GeneratedComponentManager {

    public final Object lock;
    public final ComponentActivity owner;
    public final ComponentActivity owner2;
    public volatile RetainedComponent cachedComponent;

    public ViewModelProviderHolder(ComponentActivity componentActivity) {
        this.lock = new Object();
        // owner and owner2 always refer to the same activity.
        this.owner = componentActivity;
        this.owner2 = componentActivity;
    }

    @Override
    public Object generatedComponent() {
        if (this.cachedComponent == null) {
            synchronized (this.lock) {
                if (this.cachedComponent == null) {
                    ComponentActivity componentActivity = this.owner;
                    ComponentActivity componentActivity2 = this.owner2;
                    this.cachedComponent = ((ViewModelHolder) new androidx.appcompat.app.b_2(componentActivity, new RetainedViewModelFactory(1, this, componentActivity2)).p(ViewModelHolder.class)).component;
                }
            }
        }
        return this.cachedComponent;
    }
}
