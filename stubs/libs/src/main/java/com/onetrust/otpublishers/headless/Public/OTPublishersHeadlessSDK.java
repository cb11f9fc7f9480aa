// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk): starts at once, asks for the banner until it was shown once.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private final android.content.SharedPreferences shown;

    public OTPublishersHeadlessSDK(Context context) {
        shown = context.getSharedPreferences("OTStandIn", Context.MODE_PRIVATE);
    }

    public void addEventListener(OTEventListener listener) {
    }

    public void startSDK(String domain, String appId, String language, OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new OTResponse("OneTrust", 200, "started", null));
    }

    /** -1: no consent given or refused. */
    /** Consent the user gave per category (group id); none given reads as -1. */
    private static final java.util.Map<String, Integer> CONSENT = new java.util.concurrent.ConcurrentHashMap<>();

    public int getConsentStatusForGroupId(String groupId) {
        Integer status = CONSENT.get(groupId);
        return status == null ? -1 : status;
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        CONSENT.put(groupId, consent ? 1 : 0);
    }

    public boolean shouldShowBanner() {
        return !shown.getBoolean("banner", false);
    }

    public int isBannerShown(Context context) {
        return shown.getBoolean("banner", false) ? 1 : 0;
    }

    /** uiType 0: the banner. */
    public void setupUI(Activity activity, int uiType) {
        if (uiType == 0) shown.edit().putBoolean("banner", true).apply();
    }

    public void showPreferenceCenterUI(Activity activity) {
    }
}
