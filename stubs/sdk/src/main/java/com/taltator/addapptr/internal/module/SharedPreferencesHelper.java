// Stand-in for the AATKit ad SDK core (not served): settings kept in memory.
package com.taltator.addapptr.internal.module;

import java.util.HashMap;
import java.util.Map;

public final class SharedPreferencesHelper {
    public static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();
    private final Map<String, String> values = new HashMap<>();

    public String read(String key, String defaultValue) { return values.containsKey(key) ? values.get(key) : defaultValue; }

    public void write(String key, String value) { values.put(key, value); }

    public void remove(String key) { values.remove(key); }
}
