// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import android.app.Activity;

import com.kidoz.sdk.api.general.KidozError;

public class RewardedAd {
    public static void load(Activity activity, RewardedAdCallback callback) { callback.onAdFailedToLoad(new KidozError("no fill")); }

    public boolean isLoaded() { return false; }

    public void show() { }
}
