package com.selterex.app.ui.activities;

/**
 * What the activity component does for GameActivity: set its injected fields. Hilt_GameActivity
 * casts the generated component to this type.
 */
public interface GameActivityComponent {
  void injectGameActivity(GameActivity gameActivity);
}
