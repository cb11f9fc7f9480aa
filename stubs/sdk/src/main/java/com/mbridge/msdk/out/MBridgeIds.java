// Stand-in for the Mintegral SDK (not served): it loads no ad and reports no fill.
package com.mbridge.msdk.out;

public class MBridgeIds {
}
