package com.taltator.addapptr.internal.config;

import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.SharedPreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The ConfigCacheManager is responsible for reading/writing the cached configuration rules inside a SharedPreference of the device
 */
public final class ConfigCacheManager {
    public static final ConfigCacheManager INSTANCE = new ConfigCacheManager();

    /**
     * All three keys are used whole as SharedPreferences keys; nothing is appended to these
     * prefixes, so only one cached rule set exists at a time.
     */
    private static final String SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX = "aatkit_cached_rules_timestamp_";
    private static final String SHARED_PREFERENCES_RULES_PREFIX = "aatkit_cached_rules_";
    private static final String SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX = "aatkit_cached_rules_protocol_";

    /**
     * Age band of the cached rules, as chosen by getTimeStampRules: fresh, aging, or expired or
     * missing.
     */
    public enum ConfigCacheState {
        USE_CACHE_FIRST,
        USE_API_FIRST,
        USE_API_ONLY;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ConfigCacheState> getEntries() {
            return $ENTRIES;
        }
    }

    // 1.5 days = 1.5 x 24(hour) x 60(minute) x 60(second) x 1000(millisecond)
    private static final long TIME_TO_TRY_DOWNLOAD_NEW_CONFIG = 1_5 * 24 * 60 * 60 * 100L;
    // 14 days = 14 x 24(hour) x 60(minute) x 60(second) x 1000(millisecond)
    private static final long TIME_TO_STOP_USING_CACHED_RULES = 14 * 24 * 60 * 60 * 1000L;

    private ConfigCacheManager() {
    }

    /**
     * Deletes all values inside the SharedPreference
     */
    public final void clearCacheRules() {
        // Removes the timestamp, rules and protocol version together. Afterwards getTimeStampRules
        // returns USE_API_ONLY and both read methods return null.
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX);
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_PREFIX);
        SharedPreferencesHelper.INSTANCE.remove(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX);
    }

    /**
     * Get the time stamp of the last config rule
     * @return the a enum state to define how the config must be read
     */
    public final ConfigCacheState getTimeStampRules() {
        // The timestamp is stored as a decimal string of epoch milliseconds, written by
        // writeTimeStamp.
        String timestamp = SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX, null);
        if (timestamp != null) {
            try {
                long initialTimeStamp = Long.parseLong(timestamp);
                // Age is measured against the device clock. If the clock moved backwards, the
                // difference is negative and the cache counts as fresh.
                if (System.currentTimeMillis() - initialTimeStamp < TIME_TO_TRY_DOWNLOAD_NEW_CONFIG) {
                    return ConfigCacheState.USE_CACHE_FIRST;
                } else if (System.currentTimeMillis() - initialTimeStamp < TIME_TO_STOP_USING_CACHED_RULES) {
                    return ConfigCacheState.USE_API_FIRST;
                } else {
                    return ConfigCacheState.USE_API_ONLY;
                }
            } catch (NumberFormatException e) {
                // 6 is the level used for this error message, both for the check and for the log
                // call.
                if (Logger.isLoggable(6)) {
                    Logger logger = Logger.INSTANCE;
                    logger.log(6, logger.formatMessage(this, "Error parsing cached config timestamp: " + e.getMessage()));
                }
                // A corrupt timestamp is treated like an expired one, so the cached rules are not
                // trusted.
                return ConfigCacheState.USE_API_ONLY;
            }

        }
        // No timestamp was ever written, or it was cleared.
        return ConfigCacheState.USE_API_ONLY;
    }

    /**
     * Reads the protocol version of the config
     * @return the protocol version rule from the config
     */
    public final String readCacheProtocolVersion() {
        // Returns null if no rules were ever written or they were cleared.
        return  SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, null);
    }

    /**
     * Reads the config rule from the SharedPreference
     * @return the config cached rules
     */
    public final String readCacheRules() {
        return SharedPreferencesHelper.INSTANCE.read(SHARED_PREFERENCES_RULES_PREFIX, null);
    }

    /**
     * Writes the config rules inside the SharedPreference
     */
    public final void writeRules(String response) {
        // Only the rules and protocol version are written here. The caller must also call
        // writeTimeStamp, or getTimeStampRules keeps using the old age.
        Intrinsics.checkNotNullParameter(response, "response");
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_PREFIX, response);
        // The protocol version is overwritten on every write, so it always matches the current
        // rules.
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, "26");
    }

    /**
     * Writes the current time stamp in the SharedPreference
     */
    public final void writeTimeStamp() {
        SharedPreferencesHelper.INSTANCE.write(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX, String.valueOf(System.currentTimeMillis()));
    }
}
