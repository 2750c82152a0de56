/*
 * Key cycle that leaves the view unchanged and only returns the inherited active flag.
 */
package app.motion;

import android.view.View;

import androidx.appcompat.app.m0_2;

public final class NoOpKeyCycle extends KeyCycleBase {
    @Override
    public boolean applyValue(float targetPhase, long now, View view, m0_2 attr) {
        return active;
    }
}
