package io.refiner;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and equality checks that the SDK's Java code calls at the start of its methods and on values it
 * takes from platform calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Equality that holds for two nulls. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Fails when a value that must be present is null. */
    public static void d(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Fails when a value from the named expression is null. */
    public static void f(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Fails when the named parameter is null. */
    public static void g(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Fails on a late-initialised property read before it was set. */
    public static void y(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
