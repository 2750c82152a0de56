/*
 * Anything that supplies a route pattern; Destination reads that pattern once, when it is
 * constructed.
 */
package com.selterex.app.compose.navigation;

public interface Routable {
    String getRoutePattern();
}
