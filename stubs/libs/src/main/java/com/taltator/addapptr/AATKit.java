// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

import android.app.Activity;
import java.util.List;
import java.util.Map;

public final class AATKit {
    private static AATKitConfiguration configuration;

    public interface Delegate {
        void aatkitObtainedAdRules(boolean fromTheServer);
        void aatkitUnknownBundleId();
    }

    public static void init(AATKitConfiguration config) { configuration = config; }
    public static boolean isInitialized() { return configuration != null; }
    public static com.taltator.addapptr.internal.AdController getAdController() {
        return configuration == null ? null : new com.taltator.addapptr.internal.AdController(configuration.application);
    }
    /**
     * A fixed version here; the real call gives the SDK's release version.
     */
    public static String getVersion() { return "0"; }
    public static InfeedBannerPlacement createInfeedBannerPlacement(String name, BannerConfiguration config) {
        return new InfeedBannerPlacement(name);
    }
    /**
     * The consent is ignored here; the real AATKit applies the new runtime settings.
     */
    public static void reconfigure(AATKitRuntimeConfiguration config) {}
    public static NativeAdPlacement createNativeAdPlacement(String name, boolean supportsMainImage) {
        return new NativeAdPlacement(name);
    }
    public static MultiSizeBannerPlacement createMultiSizeBannerPlacement(String name) {
        return new MultiSizeBannerPlacement(name);
    }
    public static void setTargetingInfo(Map<String, List<String>> info) {}
    public static void onActivityPause(Activity activity) {}
    public static void onActivityResume(Activity activity) {}
}
