// Stand-in for the AdColony SDK (not served): no ad, no fill.
package com.adcolony.sdk;

public class AdColonyZone {
}
