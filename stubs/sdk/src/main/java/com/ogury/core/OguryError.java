// Stand-in for the Ogury SDK (not served): it loads no ad and reports no fill.
package com.ogury.core;

public class OguryError extends Exception {
    public OguryError(String message) { super(message); }
}
