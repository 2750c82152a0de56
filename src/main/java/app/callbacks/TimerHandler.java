/*
 * Callback whose mode comes from which constructor is used. invoke passes its argument to fail and
 * then throws.
 */
package app.callbacks;

public final class TimerHandler implements s6.l_2 {
    public final int mMode;

    /**
     * The (int, long) argument order selects mode 0, and (long, int) selects mode 1.
     */
    public TimerHandler(c5.s_2 collector, int index, long j){
        mMode = 0;
    }

    public TimerHandler(c5.s_2 collector, long j, int index){
        mMode = 1;
    }

    @Override
    public final void invoke(Object o) {
        // Both modes end in the same fail-then-throw.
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
