/*
 * Runs a LifecycleResumePauseObserver as a composable effect. The observer gets one slot, compared
 * with g, and unless the B check leads to P, the observer, a null and a lambda object built from
 * it are passed to androidx.lifecycle.compose.a_2.a.
 */
package com.selterex.app.compose.lifecycle;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;

import checks.Checks;

public abstract class AttachLifecycleObserverKt {
    public static final void LifecycleResumePauseEffect(final LifecycleResumePauseObserver observer, j_2 composer, final int changed) {
        Checks.checkNotNullParameter(observer, "observer");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1217841300);
        // Change flags for the observer: 4 = changed, 2 = unchanged
        int dirty;
        if ((changed & 14) == 0) {
            int flag;
            if (composerImpl.g(observer)) {
                flag = 4;
            } else {
                flag = 2;
            }

            dirty = flag | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // dirty & 14 forwards only the observer's own slot flags.
            androidx.lifecycle.compose.a_2.a(observer, null, new AttachLifecycleObserverKt$LifecycleResumePauseEffect$1(observer), composerImpl, dirty & 14, 2);
        }

        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // As in the top-bar icons, d receives the observer and the original changed.
            scope.d = new AttachLifecycleObserverKt$LifecycleResumePauseEffect$2(observer, changed);
        }

    }
}
