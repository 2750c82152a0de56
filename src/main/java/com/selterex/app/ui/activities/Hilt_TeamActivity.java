/*
 * Handles Hilt injection for TeamActivity. The constructor's listener triggers inject() when the
 * activity's context becomes available. inject() runs once, guarded by the injected flag, and
 * injects through TeamActivityComponent. The component is obtained from an
 * ActivityComponentManager that componentManager() creates on first request and reuses.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_TeamActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TeamActivity() {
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

  /**
   * Declared final so subclasses cannot swap the component; it is fetched through
   * componentManager(), which builds the manager on first use.
   */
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
    // Double-checked locking on componentManagerLock: the volatile read avoids locking once the
    // field is set, and the recheck prevents two managers from being created.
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
   * Called at most once per instance by componentManager().
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.selterex.app.ui.activities.TeamActivityComponent) generatedComponent()).injectTeamActivity(((TeamActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
