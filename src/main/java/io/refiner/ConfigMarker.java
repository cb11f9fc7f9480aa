/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package io.refiner;

public interface ConfigMarker {
}
