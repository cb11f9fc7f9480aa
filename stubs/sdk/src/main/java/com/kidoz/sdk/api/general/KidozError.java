// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.general;

public class KidozError {
    private final String message;

    public KidozError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
