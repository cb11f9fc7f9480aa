// Stand-in for the AATKit ad SDK core (not in the first commit, not served): only the class the log lines name.
package com.taltator.addapptr.internal.ad.banners;

public final class AppLovinMaxBanner {
}
