package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_SplashActivity extends BaseActivity implements v9.b_2 {
  /**
   * Read without the lock on the fast path, so it must be volatile.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SplashActivity() {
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

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: a racing thread may have assigned it already.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called once per instance; the result is cached.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call so a repeat or nested call skips it.
      injected = true;
      ((com.selterex.app.ui.activities.SplashActivityComponent) d()).injectSplashActivity(((SplashActivity) v9.d_2.a(this)));
    }
  }

  @Override
  public final Object d() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
