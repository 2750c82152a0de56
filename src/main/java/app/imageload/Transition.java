/*
 * Single-method contract run once a request has a result; the crossfade and none variants
 * implement it.
 */
package app.imageload;

public interface Transition {
    void transition();
}
