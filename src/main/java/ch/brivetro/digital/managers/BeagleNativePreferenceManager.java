/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. It offers generic
 * typed getters and setters for caller-chosen keys, plus named accessors for debug and dev flags,
 * opt-out state and cookies, GPS request bookkeeping and a JSON map of neighbour apps. Each setter
 * opens a fresh editor for a single key. Every setter except setLongValueWithCommit uses apply, so
 * the in-memory value changes at once while the disk write happens in the background. Reads fall
 * back to a per-method default when a key was never written.
 */
package ch.brivetro.digital.managers;

import android.content.Context;
import android.content.SharedPreferences;

import ch.brivetro.digital.BeagleNative;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class BeagleNativePreferenceManager {

    private static final Object object = new Object();
    private static volatile BeagleNativePreferenceManager INSTANCE;

    /**
     * These strings are the stored identifiers, so renaming one leaves values already written
     * under the old name unreachable.
     */
    private final static String KEY_IS_OPTED_OUT = "KEY_IS_OPTED_OUT";
    private final static String PREFERENCE_NAME = "TDA_SDK_preference";
    private final static String KEY_COOKIES_OPTED_OUT = "KEY_COOKIES_OPTED_OUT";
    private final static String KEY_IS_DEV_CONFIGURATION_ACTIVATED = "TDA_SDK_KEY_IS_DEV_CONFIGURATION_ACTIVATED";
    private final static String KEY_IS_DEBUG_SETTINGS_ACTIVATED = "TDA_SDK_KEY_IS_DEBUG_SETTINGS_ACTIVATED";
    private final static String KEY_GPS_LAST_UPDATE_TIME = "TDA_SDK_KEY_GPS_LAST_UPDATE_TIME";
    private final static String KEY_GPS_REQUEST_COUNT = "TDA_SDK_KEY_GPS_REQUEST_COUNT";
    private final static String KEY_GPS_REQUEST_DATE = "TDA_SDK_KEY_GPS_REQUEST_DATE";
    private final static String KEY_NEIGHBOUR_APPLICATIONS = "KEY_NEIGHBOUR_APPLICATIONS";

    private final SharedPreferences sharedPreferences;

    public static BeagleNativePreferenceManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (object) {
            if (INSTANCE == null) {
                // The context comes from BeagleNative only when the instance is first created, so
                // it must be available before the first call; later calls reuse the same
                // preferences file.
                INSTANCE = new BeagleNativePreferenceManager(BeagleNative.getContext());
            }

            return INSTANCE;
        }
    }

    private BeagleNativePreferenceManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        // A key that was never written reads as an empty string.
        return sharedPreferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setLongValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void setLongValueWithCommit(String key, long value) {
        // commit writes to disk synchronously on the calling thread and returns a success flag,
        // which is discarded here; use it when the value must be on disk before the caller
        // continues.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public long getLongValue(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setIsDebugSettingsActivated(boolean isActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, isActivated).apply();
    }

    public boolean isDebugSettingsActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, false);
    }

    public void setIsDevConfigurationActivated(boolean isActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, isActivated).apply();
    }

    public boolean isDevConfigurationActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, false);
    }


    public void setGpsUpdateLastTime(long time) {
        sharedPreferences.edit().putLong(KEY_GPS_LAST_UPDATE_TIME, time).apply();
    }

    public long getGpsUpdateLastTime() {
        // Until an update time has been stored this returns the current time, so a caller
        // computing time since the last update gets about zero rather than the whole span since
        // the epoch.
        return sharedPreferences.getLong(KEY_GPS_LAST_UPDATE_TIME, System.currentTimeMillis());
    }

    public void setGpsRequestDate(String value) {
        sharedPreferences.edit().putString(KEY_GPS_REQUEST_DATE, value).apply();
    }

    public String getGpsRequestDate() {
        return sharedPreferences.getString(KEY_GPS_REQUEST_DATE, "");
    }

    public void setGpsRequestCount(int count) {
        sharedPreferences.edit().putInt(KEY_GPS_REQUEST_COUNT, count).apply();
    }

    public void saveNeighbourApps(Object neighbourApps) {
        final Gson gson = new Gson();
        // Gson serialises whatever object is passed, but getNeighbourApps reads it back as a
        // String-to-String map, so it should serialise to a flat JSON object with string values.
        final String json = gson.toJson(neighbourApps);
        sharedPreferences.edit().putString(KEY_NEIGHBOUR_APPLICATIONS, json).apply();
    }

    public HashMap<String, String> getNeighbourApps() {
        final Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic map type available at runtime. If
        // nothing was saved, the empty default string makes Gson return null, so callers must
        // handle a null map.
        return gson.fromJson(sharedPreferences.getString(KEY_NEIGHBOUR_APPLICATIONS, ""), new TypeToken<HashMap<String, String>>(){}.getType());
    }

    public int getGpsRequestCount() {
        // Defaults to zero when no count has been stored.
        return sharedPreferences.getInt(KEY_GPS_REQUEST_COUNT, 0);
    }

    public void setIsOptedOut(boolean isOptedOut) {
        sharedPreferences.edit().putBoolean(KEY_IS_OPTED_OUT, isOptedOut).apply();
    }

    public boolean isOptedOut() {
        return sharedPreferences.getBoolean(KEY_IS_OPTED_OUT, false);
    }

    public void saveOptedOutCookies(String cookies) {
        sharedPreferences.edit().putString(KEY_COOKIES_OPTED_OUT, cookies).apply();
    }

    public String getOptedOutCookies() {
        // An empty string means no cookies have been saved.
        return sharedPreferences.getString(KEY_COOKIES_OPTED_OUT, "");
    }
}
