/*
 * Null-tolerant helpers for reading SDK JSON. A missing key or a null object yields an empty array
 * or an empty string. Arrays of objects become lists by building each element through reflection.
 * A response whose "configurations" field holds base64 text is rebuilt so that field holds the
 * decoded JSON.
 */
package com.zendelia.visx.sdk.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtil {

    public static JSONArray getJSONArrayOrEmpty(JSONObject jsonObject, String name) throws JSONException {
        if (jsonObject != null) {
            // If the key is present but its value is not an array, this still throws
            // JSONException.
            return jsonObject.has(name) ? jsonObject.getJSONArray(name) : new JSONArray();
        }
        return new JSONArray();
    }

    public static String getStringOrEmpty(JSONObject jsonObject, String name) throws JSONException {
        String str = "";
        return (jsonObject == null || !jsonObject.has(name)) ? str : jsonObject.getString(name);
    }

    public static <T> List<T> mapToList(JSONArray jsonArray, Class<T> clazz) {
        List<T> items = new ArrayList<>();
        // A null or empty array gives an empty ArrayList. An element is logged and skipped if it
        // is not an object, if the class lacks a public JSONObject constructor, or if that
        // constructor fails, so the list can be shorter than the array.
        if (jsonArray != null && jsonArray.length() > 0) {
            items = new LinkedList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    items.add(clazz.getConstructor(JSONObject.class).newInstance(jsonArray.getJSONObject(i)));
                } catch (Exception e) {
                    Log.e("VISX_SDK --->", "RemoteConfig -> Config Mapping ERROR -> Generic class not defined correctly");
                }
            }
        }
        return items;
    }

    /**
     * The "configurations" value is a String (base64 encoded), and needs to be mapped into correct JSON for
     * RemoteConfig Model class.
     *
     * @return RemoteConfig JSON of SDK. Wrapped into a separate object with "configurations" being JSON again
     */
    public static JSONObject wrapConfigurations(JSONObject base64Json) throws JSONException {
        String unwrappedResponse = "{}";
        JSONObject unwrapped = new JSONObject(unwrappedResponse);

        String configurations = getStringOrEmpty(base64Json, "configurations");

        //"configurations":{--base64 value--}
        String decodedConfig = !TextUtils.isEmpty(configurations) ? new String(Base64.decode(configurations, Base64.DEFAULT)) : "";
        //"configurations":{<parsed json>}
        unwrappedResponse = "{\"configurations\":" + decodedConfig + "}";
        unwrapped = new JSONObject(unwrappedResponse);
        return unwrapped;
    }
}
