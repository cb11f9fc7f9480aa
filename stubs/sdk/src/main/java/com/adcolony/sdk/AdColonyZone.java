// Stand-in for the AdColony SDK (not served): it loads no ad and reports no fill.
package com.adcolony.sdk;

public class AdColonyZone {
}
