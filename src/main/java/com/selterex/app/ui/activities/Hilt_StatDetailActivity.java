package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_StatDetailActivity extends SportsActivity implements v9.b_2 {
  /**
   * Volatile so the unlocked null check never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StatDetailActivity() {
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
        // Rechecked inside the lock so only one manager is ever created here.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory; getComponentManager keeps whatever it returns.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag set first; later calls, including nested ones, inject nothing.
      injected = true;
      ((com.selterex.app.ui.activities.StatDetailActivityComponent) d()).injectStatDetailActivity(((StatDetailActivity) v9.d_2.a(this)));
    }
  }
}
