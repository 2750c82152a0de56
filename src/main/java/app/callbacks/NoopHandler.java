/*
 * Callback whose invoke passes its argument to fail and then throws.
 */
package app.callbacks;

public final class NoopHandler implements s6.l_2 {

    @Override
    public final void invoke(Object o) {
        unnamed.ComposeNodeUtils.fail(o);
        throw null;
    }

}
