/*
 * Rebuilds the global Huawei ads request options from the current consent state and the
 * child-directed flag, then sets them back on HwAds.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ConsentImplementation;
import com.taltator.addapptr.internal.module.ChildNetworkStopList;

public final class HuaweiHelper {

    public static final HuaweiHelper INSTANCE = new HuaweiHelper();

    private HuaweiHelper() {
    }

    /**
     * Synchronized so that concurrent callers cannot interleave their reads and writes of the
     * global options.
     */
    public synchronized void setRequestOptions(AdNetwork network) {
        RequestOptions.Builder requestOptionsBuilder;

        ConsentHelper consentHelper = ConsentHelper.INSTANCE;
        // When consent is required and an IAB version 2 consent string exists, the string is
        // passed on and personalised ads stay allowed (0); the network's own consent is not
        // checked in this case.
        if (consentHelper.isConsentRequired() && consentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2) {
            requestOptionsBuilder = HwAds.getRequestOptions().toBuilder()
		.setConsent(consentHelper.getConsentString())
		.setNonPersonalizedAd(0);
        } else if (consentHelper.isConsentRequired() && consentHelper.getConsentForNetwork(network) == NonIABConsent.WITHHELD) {
            // Otherwise, if this network's non-IAB consent is withheld, ads become
            // non-personalised (1); every other case uses 0.
            requestOptionsBuilder = HwAds.getRequestOptions().toBuilder()
		.setNonPersonalizedAd(1);
        } else {
            requestOptionsBuilder = HwAds.getRequestOptions().toBuilder()
		.setNonPersonalizedAd(0);
        }

        // Child protection is tagged 1 for child-directed apps and 0 otherwise, whichever branch
        // ran above.
        requestOptionsBuilder.setTagForChildProtection(ChildNetworkStopList.INSTANCE.isChildDirected() ? 1 : 0);
        HwAds.setRequestOptions(requestOptionsBuilder.build());
    }
}
