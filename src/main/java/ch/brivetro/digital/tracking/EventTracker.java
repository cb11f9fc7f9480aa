/*
 * Each tracked event becomes an ordered map of common fields, gated fields and a copy of the
 * caller's params. It is appended to an in-memory queue guarded by its own lock. flush empties the
 * queue into a batch, resolves the url on the calling thread and does the post in a background
 * task, so trackEvent can keep queuing meanwhile. The static HTTP client, with its header
 * interceptor, is also used by the settings and audience loaders.
 */
package ch.brivetro.digital.tracking;

import android.app.Application;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.network.HeadersInterceptor;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Queues the events of one endpoint and posts them, as a JSON array, to the url the settings give
 * for that endpoint. Events wait while no url is known or a post fails.
 */
public class EventTracker {
    public static final OkHttpClient HTTP = new OkHttpClient.Builder().addInterceptor(new HeadersInterceptor()).build();
    private final String endpointId;
    /**
     * Guarded by synchronizing on the list itself; every read and write below does so.
     */
    private final List<Map<String, Object>> events = new ArrayList<>();

    public EventTracker(String endpointId) {
        this.endpointId = endpointId;
    }

    public static void enableActivityTracking(Application application) {
        ActivityTracker.getInstance().start(application);
    }

    public static void disableActivityTracking(Application application) {
        ActivityTracker.getInstance().stop(application);
    }

    public void trackEvent(String topic, Map<String, ?> params) {
        trackEvent(topic, params, null);
    }

    /** The user id, app version, GA client id and SDK version go along when [whitelist] or the settings allow them. */
    public void trackEvent(String topic, Map<String, ?> params, Set<String> whitelist) {
        // Nothing is queued, not even for a later flush, while BeagleNative.canTrack() is false.
        if (!BeagleNative.canTrack()) return;
        // LinkedHashMap keeps the insertion order, so the fields are serialized in this order.
        Map<String, Object> event = new LinkedHashMap<>();
        event.put(Utils.EVENT_MESSAGE_KEY, topic);
        event.put("timestamp", System.currentTimeMillis());
        // Each event refreshes the session's last-use time, so steady tracking keeps one session
        // alive.
        event.put(Utils.EVENT_SESSION_ID_KEY, SessionManager.getInstance().getCurrentSession().getSessionId().toString());
        event.put(Utils.EVENT_APP_ID, BeagleNative.getApplicationIdAndroid());
        event.put(Utils.EVENT_PLATFORM, "android");
        event.put(Utils.EVENT_CLIENT_REF_KEY, BeagleNative.getClientRef());
        event.put(Utils.EVENT_UNIVERSAL_IDENTIFIER_KEY, UniversalIdUtils.getInstance().getUniversalId());
        putIfAllowed(event, Utils.EVENT_USER_ID_KEY, BeagleNative.getLoggedInUserId(), whitelist);
        putIfAllowed(event, Utils.EVENT_APP_VERSION, Utils.getAppVersion(), whitelist);
        putIfAllowed(event, "gaCid", BeagleNative.getGaClientId(), whitelist);
        putIfAllowed(event, Utils.EVENT_SDK_VERSION, "1.6.1", whitelist);
        // A shallow copy, so later changes to the caller's map do not reach the queued event; null
        // params become an empty map.
        event.put(Utils.EVENT_PARAMS_KEY, params == null ? new HashMap<>() : new HashMap<>(params));
        synchronized (events) {
            events.add(event);
        }
    }

    private static void putIfAllowed(Map<String, Object> event, String key, Object value, Set<String> whitelist) {
        // A null value is always skipped; otherwise BeagleNative.shouldParameterBeAdded decides
        // per key, given the caller's whitelist, which may be null.
        if (value != null && BeagleNative.shouldParameterBeAdded(key, whitelist)) event.put(key, value);
    }

    public void discardAllEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    /** Sends the queued events in the background. */
    public void flush() {
        final List<Map<String, Object>> batch;
        synchronized (events) {
            // An empty queue starts no background task.
            if (events.isEmpty()) return;
            batch = new ArrayList<>(events);
            events.clear();
        }
        // The url is read before the task starts, so settings loaded while the post runs apply
        // only from the next flush.
        final String url = BeagleNative.getEndpointUrl(endpointId);
        AsyncManager.getInstance().runAsync(() -> {
            boolean sent = false;
            if (url != null) {
                String json = BeagleNative.getJsonConverterFactory().create().toJson(batch);
                Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
                try (Response response = HTTP.newCall(request).execute()) {
                    // isSuccessful means a 2xx status; any other reply keeps the events queued.
                    sent = response.isSuccessful();
                } catch (Exception e) {
                    LogUtils.error(BeagleNative.TAG, "Error sending events", e);
                }
            }
            if (!sent) {
                synchronized (events) {
                    // Index 0 restores the order: if batch [a, b] fails while c was tracked, the
                    // queue becomes [a, b, c].
                    events.addAll(0, batch);
                }
            }
        });
    }
}
