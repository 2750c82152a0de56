/*
 * Notification carrying a time zone id string, which may be null.
 */
package com.selterex.domain.model.settings

data class TimeZoneNotification(val timeZoneId: String?) : Notification
