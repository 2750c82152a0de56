/*
 * Maps a target and request to a Transition. NONE is an interface constant holding one shared
 * NoneFactory.
 */
package app.imageload;

import coil.compose.n_2;

import z3.j_2;

public interface TransitionFactory {
    NoneFactory NONE = new NoneFactory();

    Transition create(n_2 target, j_2 request);
}
