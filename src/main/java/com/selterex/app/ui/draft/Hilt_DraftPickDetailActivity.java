package com.selterex.app.ui.draft;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.selterex.app.ui.activities.SportsActivity;

public abstract class Hilt_DraftPickDetailActivity extends SportsActivity implements v9.b_2 {
  /**
   * Volatile: the fast path reads it with no lock held.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DraftPickDetailActivity() {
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
        // A thread that blocked on the lock finds the manager already set and keeps it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override; the manager is created once and reused.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked done before injecting, so injection happens once even if inject() is re-entered.
      injected = true;
      ((com.selterex.app.ui.draft.DraftPickDetailActivityComponent) d()).injectDraftPickDetailActivity(((DraftPickDetailActivity) v9.d_2.a(this)));
    }
  }
}
