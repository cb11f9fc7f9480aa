// Stand-in for the InMobi SDK (not served): no ad, no fill.
package com.inmobi.ads;

public class AdMetaInfo {
}
