// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public final class ManagedConsent {
    public enum ManagedConsentState { UNKNOWN, WITHHELD, CUSTOM, OBTAINED }
}
