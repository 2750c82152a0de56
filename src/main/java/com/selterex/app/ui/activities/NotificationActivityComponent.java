package com.selterex.app.ui.activities;

/**
 * What the activity component does for NotificationActivity: set its injected fields. Hilt_NotificationActivity
 * casts the generated component to this type.
 */
public interface NotificationActivityComponent {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
