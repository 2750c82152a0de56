package com.selterex.app.ui.activities;

/**
 * What the activity component does for GameFilterActivity: set its injected fields. Hilt_GameFilterActivity
 * casts the generated component to this type.
 */
public interface GameFilterActivityComponent {
  void injectGameFilterActivity(GameFilterActivity gameFilterActivity);
}
