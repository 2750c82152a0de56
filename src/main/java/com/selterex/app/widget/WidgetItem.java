/*
 * Memberless type that the widget provider casts the application component to before injection.
 */
package com.selterex.app.widget;

public interface WidgetItem {
}
