// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.ed;

import com.ogury.core.OguryError;

public interface OguryOptinVideoAdListener {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdError(OguryError error);

    void onAdRewarded(OguryReward reward);
}
