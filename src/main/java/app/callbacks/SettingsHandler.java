/*
 * Callback that keeps only its mode and drops the load and media arguments. invoke passes its
 * argument to fail and then throws.
 */
package app.callbacks;

public final class SettingsHandler implements s6.l_2 {
    public final int mMode;

    public SettingsHandler(
            c5.s_2 collector,
            b6.l_2 loadInfo,
            b6.q_2 mediaData,
            int mode
    ){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Modes 0 and 1 fall into one branch, and the default branch does the same.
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
