/*
 * Pairs an owner argument with a LifecycleResumePauseObserver and keeps the observer in a final
 * field.
 */
package com.selterex.app.compose.lifecycle;

import androidx.lifecycle.compose.f_2;

public final class LifecycleObserverHolder {
    public final LifecycleResumePauseObserver observer;

    public LifecycleObserverHolder(f_2 owner, LifecycleResumePauseObserver observer) {
        this.observer = observer;
    }
}
