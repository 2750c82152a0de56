/*
 * The base for every navigation target: the constructor reads the Routable's route pattern once,
 * and getRoute returns it unchanged unless a subclass overrides it.
 */
package com.selterex.app.compose.navigation;

public abstract class Destination {

    public final String route;

    public Destination(Routable screen) {
        this.route = screen.getRoutePattern();
    }

    public String getRoute() {
        return this.route;
    }
}
