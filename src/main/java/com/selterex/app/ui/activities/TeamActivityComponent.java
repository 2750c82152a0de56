package com.selterex.app.ui.activities;

/**
 * What the activity component does for TeamActivity: set its injected fields. Hilt_TeamActivity
 * casts the generated component to this type.
 */
public interface TeamActivityComponent {
  void injectTeamActivity(TeamActivity teamActivity);
}
