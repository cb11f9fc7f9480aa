// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-lite 20.x API).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL
}
