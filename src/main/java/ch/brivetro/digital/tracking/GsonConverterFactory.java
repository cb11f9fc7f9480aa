/*
 * Each create gives a converter backed by a fresh Gson with default settings.
 */
package ch.brivetro.digital.tracking;

import com.google.gson.Gson;

public class GsonConverterFactory implements JsonConverter.Factory {
    @Override
    public JsonConverter create() {
        Gson gson = new Gson();
        return gson::toJson;
    }
}
