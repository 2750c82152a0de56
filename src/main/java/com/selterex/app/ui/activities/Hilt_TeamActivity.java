package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_TeamActivity extends SportsActivity implements v9.b_2 {
  /**
   * Volatile lets the first null check run without locking yet still see a complete manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TeamActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    t(
        new c.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object d() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again after locking so concurrent callers share one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance by getComponentManager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the call, making every later inject() a no-op.
      injected = true;
      ((com.selterex.app.ui.activities.TeamActivityComponent) d()).injectTeamActivity(((TeamActivity) v9.d_2.a(this)));
    }
  }
}
