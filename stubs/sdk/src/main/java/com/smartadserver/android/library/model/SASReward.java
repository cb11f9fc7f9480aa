// Stand-in for the Smart AdServer SDK (not served): it loads no ad and reports no fill.
package com.smartadserver.android.library.model;

public class SASReward {
    public String getCurrency() { return null; }

    public double getAmount() { return 0; }
}
