/*
 * Notification carrying a single ModeSetting value.
 */
package com.selterex.domain.model.settings

import com.selterex.domain.model.config.ModeSetting

data class ModeNotification(val mode: ModeSetting) : Notification
