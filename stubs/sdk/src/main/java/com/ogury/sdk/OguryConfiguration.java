// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.sdk;

import android.content.Context;

public class OguryConfiguration {
    public static class Builder {
        public Builder(Context context, String assetKey) { }

        public OguryConfiguration build() { return new OguryConfiguration(); }
    }
}
