/*
 * Array spline set whose setProperty does nothing with the view or t.
 */
package app.motion;

import android.view.View;

public final class NoOpArraySplineSet extends ArraySplineSetBase {
    @Override
    public final void setProperty(View view, float t) {
    }
}
