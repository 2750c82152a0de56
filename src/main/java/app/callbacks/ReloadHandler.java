/*
 * Callback that keeps only its mode. invoke passes its argument to fail and then throws, for any
 * mode value.
 */
package app.callbacks;

public final class ReloadHandler implements s6.l_2 {
    public final int mMode;

    public ReloadHandler(
            c5.s_2 collector,
            boolean flag,
            int mode
    ){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Modes 0 and 1 share a branch, and the default branch does the same.
        switch (mMode) {
            case 0:
            case 1:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }

}
