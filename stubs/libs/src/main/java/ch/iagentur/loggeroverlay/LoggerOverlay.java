// Stand-in for the iAgentur logger overlay (not on Maven): shows no overlay.
package ch.iagentur.loggeroverlay;

import android.content.Context;

import ch.iagentur.loggeroverlay.internal.AlviOptions;

public final class LoggerOverlay {
    private LoggerOverlay() {
    }

    public static void init(Context context, Config config) {
    }

    public static final class Config {
        public Config(boolean enabled, AlviOptions options) {
        }
    }
}
