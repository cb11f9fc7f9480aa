/*
 * Loads the SDK's settings from the dev or production configuration host: a map from endpoint name
 * to url, plus a set of allowed parameter names. initSettings chooses the host on the calling
 * thread. It then fetches and parses the JSON in a background task, swaps both fields in, and
 * tells every listener, even after a failure. Until a load succeeds, lookups answer null and
 * false.
 */
package ch.brivetro.digital;

import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The SDK configuration, read from [configuration url]/mobile/settings/sdk.json:
 * {"endpoints": {"default": url, ...}, "whitelist": [parameter, ...]}.
 */
public class BeagleNativeSettings {
    private static BeagleNativeSettings instance;
    private final Set<OnSettingsFetchedListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * This map and the set below are only replaced whole after a full parse; volatile makes the
     * new one visible to other threads.
     */
    private volatile Map<String, String> endpoints = new HashMap<>();
    private volatile Set<String> whitelist = new HashSet<>();

    public interface OnSettingsFetchedListener {
        void onSettingsFetched();
    }

    public static synchronized BeagleNativeSettings getInstance() {
        if (instance == null) instance = new BeagleNativeSettings();
        return instance;
    }

    public static String getConfigurationUrl() {
        return BeagleNative.getSdkBaseUrl();
    }

    public static String getDevConfigurationUrl() {
        return BeagleNative.getSdkDevBaseUrl();
    }

    public void addListener(OnSettingsFetchedListener listener) {
        listeners.add(listener);
    }

    /** Loads the settings of the active (dev or production) configuration in the background. */
    public void initSettings() {
        // Either flag selects the dev host, and the choice is made here, before the task runs.
        final boolean dev = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()
            || BeagleNative.isDevConfigurationActivated();
        final String baseUrl = dev ? getDevConfigurationUrl() : getConfigurationUrl();
        AsyncManager.getInstance().runAsync(() -> {
            Request request = new Request.Builder().url(baseUrl + "/mobile/settings/sdk.json").build();
            try (Response response = EventTracker.HTTP.newCall(request).execute()) {
                JSONObject json = new JSONObject(response.body().string());
                Map<String, String> newEndpoints = new HashMap<>();
                JSONObject endpointsJson = json.getJSONObject("endpoints");
                for (Iterator<String> keys = endpointsJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    newEndpoints.put(key, endpointsJson.getString(key));
                }
                Set<String> newWhitelist = new HashSet<>();
                // A missing whitelist gives an empty set, while a missing endpoints object throws
                // and keeps the old settings.
                JSONArray whitelistJson = json.optJSONArray("whitelist");
                for (int i = 0; whitelistJson != null && i < whitelistJson.length(); i++) newWhitelist.add(whitelistJson.getString(i));
                endpoints = newEndpoints;
                whitelist = newWhitelist;
            } catch (Exception e) {
                LogUtils.error(BeagleNative.TAG, "Error loading the settings", e);
            }
            // This sits outside the try, so listeners hear of failed loads too.
            for (OnSettingsFetchedListener listener : listeners) listener.onSettingsFetched();
        });
    }

    /**
     * Returns null for a name absent from the loaded settings.
     */
    public String getEndpointUrl(String endpoint) {
        return endpoints.get(endpoint);
    }

    public String getEndpointUrl(String endpoint, String event) {
        return getEndpointUrl(endpoint);
    }

    /**
     * Reads the same endpoints map as getEndpointUrl.
     */
    public String getRpcEndpointUrl(String endpoint) {
        return getEndpointUrl(endpoint);
    }

    /**
     * Exact match: with whitelist ["userId"], "userId" is accepted and "userid" is not.
     */
    public boolean isWhitelisted(String param) {
        return whitelist.contains(param);
    }
}
