/*
 * Builds crossfade transitions for image requests. It falls back to a no-op transition when the
 * request is not a p_2, or when its data came from the memory cache. Equality and hashing use both
 * configuration fields, so two factories with the same duration and flag are interchangeable.
 */
package app.imageload;

import coil.compose.n_2;
import coil.decode.DataSource;

import z3.j_2;
import z3.p_2;

public final class CrossfadeFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    /**
     * preferExactIntrinsicSize is fixed to false here. durationMillis must be positive: 0 or -100
     * throws IllegalArgumentException.
     */
    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = false;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final Transition create(n_2 target, j_2 request) {
        // Requests that are not p_2 get a NoneTransition.
        if (!(request instanceof p_2)) {
            return new NoneTransition(target, request);
        }
        // A p_2 whose source is MEMORY_CACHE also gets NoneTransition instead of a fade.
        if (((p_2) request).c == DataSource.MEMORY_CACHE) {
            return new NoneTransition(target, request);
        }
        return new CrossfadeTransition(target, request, durationMillis, preferExactIntrinsicSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrossfadeFactory)) {
            return false;
        }
        CrossfadeFactory that = (CrossfadeFactory) other;
        if (durationMillis != that.durationMillis) {
            return false;
        }
        return preferExactIntrinsicSize == that.preferExactIntrinsicSize;
    }

    @Override
    public final int hashCode() {
        // Duration 300 with flag false gives 300 * 31 + 1237 = 10537, since
        // Boolean.hashCode(false) is 1237.
        int result = durationMillis;
        return (result * 31) + Boolean.hashCode(preferExactIntrinsicSize);
    }
}
