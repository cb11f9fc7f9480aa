// Stand-in for the AATKit ad SDK core (not served): the class a log line names.
package com.taltator.addapptr.internal.ad.banners;

public final class AppLovinMaxBanner {
}
