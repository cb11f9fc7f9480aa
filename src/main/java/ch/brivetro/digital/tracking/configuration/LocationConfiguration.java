/*
 * Eagerly created single instance holding one fixed location config whose minimum interval is 60 *
 * 60 * 1000 = 3,600,000 ms, one hour.
 */
package ch.brivetro.digital.tracking.configuration;

/** How often the location may be tracked. */
public final class LocationConfiguration {
    private static final LocationConfiguration INSTANCE = new LocationConfiguration();
    private final LocationConfig locationConfig = new LocationConfig(60 * 60 * 1000L);

    public static final class LocationConfig {
        public final long minIntervalMs;

        /**
         * Package-private, so configs are only created in this package.
         */
        LocationConfig(long minIntervalMs) {
            this.minIntervalMs = minIntervalMs;
        }
    }

    public static LocationConfiguration getInstance() {
        return INSTANCE;
    }

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }
}
