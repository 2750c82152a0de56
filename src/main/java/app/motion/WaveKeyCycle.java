/*
 * Key cycle that applies an oscillating set of values to a view through the first ViewSpline in
 * waveSets. buildCurve must run first: it builds one curve whose points hold each entry's values
 * followed by the two numbers from offsets, and it sizes tempValues and outputs. applyValue
 * evaluates that curve, advances the stored phase by elapsed time times the period, and writes
 * each amplitude times the sine of the phase, plus the offset.
 */
package app.motion;

import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.m0_2;

import curve.ComposeLambdaUtils;
import spline.ViewSpline;

public final class WaveKeyCycle extends KeyCycleBase {
    public SparseArray waveSets;
    public SparseArray offsets;
    public float[] tempValues;
    public float[] outputs;

    @Override
    public boolean applyValue(float targetPhase, long now, View view, m0_2 attr) {

        float waveVal;
        curve.getValues(targetPhase, tempValues);
        float period = tempValues[tempValues.length - 2];
        float offset = tempValues[tempValues.length - 1];
        // now is in nanoseconds. For example, 0.5e9 ns elapsed at period 2 adds exactly one cycle,
        // which the % 1 removes, leaving the phase unchanged.
        float phase_0_1 = (float) ((((now - lastTime) * 1E-9 * period) + phase) % 1);
        phase = phase_0_1;
        lastTime = now;
        waveVal = (float) Math.sin(phase_0_1 * 6.2831855F);

        // active ends true if any amplitude is nonzero, or if the period is nonzero.
        active = false;
        for (int i = 0; i < outputs.length; i++) {
            active |= (tempValues[i] != 0.0);
            outputs[i] = tempValues[i] * waveVal + offset; // an interpolated offset
        }
        ((ViewSpline) waveSets.valueAt(0)).applyValues(view, outputs);
        if (period != 0.0F) {
            active = true;
        }
        return active;
    }

    @Override
    public void buildCurve(int type) {
        int size = waveSets.size();
        int valueCount = ((ViewSpline) waveSets.valueAt(0)).valueCount();
        double[] keyTimes = new double[size];
        // Two slots beyond the view values carry the period and the offset, which are read from
        // the end of the array.
        tempValues = new float[valueCount + 2];
        outputs = new float[valueCount];
        double[][] values = new double[size][tempValues.length];
        for (int j = 0; j < size; j++) {
            int keyAt = waveSets.keyAt(j);
            ViewSpline viewSpline = (ViewSpline) waveSets.valueAt(j);
            float[] offsetPair = (float[]) offsets.valueAt(j);
            keyTimes[j] = keyAt * 0.01d;
            viewSpline.copyValues(tempValues);
            int k = 0;
            while (true) {
                float[] current = tempValues;
                if (k >= current.length) {
                    break;
                }
                values[j][k] = current[k];
                k++;
            }
            values[j][valueCount] = offsetPair[0];
            values[j][valueCount + 1] = offsetPair[1];
        }
        curve = ComposeLambdaUtils.create(type, keyTimes, values);
    }
}
