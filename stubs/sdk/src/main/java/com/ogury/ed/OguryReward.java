// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.ed;

public class OguryReward {
    public String getName() { return null; }

    public String getValue() { return null; }
}
