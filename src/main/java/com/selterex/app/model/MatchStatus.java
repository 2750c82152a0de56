/*
 * Common type for the match statuses: scheduled, live, complete and cancelled.
 */
package com.selterex.app.model;

public interface MatchStatus {
}
