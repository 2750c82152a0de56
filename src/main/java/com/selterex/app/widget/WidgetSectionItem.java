/*
 * Memberless type that the widget service casts its component to during onCreate.
 */
package com.selterex.app.widget;

public interface WidgetSectionItem {
}
