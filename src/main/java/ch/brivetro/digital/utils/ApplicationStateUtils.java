/*
 * Single lifecycle observer that fans each onStart out to listeners as a move to the foreground,
 * and each onStop as a move to the background.
 */
package ch.brivetro.digital.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells listeners when the app process moves to the foreground or the background. */
public final class ApplicationStateUtils implements DefaultLifecycleObserver {
    private static ApplicationStateUtils instance;
    /**
     * A set, so a listener added twice is told once; there is no removal, and adding during a
     * callback is allowed.
     */
    private final Set<ApplicationStateListener> listeners = new CopyOnWriteArraySet<>();

    public interface ApplicationStateListener {
        void onMoveToForeground();

        void onMoveToBackground();
    }

    public static synchronized ApplicationStateUtils getInstance() {
        if (instance == null) {
            instance = new ApplicationStateUtils();
            // Registered only when the instance is first created, so repeated getInstance calls
            // never add the observer twice.
            Utils.safeAddLifecycleObserver(instance);
        }
        return instance;
    }

    public void addListener(ApplicationStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        for (ApplicationStateListener listener : listeners) listener.onMoveToForeground();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        for (ApplicationStateListener listener : listeners) listener.onMoveToBackground();
    }
}
