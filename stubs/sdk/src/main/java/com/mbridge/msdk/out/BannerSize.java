// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

public class BannerSize {
    public BannerSize(int sizeType, int width, int height) { }
}
