/*
 * Callback whose invoke passes its argument to fail and then throws, whatever the mode.
 */
package app.callbacks;

public final class ErrorHandler implements s6.l_2 {
    public final int mMode;

    /**
     * Of the constructor arguments, only mode is kept.
     */
    public ErrorHandler(c5.s_2 collector, Exception exc, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Every mode, listed or not, takes the same fail-then-throw path.
        switch (mMode) {
            case 0:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 2:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 3:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }
}
