/*
 * Marker interface with no members, implemented by Pick and Round so either can be handled as one
 * type.
 */
package com.selterex.app.compose.screen.draft;

public interface DraftItem {
}
