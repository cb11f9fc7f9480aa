// Stand-in for the Ogury SDK (not served): it loads no ad and reports no fill.
package com.ogury.ed;

public class OguryReward {
    public String getName() { return null; }

    public String getValue() { return null; }
}
