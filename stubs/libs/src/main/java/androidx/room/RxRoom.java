// Stand-in for androidx.room:room-rxjava2 (no version served that fits room-runtime 2.6.1).
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query on subscription; a null result is an EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(() -> {
            T result = callable.call();
            if (result == null) throw new EmptyResultSetException("Query returned empty result set");
            return result;
        });
    }
}
