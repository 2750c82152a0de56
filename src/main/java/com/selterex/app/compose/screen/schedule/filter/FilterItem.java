/*
 * Empty marker interface implemented by the header, option and team rows in this package, giving
 * them one shared element type.
 */
package com.selterex.app.compose.screen.schedule.filter;

public interface FilterItem {
}
