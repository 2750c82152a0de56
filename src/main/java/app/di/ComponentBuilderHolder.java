/*
 * Holds one mutable StateBuilder reference, which stays null until something assigns it.
 */
package app.di;

import state.StateBuilder;

public final class ComponentBuilderHolder {

    public StateBuilder builder = null;
}
