/*
 * Converts one source value of type S into a T.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer<T, S> {

    T transform(S entity);
}
