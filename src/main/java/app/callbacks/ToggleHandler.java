/*
 * Callback that keeps only its mode. invoke passes its argument to fail and then throws, in every
 * branch.
 */
package app.callbacks;

public final class ToggleHandler implements s6.l_2 {
    public final int mMode;

    public ToggleHandler(c5.s_2 collector, boolean flag, int index, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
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
