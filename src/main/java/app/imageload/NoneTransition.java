/*
 * Transition that does no animation. It reads the success drawable from a p_2 request or the error
 * drawable from a d_2 request. Any other request type leaves transition with nothing to do.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import coil.compose.n_2;

import z3.d_2;
import z3.j_2;
import z3.p_2;

public final class NoneTransition implements Transition {
    public final n_2 target;
    public final j_2 request;

    public NoneTransition(n_2 target, j_2 request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void transition() {
        j_2 request = this.request;
        n_2 target;
        if (request instanceof p_2) {
            // A p_2 exposes its drawable through field a, while a d_2 uses the method a().
            Drawable successDrawable = ((p_2) request).a;
            target = this.target;
            target.getClass();
        } else if (request instanceof d_2) {
            Drawable errorDrawable = request.a();
            target = this.target;
            target.getClass();
        }
    }
}
