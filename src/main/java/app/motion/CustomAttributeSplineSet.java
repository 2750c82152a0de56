/*
 * Spline set for a custom attribute whose points are ViewSpline entries held in splineSets, keyed
 * by integer position. generateCurve must run before setProperty: it builds one multi-value curve
 * from all the entries and sizes tempValues. setProperty then fills tempValues at each t and hands
 * them to the first entry's applyValues.
 */
package app.motion;

import android.util.SparseArray;
import android.view.View;

import curve.ComposeLambdaUtils;
import spline.ViewSpline;

public final class CustomAttributeSplineSet extends SplineSet {
    public SparseArray splineSets;
    public float[] tempValues;

    @Override
    public void addPoint(float position, int value) {
        // Single float points are always refused; this set takes its data only from the ViewSpline
        // entries.
        throw new RuntimeException(
                "don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public void setProperty(View view, float t) {
        this.curve.getValues(t, this.tempValues);
        ((ViewSpline) this.splineSets.valueAt(0)).applyValues(view, this.tempValues);
    }

    @Override
    public void generateCurve(int type) {
        int size = this.splineSets.size();
        int valueCount = ((ViewSpline) this.splineSets.valueAt(0)).valueCount();
        double[] keyTimes = new double[size];
        float[] temp = new float[valueCount];
        this.tempValues = temp;
        // Each row has as many columns as the first entry's valueCount, and every entry copies
        // into the same shared tempValues buffer.
        double[][] values = new double[size][temp.length];
        for (int j = 0; j < size; j++) {
            int keyAt = this.splineSets.keyAt(j);
            ViewSpline viewSpline = (ViewSpline) this.splineSets.valueAt(j);
            // Keys are scaled by 0.01, so key 50 becomes time 0.5.
            keyTimes[j] = keyAt * 0.01d;
            viewSpline.copyValues(this.tempValues);
            int k = 0;
            while (true) {
                float[] current = this.tempValues;
                if (k >= current.length) {
                    break;
                }
                values[j][k] = current[k];
                k++;
            }
        }
        this.curve = ComposeLambdaUtils.create(type, keyTimes, values);
    }
}
