// Stand-in for the iAgentur logger overlay (not on Maven).
package ch.iagentur.loggeroverlay.internal;

public final class AlviOptions {
    private AlviOptions() {
    }

    public static final class Builder {
        public AlviOptions build() {
            return new AlviOptions();
        }
    }
}
