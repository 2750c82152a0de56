/*
 * Key cycle that writes its computed value into one built-in View property chosen by type: 0
 * alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7 translationX, 8
 * translationY. The value comes from the inherited valueAt for the given phase and time, and the
 * inherited active flag is returned.
 */
package app.motion;

import android.view.View;

import androidx.appcompat.app.m0_2;

public final class ViewPropertyKeyCycle extends KeyCycleBase {
    public final int type;

    public ViewPropertyKeyCycle(int i) {
        this.type = i;
    }

    @Override
    public final boolean applyValue(float f, long j, View view, m0_2 attr) {
        switch (this.type) {
            case 0:
                view.setAlpha(valueAt(f, j, view, attr));
                break;
            case 1:
                view.setElevation(valueAt(f, j, view, attr));
                break;
            case 2:
                view.setRotation(valueAt(f, j, view, attr));
                break;
            case 3:
                view.setRotationX(valueAt(f, j, view, attr));
                break;
            case 4:
                view.setRotationY(valueAt(f, j, view, attr));
                break;
            case 5:
                view.setScaleX(valueAt(f, j, view, attr));
                break;
            case 6:
                view.setScaleY(valueAt(f, j, view, attr));
                break;
            case 7:
                view.setTranslationX(valueAt(f, j, view, attr));
                break;
            case 8:
                view.setTranslationY(valueAt(f, j, view, attr));
                break;
            // Any type not listed above, including a negative one, sets translationZ.
            default:
                view.setTranslationZ(valueAt(f, j, view, attr));
                break;
        }
        return active;
    }
}
