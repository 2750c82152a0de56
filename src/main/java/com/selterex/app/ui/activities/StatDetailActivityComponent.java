package com.selterex.app.ui.activities;

/**
 * What the activity component does for StatDetailActivity: set its injected fields. Hilt_StatDetailActivity
 * casts the generated component to this type.
 */
public interface StatDetailActivityComponent {
  void injectStatDetailActivity(StatDetailActivity statDetailActivity);
}
