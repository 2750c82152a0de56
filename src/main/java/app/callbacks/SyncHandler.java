/*
 * Callback that keeps only its mode. invoke passes its argument to fail and then throws.
 */
package app.callbacks;

public final class SyncHandler implements s6.l_2 {
    public final int mMode;

    public SyncHandler(
            c5.s_2 collector,
            b6.q_2 mediaData,
            int mode
    ){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // The default branch matches mode 0 exactly.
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
