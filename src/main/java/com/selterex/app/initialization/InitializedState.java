/*
 * Single shared instance marking that startup has completed.
 */
package com.selterex.app.initialization;

public final class InitializedState implements InitializationState {
    public static final InitializedState INSTANCE = new InitializedState();
}
