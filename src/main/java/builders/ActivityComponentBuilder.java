/*
 * Collects the activity a new ActivityComponent is built for. It then passes that activity, with
 * the app and retained components, to the component's constructor. The activity setter must run
 * before build.
 */
package builders;

import android.app.Activity;

import com.selterex.app.ActivityComponent;
import com.selterex.app.ActivityRetainedComponent;
import com.selterex.app.AppComponentImpl;

import dagger.internal.Preconditions;

/**
 * Builds the ActivityComponent for one activity (what ActivityComponentManager asks the retained
 * component for).
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    /**
     * No setter or check covers these two fields, so build passes them on as they stand, null
     * included.
     */
    public AppComponentImpl appComponent;
    public ActivityRetainedComponent retainedComponent;
    public Activity activity;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponent(appComponent, retainedComponent, activity);
    }
}
