/*
 * Combines two source values, of types S1 and S2, into one T.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer2<T, S1, S2> {

    T transform(S1 first, S2 second);
}
