package com.selterex.app.ui.activities;

/**
 * What the activity component does for SplashActivity (which has no injected fields). Hilt_SplashActivity casts
 * the generated component to this type.
 */
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity splashActivity);
}
