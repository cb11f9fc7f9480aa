/*
 * LookAheadSession in which every operation rethrows the stored cause unchanged, so any use of it
 * raises the original error.
 */
package io.refiner;

import java.nio.ByteBuffer;

public final class ThrowingDelegate implements LookAheadSession {
    public final Throwable cause;

    public ThrowingDelegate(Throwable cause) {
        Intrinsics.g(cause, "cause");
        this.cause = cause;
    }

    @Override
    public void rejectIndex(int index) {
        throwCause(index);
    }

    public Void throwCause(int index) {
        // sneakyThrow always throws, so this throw is never reached; it only ends the method
        // without a return value.
        throw sneakyThrow(this.cause);
    }

    @Override
    public ByteBuffer rejectBuffer(int offset, int length) {
        throw sneakyThrow(this.cause);
    }

    @Override
    public Object rejectSuspend(int count, Continuation<? super Boolean> continuation) {
        throw sneakyThrow(this.cause);
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked cause escapes without any throws
        // clause at the call sites.
        throw (T) thrown;
    }
}
