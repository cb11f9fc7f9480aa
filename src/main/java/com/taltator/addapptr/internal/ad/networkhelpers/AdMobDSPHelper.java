/*
 * Holds the AdMob DSP extra parameter names as enum constants and derives an adapter version
 * string from AATKit.getVersion() with a '-' argument; one shared INSTANCE is exposed.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import com.taltator.addapptr.AATKit;

import io.refiner.vz4;

public final class AdMobDSPHelper {

    private AdMobDSPHelper() {
    }

    public String getVersion() {
        return vz4.Y0(AATKit.getVersion(), '-', null, 2, null);
    }

    public static final AdMobDSPHelper INSTANCE = new AdMobDSPHelper();

    /**
     * Each constant carries the string key that getValue returns.
     */
    public enum Constants {
        SIGNAL("extadmobsignals"),
        AD_ID("extadmobtagid"),
        ID_HYBRID("extadmobhybrid"),
        VERSION("extadmobadptvers"),
        REQUEST_ID("extadmobplcmntreqid");

        private final String value;

        Constants(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
