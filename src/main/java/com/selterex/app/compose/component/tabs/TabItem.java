/*
 * Contract for a tab entry that supplies the title shown on its tab.
 */
package com.selterex.app.compose.component.tabs;

public interface TabItem {
    String getTitle();
}
