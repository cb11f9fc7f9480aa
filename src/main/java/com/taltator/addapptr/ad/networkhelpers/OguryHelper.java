/*
 * Starts the Ogury SDK with a single asset key per process, and splits combined ad identifiers
 * into that key and an ad unit id.
 */
package com.taltator.addapptr.ad.networkhelpers;

import android.app.Application;

import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;

public class OguryHelper {
    // Ogury can only be initialized once, using one Asset Key
    private static String adIdInUse = null;

    /**
     * Splits on colons. "a:b:c" and "b:c" both give key b and unit c, while "b" gives key b and a
     * null unit.
     */
    public synchronized static String initAndExtractAdUnitId(Application application, String adIdWithUnitId) throws Exception {
        String adId = null;
        String adUnitId = null;

        String[] split = adIdWithUnitId.split(":");

        if (split.length >= 3) {
            adId = split[1];
            adUnitId = split[2];
        } else if (split.length >= 2) {
            adId = split[0];
            adUnitId = split[1];
        } else {
            adId = split[0];
        }

        initOgurySDK(application, adId);

        return adUnitId;
    }

    /**
     * Synchronized, so the check and the store happen together. The first key starts the SDK, a
     * repeat of that key does nothing, and a different key throws.
     */
    public synchronized static void initOgurySDK(Application application, String adId) throws Exception {
        if (adIdInUse != null && !adIdInUse.equals(adId)) {
            throw new Exception("Ogury already initialized with different asset key.");
        }
        if (adIdInUse == null) {
            adIdInUse = adId;
            OguryConfiguration oguryConfiguration = new OguryConfiguration.Builder(application, adId).build();
            Ogury.start(oguryConfiguration);
        }
    }
}
