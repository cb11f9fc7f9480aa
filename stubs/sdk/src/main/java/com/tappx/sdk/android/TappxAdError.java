// Stand-in for the Tappx SDK (not served): no ad, no fill.
package com.tappx.sdk.android;

public enum TappxAdError { NO_FILL }
