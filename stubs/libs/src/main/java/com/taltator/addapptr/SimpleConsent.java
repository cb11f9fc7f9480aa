// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public class SimpleConsent {
    public final NonIABConsent consent;

    public SimpleConsent(NonIABConsent consent) { this.consent = consent; }
}
