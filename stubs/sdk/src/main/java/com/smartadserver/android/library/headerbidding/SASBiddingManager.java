// Stand-in for the Smart AdServer SDK (not served): no ad, no fill.
package com.smartadserver.android.library.headerbidding;

import android.content.Context;

import com.smartadserver.android.library.model.SASAdPlacement;

/**
 * Constructor arguments other than the listener are ignored; load() fails synchronously through
 * it.
 */
public class SASBiddingManager {
    private final SASBiddingManagerListener listener;

    public interface SASBiddingManagerListener {
        void onBiddingManagerAdLoaded(SASBiddingAdResponse response);

        void onBiddingManagerAdFailedToLoad(Exception e);
    }

    public SASBiddingManager(Context context, SASAdPlacement placement, SASBiddingFormatType type, String currency,
            SASBiddingManagerListener listener) {
        this.listener = listener;
    }

    public void load() { listener.onBiddingManagerAdFailedToLoad(new Exception("no fill")); }
}
