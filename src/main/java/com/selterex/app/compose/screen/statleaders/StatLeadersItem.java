/*
 * Common contract of the heading, row and footer entries: each exposes its string key.
 */
package com.selterex.app.compose.screen.statleaders;

public interface StatLeadersItem {
    String getKey();
}
