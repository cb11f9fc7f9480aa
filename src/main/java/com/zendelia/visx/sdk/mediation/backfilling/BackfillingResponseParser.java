/*
 * Turns a backfilling JSON response string into a BackfillingResponse holding the show-ad flag,
 * custom options and a list of Mediation entries. parseResponse reads the top-level fields and
 * hands each element of the "mediation" array to parseMediation, which copies className,
 * packageName, label and the flat "parameter" object into a string map.
 */
package com.zendelia.visx.sdk.mediation.backfilling;

import com.zendelia.visx.sdk.mediation.adapter.model.BackfillingResponse;
import com.zendelia.visx.sdk.mediation.adapter.model.Mediation;
import com.zendelia.visx.sdk.util.JSONUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackfillingResponseParser {
    public static BackfillingResponse parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);

        // A missing "show_ad" key counts as false, while a present value that is not a boolean
        // throws JSONException out of parseResponse.
        boolean showAd = json.has("show_ad") ? json.getBoolean("show_ad") : false;
        String customOptions = JSONUtil.getStringOrEmpty(json, "custom_options");
        JSONArray mediationArray = JSONUtil.getJSONArrayOrEmpty(json, "mediation");

        // The list stays null when the array is null or has no elements, so callers receive null
        // rather than an empty list.
        LinkedList<Mediation> mediationList = null;
        if(mediationArray != null && mediationArray.length() > 0) {
            mediationList = new LinkedList<>();

            final int length = mediationArray.length();
            for(int i = 0; i < length; i++) {
                // A failing entry is printed and skipped, so one bad element does not drop the
                // rest; the list keeps array order minus skipped entries.
                try {
                    JSONObject mediationJson = mediationArray.getJSONObject(i);
                    Mediation mediation = parseMediation(mediationJson);
                    mediationList.add(mediation);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return new BackfillingResponse(customOptions, mediationList, showAd);
    }

    public static Mediation parseMediation(JSONObject json) throws JSONException {
        String className = JSONUtil.getStringOrEmpty(json, "className");
        String packageName = JSONUtil.getStringOrEmpty(json, "packageName");
        String label = JSONUtil.getStringOrEmpty(json, "label");

        // The map is never null, so an entry without "parameter" gets an empty map.
        HashMap<String, String> parameters = new HashMap<>();

        if(json.has("parameter")) {
            JSONObject paramJson = json.getJSONObject("parameter");
            parameters = new HashMap<>();

            Iterator<String> iterator = paramJson.keys();
            while(iterator.hasNext()) {
                String next = iterator.next();
                // A JSONException here leaves parseMediation; inside parseResponse it makes the
                // whole entry be skipped.
                parameters.put(next, paramJson.getString(next));
            }
        }

        return new Mediation(className, packageName, label, parameters);
    }
}
