/*
 * Keeps the activity-retained component and a ComponentBuilderHolder as a subclass of a1_2. Its d
 * override finds the retained component and tells that component's retained lifecycle that it has
 * been cleared.
 */
package app.di;

import androidx.lifecycle.a1_2;

import com.selterex.app.ActivityRetainedComponent;
import com.selterex.app.compose.screen.menu.MenuScreenKt;

import lifecycle.RetainedLifecycleHolder;
import scopes.RetainedComponent;

public final class ViewModelHolder extends a1_2 {

    public final RetainedComponent component;
    public final ComponentBuilderHolder holder;

    public ViewModelHolder(ActivityRetainedComponent activityRetainedComponent, ComponentBuilderHolder componentBuilderHolder) {
        this.component = activityRetainedComponent;
        this.holder = componentBuilderHolder;
    }

    /**
     * The lifecycle comes from lifecycleProvider on the component returned by findComponent, and
     * dispatchOnCleared is called on it each time d runs.
     */
    @Override
    public final void d() {
        ((RetainedLifecycleHolder) ((ActivityRetainedComponent) MenuScreenKt.findComponent(this.component, ViewModelComponentManager.class)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
