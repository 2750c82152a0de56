/*
 * Marker type for startup state, implemented by UninitializedState and InitializedState.
 */
package com.selterex.app.initialization;

public interface InitializationState {
}
