// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-lite 20.x API).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
