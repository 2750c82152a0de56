/*
 * Holder with fields only, grouping a ViewFrame, a curve object and several double and float
 * arrays, with no methods.
 */
package app.motion;

import curve.ComposeLambdaUtils;
import frame.ViewFrame;

public final class SplineData {
  public ViewFrame widgetFrame;
  public ComposeLambdaUtils curve;
  public double[] curveX;
  public double[] curveY;
  public double[] timeValues;
  public float[] timePoints;
  public float[] valuesA;
  public float[] valuesB;
}
