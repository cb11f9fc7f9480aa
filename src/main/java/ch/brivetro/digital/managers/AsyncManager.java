/*
 * Runs submitted Runnables on one lazily created background thread shared across the process, so
 * tasks execute one at a time in submission order.
 */
package ch.brivetro.digital.managers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncManager implements IAsyncManager {
    private static final Object object = new Object();
    private static volatile AsyncManager INSTANCE;

    private final Executor executor;

    public static AsyncManager getInstance() {
        // The volatile read skips the lock once the instance exists, and the recheck under the
        // lock stops two racing callers from each building an executor.
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new AsyncManager();
            }

            return INSTANCE;
        }
    }

    private AsyncManager() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void runAsync(Runnable runnable) {
        executor.execute(runnable);
    }
}
