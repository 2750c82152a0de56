/*
 * Marker interface with no methods. CompleteStatus, LiveStatus2 and ScheduledStatus implement it.
 */
package com.selterex.app.compose.screen.schedule;

public interface GameStatus2 {
}
