// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.ed;

import android.content.Context;

import com.ogury.core.OguryError;

/**
 * load() reports onAdError synchronously given a listener; isLoaded() is always false.
 */
public class OguryOptinVideoAd {
    private OguryOptinVideoAdListener listener;

    public OguryOptinVideoAd(Context context, String adUnitId, Object mediation, int defaults, Object marker) { }

    public void setListener(OguryOptinVideoAdListener listener) { this.listener = listener; }

    public void setUserId(String userId) { }

    public void load() { if (listener != null) listener.onAdError(new OguryError("no fill")); }

    public boolean isLoaded() { return false; }

    public void show() { }
}
