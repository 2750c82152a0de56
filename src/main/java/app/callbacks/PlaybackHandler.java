/*
 * Callback that keeps only the mode from its three constructor arguments. invoke passes its
 * argument to fail and then throws.
 */
package app.callbacks;

public final class PlaybackHandler implements s6.l_2 {
    public final int mMode;

    public PlaybackHandler(c5.s_2 collector, int index, int mode){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Modes 0 through 3 and the default branch are identical, so no mode value avoids the
        // throw.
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
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }

}
