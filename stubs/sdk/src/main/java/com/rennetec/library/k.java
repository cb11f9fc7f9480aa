// Stand-in for the proximity SDK's property store.
package com.rennetec.library;

import java.util.HashMap;

public class k {
    private static final k INSTANCE = new k();
    public final HashMap<String, String> properties = new HashMap<>();

    public static k a() { return INSTANCE; }

    public void a(HashMap<String, String> values) { properties.putAll(values); }
}
