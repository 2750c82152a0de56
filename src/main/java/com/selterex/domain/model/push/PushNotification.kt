/*
 * Holds a topic string and whether notifications for it are enabled.
 */
package com.selterex.domain.model.push

data class PushNotification(val topic: String, val enabled: Boolean)
