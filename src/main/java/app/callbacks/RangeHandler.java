/*
 * Callback that keeps only its mode and drops the string and both longs. invoke passes its
 * argument to fail and then throws.
 */
package app.callbacks;

public final class RangeHandler implements s6.l_2 {
    public final int mMode;

    public RangeHandler(c5.s_2 collector, String str, long j, long j2, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Both branches behave the same.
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
