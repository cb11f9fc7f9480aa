// Stand-in for the Ogury SDK (not served): it loads no ad and reports no fill.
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
