package io.refiner;

/**
 * An entry passed along with a js message payload.
 */
public class JsMessageItem {
}
