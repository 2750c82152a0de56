/*
 * Injects TeamListActivity through its Hilt activity component. A context-available listener added
 * at construction calls inject(), which casts generatedComponent() to TeamListActivityComponent
 * and passes this instance at most once. generatedComponent() delegates to an
 * ActivityComponentManager created lazily under componentManagerLock, and view-model creation is
 * routed through a Hilt factory.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_TeamListActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it outside the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TeamListActivity() {
    // Only registers the listener; the actual injection waits until the activity has a context.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the outer check and acquiring the lock.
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
      // Set first so a later call to inject() does nothing.
      injected = true;
      ((com.selterex.app.ui.activities.TeamListActivityComponent) generatedComponent()).injectTeamListActivity(((TeamListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
