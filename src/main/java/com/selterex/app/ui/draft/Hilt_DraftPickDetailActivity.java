/*
 * Hooks DraftPickDetailActivity into Hilt. Construction registers a listener that calls inject()
 * once a context exists. inject() checks the injected flag, sets it, then injects this instance
 * through the DraftPickDetailActivityComponent obtained from generatedComponent(). That component
 * comes from one lazily created ActivityComponentManager guarded by componentManagerLock, and the
 * default view-model factory is wrapped for Hilt.
 */
package com.selterex.app.ui.draft;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selterex.app.ui.activities.SportsActivity;

public abstract class Hilt_DraftPickDetailActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DraftPickDetailActivity() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unsynchronized read is valid because the field is volatile; the second check under the
    // lock keeps to one manager per instance.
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
      // Setting the flag first means a failed injection is not retried by later calls.
      injected = true;
      ((com.selterex.app.ui.draft.DraftPickDetailActivityComponent) generatedComponent()).injectDraftPickDetailActivity(((DraftPickDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
