/*
 * Supplies StatDetailActivity with its Hilt dependencies. Control flows from the constructor's
 * context-available listener into inject(), then through generatedComponent() and
 * componentManager() to an ActivityComponentManager that is built once and cached in a volatile
 * field. inject() casts the component to StatDetailActivityComponent and passes this instance,
 * cast to StatDetailActivity.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_StatDetailActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StatDetailActivity() {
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

  /**
   * Returns a factory built from this activity and the superclass default factory, so Hilt can
   * construct view models for this activity.
   */
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
   * Overridable factory; componentManager() keeps whatever it returns.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a re-entrant or repeated call exits at the check
      // above.
      injected = true;
      ((com.selterex.app.ui.activities.StatDetailActivityComponent) generatedComponent()).injectStatDetailActivity(((StatDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
