/*
 * Two callbacks, onPause and onResume, for observers given to LifecycleResumePauseEffect.
 */
package com.selterex.app.compose.lifecycle;

public interface LifecycleResumePauseObserver {
    void onPause();

    void onResume();
}
