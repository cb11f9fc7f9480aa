// Stand-in for the Tappx SDK (not served): it loads no ad and reports no fill.
package com.tappx.sdk.android;

public enum TappxAdError { NO_FILL }
