/*
 * Pairs a push token string with a Long retrieved value.
 */
package com.selterex.domain.model.push

data class PushToken(val token: String, val retrieved: Long)
