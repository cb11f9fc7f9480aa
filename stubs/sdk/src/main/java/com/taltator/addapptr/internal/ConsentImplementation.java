// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

public abstract class ConsentImplementation {
    public enum ConsentStringVersion { CONSENT_VERSION_1, CONSENT_VERSION_2 }
}
