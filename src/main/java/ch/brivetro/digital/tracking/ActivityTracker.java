/*
 * EventTracker.enableActivityTracking and disableActivityTracking call start and stop, which
 * register and unregister this single instance's callbacks on the Application. optIn and optOut
 * only flip a flag, so events stop at once but the callbacks stay registered.
 */
package ch.brivetro.digital.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;

import java.util.Collections;

/** Sends "screenActive" for every resumed activity while tracking and not opted out. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;
    private boolean started;
    private boolean optedOut;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) instance = new ActivityTracker();
        return instance;
    }

    void start(Application application) {
        // Unregistering first keeps a second start from registering twice and sending each screen
        // event twice.
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
        started = true;
    }

    void stop(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        started = false;
    }

    public void optIn() {
        optedOut = false;
    }

    public void optOut() {
        optedOut = true;
    }

    /**
     * Returns false before the first start, after stop, and whenever opted out, whatever the order
     * of those calls.
     */
    public boolean isTracking() {
        return started && !optedOut;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (isTracking()) {
            // A resumed MainActivity gives params {"screen": "MainActivity"}, the simple name
            // without the package.
            BeagleNative.getEventTracker().trackEvent("screenActive",
                Collections.singletonMap("screen", activity.getClass().getSimpleName()));
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
