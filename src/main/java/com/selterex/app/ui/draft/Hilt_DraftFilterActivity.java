package com.selterex.app.ui.draft;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selterex.app.ui.activities.SportsActivity;

public abstract class Hilt_DraftFilterActivity extends SportsActivity implements v9.b_2 {
  /**
   * Volatile so a thread seeing it non-null outside the lock sees a fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DraftFilterActivity() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops a thread that waited on the lock from replacing the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Its result is cached; it runs at most once per instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the call so re-entry or repeat calls inject nothing.
      injected = true;
      ((com.selterex.app.ui.draft.DraftFilterActivityComponent) d()).injectDraftFilterActivity(((DraftFilterActivity) v9.d_2.a(this)));
    }
  }
}
