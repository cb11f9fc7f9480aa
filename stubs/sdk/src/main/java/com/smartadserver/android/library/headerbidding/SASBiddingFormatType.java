// Stand-in for the Smart AdServer SDK (not served): it loads no ad and reports no fill.
package com.smartadserver.android.library.headerbidding;

public enum SASBiddingFormatType { REWARDED_VIDEO }
