/*
 * Callback that keeps only the mode it was built with. invoke hands its argument to fail and then
 * throws.
 */
package app.callbacks;

public final class RetryHandler implements s6.l_2 {
    public final int mMode;

    public RetryHandler(c5.s_2 collector, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Seven branches, modes 0 through 5 and default, all run the same two statements. Adding a
        // mode needs a new case here only if it is meant to behave differently.
        switch (mMode) {
            case 0:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 1:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 2:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 3:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 4:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            case 5:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }
}
