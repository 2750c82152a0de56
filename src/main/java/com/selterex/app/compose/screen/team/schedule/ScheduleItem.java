/*
 * Common type for schedule list entries, each exposing a string key.
 */
package com.selterex.app.compose.screen.team.schedule;

public interface ScheduleItem {
    String getKey();
}
