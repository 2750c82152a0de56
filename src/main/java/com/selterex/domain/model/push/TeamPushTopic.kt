/*
 * Team-level topic prefixes; only the favorite-team prefix is defined.
 */
package com.selterex.domain.model.push

enum class TeamPushTopic(val key: String) {
  Favorite("team_fave_")
}
