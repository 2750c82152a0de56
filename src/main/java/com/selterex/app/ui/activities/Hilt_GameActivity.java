/*
 * Wires the GameActivity subclass into its Hilt activity component. The constructor registers a
 * listener that runs inject() once the activity has a context. inject() reaches the component
 * through generatedComponent(), which goes through a single ActivityComponentManager built on
 * first use. View models are requested through a Hilt-aware factory.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_GameActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GameActivity() {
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
    // Double-checked locking: after the first call, the unsynchronized read skips the lock, and
    // the check repeated inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated calls return without injecting the fields a
      // second time.
      injected = true;
      ((com.selterex.app.ui.activities.GameActivityComponent) generatedComponent()).injectGameActivity(((GameActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
