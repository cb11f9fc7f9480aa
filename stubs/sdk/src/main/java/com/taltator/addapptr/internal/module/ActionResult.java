// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module;

public abstract class ActionResult<T> {
    private ActionResult() { }

    public static final class Success<T> extends ActionResult<T> {
        private final T value;

        public Success(T value) { this.value = value; }

        public T getValue() { return value; }
    }

    public static final class Error<T> extends ActionResult<T> {
        private final String message;

        public Error(String message) { this.message = message; }

        public String getMessage() { return message; }
    }
}
