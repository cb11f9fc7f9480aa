// Stand-in for the InMobi SDK (not served): it loads no ad and reports no fill.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public String getMessage() { return "no fill"; }
}
