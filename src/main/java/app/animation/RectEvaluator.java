/*
 * Interpolates a Rect edge by edge for Android property animation. evaluate casts the boxed start
 * and end values and hands them to interpolate. interpolate either writes into the Rect given at
 * construction or builds a fresh one.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    /**
     * Chooses the branch in interpolate. The no-argument constructor sets it to 0, so that path
     * may allocate.
     */
    public final int mMode;
    /**
     * Rect reused for results. When it is reused, every call returns the same object, so a caller
     * keeping an earlier result sees it change.
     */
    public Rect mRect;

    public RectEvaluator(int mode, Rect rect) {
        mMode = mode;
        mRect = rect;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both branches delegate the same way, so the mode only matters inside interpolate.
        switch (mMode) {
            case 0:
                return interpolate(fraction, (Rect) startValue, (Rect) endValue);
            default:
                return interpolate(fraction, (Rect) startValue, (Rect) endValue);
        }
    }

    /**
     * mRect stays null here, so each interpolate call in mode 0 returns a new Rect.
     */
    public RectEvaluator() {
        mMode = 0;
    }

    // Mode 0 allocates a new Rect when none was supplied; other modes always write into mRect.
    public final Rect interpolate(float fraction, Rect startValue, Rect endValue) {
        switch (mMode) {
            case 0: {
                Rect reuse = mRect;
                // The (int) cast truncates toward zero: start.left 10, end.left 30 and fraction
                // 0.25 give 10 + 5 = 15; a delta of -5 at 0.5 gives -2, not -3.
                int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
                int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
                int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
                int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
                if (reuse == null) {
                    return new Rect(left, top, right, bottom);
                }
                reuse.set(left, top, right, bottom);
                return reuse;
            }
            default: {
                // mRect must be non-null here; unlike mode 0, this branch has no null check.
                Rect reuse = mRect;
                int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
                int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
                int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
                reuse.set(left, top, right, startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction));
                return reuse;
            }
        }
    }
}
