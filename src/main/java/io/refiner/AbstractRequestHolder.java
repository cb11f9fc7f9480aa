/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package io.refiner;

public abstract class AbstractRequestHolder {
}
