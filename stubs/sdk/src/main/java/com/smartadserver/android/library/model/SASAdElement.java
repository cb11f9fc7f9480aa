// Stand-in for the Smart AdServer SDK (not served): no ad, no fill.
package com.smartadserver.android.library.model;

public class SASAdElement {
}
