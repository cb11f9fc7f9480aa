/*
 * Wraps the shared ScreenshotDetector for the legacy screens. The constructor checks
 * READ_EXTERNAL_STORAGE, then builds the inner detector on the context's ContentResolver, with the
 * listener adapted through a method reference. subscribe() and dispose() forward to the inner
 * detector.
 */
package ch.welnezo.welnezo.shared.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Screenshot detection for the legacy screens, on top of ch.welnezo.shared.ScreenshotDetector.
 */
public class ScreenshotDetector {

    public interface Listener {
        void onScreenShotTaken(String path);
    }

    private final ch.welnezo.shared.ScreenshotDetector mDetector;

    public ScreenshotDetector(Context context, Listener listener) {
        // The permission is checked only here, so a permission granted later reaches the detector
        // only when a new instance is built.
        boolean canRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        mDetector = new ch.welnezo.shared.ScreenshotDetector(context.getContentResolver(), listener::onScreenShotTaken, canRead);
    }

    public void subscribe() {
        mDetector.subscribe();
    }

    public void dispose() {
        mDetector.dispose();
    }
}
