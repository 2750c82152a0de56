/*
 * Spline set whose setProperty leaves the view untouched for any t.
 */
package app.motion;

import android.view.View;

public final class EmptySplineSet extends SplineSet {
    @Override
    public void setProperty(View view, float t) {}
}
