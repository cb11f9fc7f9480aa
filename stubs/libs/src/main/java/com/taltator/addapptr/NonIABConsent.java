// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public enum NonIABConsent { OBTAINED, WITHHELD }
