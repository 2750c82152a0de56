/*
 * Callback that keeps only its mode. invoke passes its argument to fail and then throws.
 */
package app.callbacks;

import com.google.android.exoplayer2.Format;

public final class FormatHandler implements s6.l_2 {
    public final int mMode;

    public FormatHandler(c5.s_2 collector, Format format, f5.f_2 decoderData, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Both branches act the same, so mode has no effect on the outcome.
        switch (mMode) {
            case 0:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }
}
