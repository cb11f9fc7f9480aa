/*
 * Produces a T from no input; the zero-argument form of Transformer.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer0<T> {

    T transform();
}
