/*
 * Lazily creates and caches the ActivityComponent for one activity. generatedComponent uses
 * double-checked locking on the volatile field, so the component is built at most once.
 * createComponent first checks that the Application is a GeneratedComponentManager. It then
 * fetches the retained component through the ViewModelProviderHolder and builds the activity
 * component from that component's app and retained parts.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import builders.ActivityComponentBuilder;

import com.selterex.app.ActivityComponent;
import com.selterex.app.ActivityRetainedComponent;
import com.selterex.app.AppComponentImpl;
import com.selterex.app.compose.screen.menu.MenuScreenKt;

import hilt.GeneratedComponentManager;

public final class ActivityComponentHolder implements GeneratedComponentManager {

    public final Activity activity;
    public volatile ActivityComponent component;
    public final Object lock;
    public final ViewModelProviderHolder viewModelProvider;

    public ActivityComponentHolder(Activity activity) {
        this.lock = new Object();
        this.activity = activity;
        // The cast requires a ComponentActivity, so any other Activity throws ClassCastException
        // here.
        this.viewModelProvider = new ViewModelProviderHolder((ComponentActivity) activity);
    }

    public final ActivityComponent createComponent() {
        Activity activity = this.activity;
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            StringBuilder sb = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
            // The hint in the message depends on whether the application is the plain Application
            // class, which Android uses when the manifest declares no custom application class.
            if (Application.class.equals(activity.getApplication().getClass())) {
                sb.append("Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
            } else {
                sb.append("Found: " + activity.getApplication().getClass());
            }
            throw new IllegalStateException(sb.toString());
        }
        ActivityRetainedComponent retainedComponent = (ActivityRetainedComponent) MenuScreenKt.findComponent(this.viewModelProvider, ActivityEntryPoint.class);
        ActivityComponentBuilder activityComponentBuilder = new ActivityComponentBuilder();
        AppComponentImpl appComponent = retainedComponent.appComponent;
        activityComponentBuilder.appComponent = appComponent;
        ActivityRetainedComponent activityRetainedComponent = retainedComponent.activityRetainedComponent;
        activityComponentBuilder.retainedComponent = activityRetainedComponent;
        activityComponentBuilder.activity = activity;
        // The returned component is built from the same app component, retained component and
        // activity that were set on the builder.
        return new ActivityComponent(appComponent, activityRetainedComponent, activity);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the component exists, and the second check inside
        // the lock stops two threads from both building one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
