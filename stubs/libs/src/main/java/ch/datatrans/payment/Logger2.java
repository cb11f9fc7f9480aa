// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

import android.util.Log;

final class Logger2 {
    private static final String TAG = "Datatrans";

    private Logger2() {
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void error(String message) {
        Log.e(TAG, message);
    }
}
