package com.selterex.app.ui.activities;

/**
 * What the activity component does for MainActivity: set its injected fields. Hilt_MainActivity
 * casts the generated component to this type.
 */
public interface MainActivityComponent {
  void injectMainActivity(MainActivity mainActivity);
}
