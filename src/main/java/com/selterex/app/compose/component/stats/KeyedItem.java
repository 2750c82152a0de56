/*
 * Gives Header and Row a common string key accessor.
 */
package com.selterex.app.compose.component.stats;

public interface KeyedItem {
    String getKey();
}
