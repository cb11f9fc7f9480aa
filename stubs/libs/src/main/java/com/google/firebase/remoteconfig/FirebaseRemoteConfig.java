// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): defaults from XML; fetch reads the values
// from the backend stand-in on this machine (GET /remoteconfig, its seed's remoteConfig), activate applies them.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>(), fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Reads a defaultsMap XML (entry/key/value) through the context of the default FirebaseApp. */
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try {
            XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (values) {
            // Defaults go into the same map as activated values, so setting defaults after
            // activate overwrites fetched ones; the real library keeps defaults beneath activated
            // values.
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the entries of the backend stand-in at stub.host:stub.port (system property, else STUB_HOST / STUB_PORT, as the
     * native stand-in reads them); every call fetches, the interval is not applied.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        try {
            // The request runs on the calling thread and a completed task comes back, unlike the
            // real fetch, which runs in the background; on Android's main thread the network call
            // is refused and the task fails.
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + setting("stub.host", "127.0.0.1") + ":"
                    + setting("stub.port", "18080") + "/remoteconfig").openConnection();
            try (InputStream in = c.getInputStream()) {
                JSONObject entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("entries");
                Map<String, String> read = new HashMap<>();
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    read.put(key, entries.getString(key));
                }
                synchronized (values) {
                    fetched.clear();
                    fetched.putAll(read);
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** Applies the fetched values over the defaults; true if there were any. */
    public Task<Boolean> activate() {
        synchronized (values) {
            values.putAll(fetched);
            // fetched is never cleared, so a repeated call returns true again; the real activate
            // returns false when those fetched values were already activated.
            return Tasks.forResult(!fetched.isEmpty());
        }
    }

    private static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v == null) v = System.getenv(name.toUpperCase(java.util.Locale.ROOT).replace('.', '_'));
        return v != null ? v : def;
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
