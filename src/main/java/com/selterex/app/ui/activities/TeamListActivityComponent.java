package com.selterex.app.ui.activities;

/**
 * What the activity component does for TeamListActivity: set its injected fields. Hilt_TeamListActivity
 * casts the generated component to this type.
 */
public interface TeamListActivityComponent {
  void injectTeamListActivity(TeamListActivity teamListActivity);
}
