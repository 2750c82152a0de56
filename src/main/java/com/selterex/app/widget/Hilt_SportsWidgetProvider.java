/*
 * Injects the widget provider on the first broadcast it receives. It fetches a WidgetViewModel
 * from the application's Hilt component and stores it on the SportsWidgetProvider subclass. The
 * injected flag and componentLock form a double-checked lock, so concurrent first broadcasts
 * inject only once. Injection completes before super.onReceive dispatches the broadcast.
 */
package com.selterex.app.widget;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.selterex.app.AppComponentImpl;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2Kt;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SportsWidgetProvider extends AppWidgetProvider {
    /**
     * Volatile, so the unsynchronized first check sees a true value written inside the lock by
     * another thread.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    Object[] formatArgs = new Object[1];
                    Application application = ScheduleFilterKt2Kt.findApplication(context.getApplicationContext());
                    boolean isComponentProvider = application instanceof GeneratedComponentManager;
                    // Captured before the check so that the exception message can name the actual
                    // application class.
                    formatArgs[0] = application.getClass();
                    // The application must implement GeneratedComponentManager; any other class gets an
                    // IllegalArgumentException that names it.
                    if (!isComponentProvider) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", formatArgs));
                    }

                    WidgetItem injector = (WidgetItem)((GeneratedComponentManager<?>)application).generatedComponent();
                    ((SportsWidgetProvider)this).viewModel = (WidgetViewModel)((AppComponentImpl)injector).widgetViewModelProvider.get();
                    // The flag is set last, so if the lookup throws it stays false and the next
                    // broadcast tries again.
                    this.injected = true;
                }
            }
        }

        super.onReceive(context, intent);
    }
}
