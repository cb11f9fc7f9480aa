/*
 * Turns a raw config string into a RemoteConfig. The constructor stores the text and parses it at
 * once, and a JSONException from parsing or mapping is logged rather than thrown, which leaves
 * remoteConfig null.
 */
package com.zendelia.visx.sdk.remote_config;

import android.content.Context;

import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.remote_config.model.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseMapper {

    public String configJson;
    public RemoteConfig remoteConfig;

    public ConfigResponseMapper(String config, Context context) {
        this.configJson = config;
        try{
            parseConfig();
        }catch (JSONException je){
            VISXLog.log("RemoteConfig -> ConfigResponseMapper -> ERROR Mapping in init()");
        }
    }

    /**
     * Parses json to RemoteConfig class
     */
    public final void parseConfig() throws JSONException {
        // Throws JSONException when configJson is not a JSON object. Other exception types from
        // RemoteConfig are not caught by the constructor.
        JSONObject json = new JSONObject(configJson);
        remoteConfig = new RemoteConfig(json);
    }
}
