/*
 * Abstracts fetching a push token string; implementations may suspend while doing so.
 */
package com.selterex.domain.model.push

interface PushTokenProvider {
  suspend fun fetchPushToken(): String
}
