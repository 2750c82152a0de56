/*
 * Evaluates the inherited curve at t and writes the result into floats[0].
 */
package app.motion;

import android.view.View;

public final class ArraySplineSet extends ArraySplineSetBase {
    public float[] floats;

    @Override
    public void setProperty(View view, float t) {
        float value = getCurveValue(t);
        floats[0] = value;
        throw null;
    }
}
