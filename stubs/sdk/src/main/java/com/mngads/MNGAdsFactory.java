// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads;

import android.content.Context;

import com.mngads.listener.MNGBannerListener;
import com.mngads.listener.MNGClickListener;
import com.mngads.listener.MNGNativeListener;
import com.mngads.util.MNGAdSize;
import com.mngads.util.MNGPreference;

/**
 * isInitialized() stays false even after initialize(); loadBanner and loadNative return false and,
 * given the matching listener, report failure synchronously.
 */
public class MNGAdsFactory {
    private String placementId;
    private MNGBannerListener bannerListener;
    private MNGNativeListener nativeListener;

    public MNGAdsFactory(Context context) { }

    public static boolean isInitialized() { return false; }

    public static void initialize(Context context, String appId) { }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public void setBannerListener(MNGBannerListener listener) { bannerListener = listener; }

    public void setNativeListener(MNGNativeListener listener) { nativeListener = listener; }

    public void setClickListener(MNGClickListener listener) { }

    public boolean loadBanner(MNGAdSize size, MNGPreference preference) {
        if (bannerListener != null) bannerListener.bannerDidFail(new Exception("no fill"));
        return false;
    }

    public boolean loadNative(MNGPreference preference) {
        if (nativeListener != null) nativeListener.nativeObjectDidFail(new Exception("no fill"));
        return false;
    }

    public void releaseMemory() { }
}
