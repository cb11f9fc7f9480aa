// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

import android.app.Application;

public class AATKitConfiguration {
    public AATKit.Delegate delegate;
    public boolean useDebugShake;
    public boolean consentRequired;
    public final Application application;
    public int testModeAccountId;
    public boolean shouldCacheRules;
    public String alternativeBundleId;
    public boolean shouldReportUsingAlternativeBundleId;
    public Platform platform = Platform.ANDROID;

    public enum Platform { ANDROID, HUAWEI }

    public AATKitConfiguration(Application application) { this.application = application; }

    public void setInitialRules(String rules) {}
}
