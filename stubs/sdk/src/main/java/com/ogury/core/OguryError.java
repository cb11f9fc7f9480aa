// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.core;

public class OguryError extends Exception {
    public OguryError(String message) { super(message); }
}
