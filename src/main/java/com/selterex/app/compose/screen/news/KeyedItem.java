/*
 * Contract for list entries that expose a string key through getKey.
 */
package com.selterex.app.compose.screen.news;

public interface KeyedItem {
    String getKey();
}
