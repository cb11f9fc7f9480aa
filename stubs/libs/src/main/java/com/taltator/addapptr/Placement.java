// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public abstract class Placement {
    private final String name;

    Placement(String name) { this.name = name; }

    public String getName() { return name; }
}
