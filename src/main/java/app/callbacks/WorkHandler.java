package app.callbacks;

public final class WorkHandler implements s6.l_2 {
    public final int mMode;

    /**
     * Only mode is kept; the collector and the work argument are dropped.
     */
    public WorkHandler(int mode, c5.s_2 collector, androidx.work.p_2 work){
        mMode = mode;
    }

    @Override
    public final void invoke(Object o) {
        // Modes 0, 1 and 2 and the default branch all pass o to fail and then throw.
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
            default:
                unnamed.ComposeNodeUtils.fail(o);
                throw null;
        }
    }

}
