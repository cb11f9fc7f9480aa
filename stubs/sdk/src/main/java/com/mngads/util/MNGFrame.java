// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads.util;

public class MNGFrame {
}
