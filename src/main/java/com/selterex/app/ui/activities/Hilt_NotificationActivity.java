/*
 * Injects NotificationActivity's dependencies from its Hilt activity component. The listener added
 * in the constructor calls inject(), which uses the injected flag to act only once and reaches the
 * component through generatedComponent() and componentManager(). The component manager is created
 * lazily under a lock and then reused by every later call.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_NotificationActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The volatile field lets this null check run without the lock; the inner recheck keeps
    // creation to one manager even if two threads arrive together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override point; its result is cached by componentManager().
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the call means that if injection throws, later calls will not
      // retry it.
      injected = true;
      ((com.selterex.app.ui.activities.NotificationActivityComponent) generatedComponent()).injectNotificationActivity(((NotificationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
