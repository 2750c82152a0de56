/*
 * Not-yet-initialized state. INSTANCE and ALTERNATE are separate objects with no equals, so they
 * never compare equal.
 */
package com.selterex.app.initialization;

public final class UninitializedState implements InitializationState {
    public static final UninitializedState INSTANCE = new UninitializedState();
    public static final UninitializedState ALTERNATE = new UninitializedState();
}
