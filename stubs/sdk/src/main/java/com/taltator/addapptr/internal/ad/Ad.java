// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.PriceInfo;
import com.taltator.addapptr.internal.config.AdConfig;
import com.taltator.addapptr.internal.module.TargetingInformation;

public abstract class Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;

    public static final class Price {
        public Price(double value, PriceInfo.Currency currency) { }
    }

    public Activity getActivity() { return activity; }

    public Handler getHandler() { return handler; }

    public AdConfig getConfig() { return null; }

    public TargetingInformation getTargetingInformation() { return null; }

    public boolean isMuteVideoAds() { return false; }

    public Price getPrice$AATKit_release() { return null; }

    public Object getSupplyChainData$AATKit_release() { return null; }

    public void pause$AATKit_release() { }

    public void resume$AATKit_release(Activity activity) { this.activity = activity; }

    public void setInteractionListener$AATKit_release(Object listener) { }

    public boolean shouldClearInteractionListener() { return true; }

    public void unloadInternal() { }

    protected void notifyListenerThatAdWasLoaded() { }

    protected void notifyListenerThatAdFailedToLoad(String reason) { }

    protected void notifyListenerPauseForAd() { }

    protected void notifyListenerThatAdWasClicked() { }

    protected void notifyListenerThatAdIsShown() { }

    protected void notifyListenerThatAdExpired() { }

    protected void notifyListenerThatUserEarnedIncentive(AATKitReward reward) { }

    protected void fallbackNotifyListenerThatAdWasDismissed() { }
}
