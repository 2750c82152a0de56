/*
 * Builds the retained component from the app component given at construction. A
 * SavedStateHandleHolder must be supplied first, but only its presence is checked, and the
 * component is made from the app component alone.
 */
package builders;

import com.selterex.app.ActivityRetainedComponent;
import com.selterex.app.AppComponentImpl;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the ActivityRetainedComponent that ActivityRetainedComponentManager keeps for an activity.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponentImpl appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder is rejected here, so the requirement check in build fails only when this
        // setter was never called.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponent(appComponent);
    }
}
