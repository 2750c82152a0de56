/*
 * Callback that keeps only its mode. invoke passes its argument to fail and then throws.
 */
package app.callbacks;

public final class NameHandler implements s6.l_2 {
    public final int mMode;

    public NameHandler(c5.s_2 collector, String str, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Mode 0 and all other modes end the same way.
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
