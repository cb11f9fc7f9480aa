// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public final class BannerRequestError {
    private final String message;

    public BannerRequestError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
