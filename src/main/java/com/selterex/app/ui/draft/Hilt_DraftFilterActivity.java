/*
 * Provides Hilt field injection for DraftFilterActivity, which extends SportsActivity from the
 * activities package. The constructor registers a context-available listener whose callback runs
 * inject(). inject() obtains DraftFilterActivityComponent from generatedComponent() and injects
 * this instance a single time. The ActivityComponentManager behind generatedComponent() is built
 * on the first componentManager() call and cached.
 */
package com.selterex.app.ui.draft;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selterex.app.ui.activities.SportsActivity;

public abstract class Hilt_DraftFilterActivity extends SportsActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DraftFilterActivity() {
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
   * The superclass factory is handed to DefaultViewModelFactories so the returned factory builds
   * view models with Hilt for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
   * Can be overridden; componentManager() calls it only while its field is null, under the lock,
   * and stores the result.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the injection call means any second call, including a re-entrant
      // one, stops at the check above.
      injected = true;
      ((com.selterex.app.ui.draft.DraftFilterActivityComponent) generatedComponent()).injectDraftFilterActivity(((DraftFilterActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
