/*
 * Key cycle that drives a progress value. A MotionLayout gets setProgress directly, and any other
 * view is tried through a reflective setProgress(float) lookup. Once a lookup fails, methodMissing
 * stays set, and later calls with a view that is not a MotionLayout return false without trying
 * again, even for a different view class.
 */
package app.motion;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.m0_2;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressKeyCycle extends KeyCycleBase {
    public boolean methodMissing;

    @Override
    public boolean applyValue(float targetPhase, long now, View view, m0_2 attr) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(valueAt(targetPhase, now, view, attr));
        } else {
            if (methodMissing) {
                return false;
            }

            // The lookup runs again on every call. Failures from invoke are only logged, and the
            // method still returns active.
            Method methodSetProgress = null;
            try {
                methodSetProgress = view.getClass().getMethod("setProgress", float.class);
            } catch (NoSuchMethodException e) {
                methodMissing = true;
            }
            if (methodSetProgress != null) {
                try {
                    methodSetProgress.invoke(view, valueAt(targetPhase, now, view, attr));
                } catch (IllegalAccessException ex) {
                    Log.e("SplineSet", "unable to setProgress", ex);
                } catch (InvocationTargetException ex) {
                    Log.e("SplineSet", "unable to setProgress", ex);
                }
            }
        }
        return active;
    }
}
