/*
 * Factory that always returns a NoneTransition; all instances are equal.
 */
package app.imageload;

import coil.compose.n_2;

import z3.j_2;

public final class NoneFactory implements TransitionFactory {
    @Override
    public final Transition create(n_2 target, j_2 request) {
        return new NoneTransition(target, request);
    }

    @Override
    public final boolean equals(Object other) {
        // Any NoneFactory equals any other, and hashCode uses the class hash so equal instances
        // match.
        return other instanceof NoneFactory;
    }

    @Override
    public final int hashCode() {
        return NoneFactory.class.hashCode();
    }
}
