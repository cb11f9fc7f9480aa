// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public enum AdNetwork { ADMOB, DFP, APPLOVIN, APPLOVINMAX, FACEBOOK, PUBNATIVE, IRONSOURCENEW, UNITY, VUNGLE2, KIDOZ, ADCOLONY, BLUESTACK, RUBICON, DFPDIRECT, INMOBI, SUPERAWESOME }
