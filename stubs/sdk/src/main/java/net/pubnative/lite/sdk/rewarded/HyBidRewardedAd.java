// Stand-in for the Verve HyBid SDK (not served): no ad, no fill.
package net.pubnative.lite.sdk.rewarded;

import android.app.Activity;

public class HyBidRewardedAd {
    private final Listener listener;

    public interface Listener {
        void onRewardedLoaded();

        void onRewardedLoadFailed(Throwable error);

        void onRewardedOpened();

        void onRewardedClosed();

        void onReward();

        void onRewardedClick();
    }

    public HyBidRewardedAd(Activity activity, String zoneId, Listener listener) { this.listener = listener; }

    /**
     * Reports no fill at once, inside load; HyBid requests an ad and answers later.
     */
    public void load() { listener.onRewardedLoadFailed(new Exception("no fill")); }

    public boolean isReady() { return false; }

    public void show() { }

    public void destroy() { }
}
