/*
 * Base for splines keyed by integer positions. addPoint appends position and value pairs to
 * parallel arrays, and generateCurve sorts them and turns them into a curve through
 * ComposeLambdaUtils.create. generateCurve must run before getCurveValue or a subclass's
 * setProperty reads curve, and each subclass decides in setProperty how a value reaches the view.
 */
package app.motion;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;

import curve.ComposeLambdaUtils;
import unnamed.ComposeNodeUtils;

public abstract class SplineSet {
    public ComposeLambdaUtils curve;
    public int count;
    public String name;
    public int[] times;
    public float[] values;

    public final float getCurveValue(float f) {
        return (float) this.curve.getValue(f);
    }

    public SplineSet() {
        this.times = new int[10];
        this.values = new float[10];
    }

    public void addPoint(float value, int index) {
        int[] current = this.times;
        // Both arrays double together so that times and values stay the same length. For example,
        // at count 10 with length 10, both become 20.
        if (current.length < this.count + 1) {
            this.times = Arrays.copyOf(current, current.length * 2);
            float[] currentValues = this.values;
            this.values = Arrays.copyOf(currentValues, currentValues.length * 2);
        }
        int[] updated = this.times;
        int n = this.count;
        updated[n] = index;
        this.values[n] = value;
        this.count = n + 1;
    }

    public abstract void setProperty(View view, float t);

    public void generateCurve(int type) {
        int n = this.count;
        // With no points, curve is left as it was.
        if (n == 0) {
            return;
        }
        int[] timeArray = this.times;
        float[] valueArray = this.values;
        // Sort the points by time with an iterative quicksort
        int[] stack = new int[timeArray.length + 10];
        // The stack holds pairs with high in the lower slot and low above it, starting with the
        // whole used range from 0 to count-1.
        stack[0] = n - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            if (low < high) {
                // A Lomuto partition around the last element; each swap in times is repeated in
                // values so each time keeps its value.
                int pivot = timeArray[high];
                int store = low;
                for (int j = store; j < high; j++) {
                    if (timeArray[j] <= pivot) {
                        int tmp = timeArray[store];
                        timeArray[store] = timeArray[j];
                        timeArray[j] = tmp;
                        float f = valueArray[store];
                        valueArray[store] = valueArray[j];
                        valueArray[j] = f;
                        store++;
                    }
                }
                int swap = timeArray[store];
                timeArray[store] = timeArray[high];
                timeArray[high] = swap;
                float f2 = valueArray[store];
                valueArray[store] = valueArray[high];
                valueArray[high] = f2;
                // The left part (low to store-1) replaces the popped pair and the right part
                // (store+1 to high) is pushed above it, so the right part is sorted next.
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                int next = top + 1;
                stack[top] = high;
                top += 2;
                stack[next] = store + 1;
            } else {
                // Ranges of zero or one element are already sorted and are popped.
                top = highSlot;
            }
        }
        // Counts distinct times in the now sorted array. For example, times 0, 50, 50, 100 give 3.
        int distinct = 1;
        for (int i = 1; i < this.count; i++) {
            int[] current = this.times;
            if (current[i - 1] != current[i]) {
                distinct++;
            }
        }
        double[] keyTimes = new double[distinct];
        int[] dimensions = {distinct, 1};
        // One value column per key time, since these curves carry a single value.
        double[][] values = (double[][]) Array.newInstance(double.class, dimensions);
        int k = 0;
        for (int i = 0; i < this.count; i++) {
            // Only the first point of each run of equal times is kept, so a duplicate time keeps
            // whichever value the sort placed first.
            if (i <= 0 || this.times[i] != this.times[i - 1]) {
                // Times are scaled by 0.01, so 50 becomes 0.5.
                keyTimes[k] = this.times[i] * 0.01d;
                values[k][0] = this.values[i];
                k++;
            }
        }
        this.curve = ComposeLambdaUtils.create(type, keyTimes, values);
    }

    @Override
    public final String toString() {
        String str = this.name;
        // Values print with at most two fraction digits, so 1.256 shows as 1.26.
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            StringBuilder builder = ComposeNodeUtils.startBuilder(str, "[");
            builder.append(this.times[i]);
            builder.append(" , ");
            builder.append(decimalFormat.format(this.values[i]));
            builder.append("] ");
            str = builder.toString();
        }
        return str;
    }
}
