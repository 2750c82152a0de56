package app.imageload;

import android.graphics.drawable.Drawable;

import coil.compose.n_2;
import coil.size.Scale;

import z3.d_2;
import z3.j_2;
import z3.p_2;

/**
 * Carries the target, the request and the fade settings for one crossfade. transition reads the
 * drawable and scale from the request and builds a v3.a_2 with them.
 */
public final class CrossfadeTransition implements Transition {
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;
    public final n_2 target;
    public final j_2 request;

    public CrossfadeTransition(n_2 target, j_2 request, int durationMillis, boolean preferExactIntrinsicSize) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        // Rejects a zero or negative duration here too, so a direct construction cannot skip the
        // factory's check.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void transition() {
        target.getClass();
        j_2 request = this.request;
        Drawable start = request.a();
        // The scale comes from field C of request.b().
        Scale scale = request.b().C;
        int durationMillis = this.durationMillis;
        // fadeStart is true for any non-p_2 request, and for a p_2 whose g is false.
        boolean fadeStart = !(request instanceof p_2) || !((p_2) request).g;
        new v3.a_2(start, scale, durationMillis, fadeStart, preferExactIntrinsicSize);
        if (!(request instanceof p_2)) {
            boolean isError = request instanceof d_2;
        }
    }
}
