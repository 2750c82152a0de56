/*
 * Gives the GameFilterActivity subclass field injection from Hilt. Construction only registers a
 * context-available listener. When it fires, inject() casts the object from generatedComponent()
 * to GameFilterActivityComponent and injects into this instance. The component comes from one
 * ActivityComponentManager that componentManager() builds on first use and then reuses.
 */
package com.selterex.app.ui.activities;

import android.content.Context;

public abstract class Hilt_GameFilterActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GameFilterActivity() {
    // Injection is deferred to the listener because a freshly constructed activity has no base
    // context yet.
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
   * Wraps the superclass factory with DefaultViewModelFactories so view models can be built with
   * Hilt, with the superclass factory passed along to it.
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
   * Subclasses may override; componentManager() calls this at most once.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked first so the injection runs at most once per instance.
      injected = true;
      ((com.selterex.app.ui.activities.GameFilterActivityComponent) generatedComponent()).injectGameFilterActivity(((GameFilterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
