// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk): starts at once, shows no banner.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    public OTPublishersHeadlessSDK(Context context) {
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
        return false;
    }

    public int isBannerShown(Context context) {
        return 0;
    }

    public void setupUI(Activity activity, int uiType) {
    }

    public void showPreferenceCenterUI(Activity activity) {
    }
}
