package ch.welnezo.welnezo.shared.user.models;

/**
 * Fraud check of a login name: result is the URL to open instead of logging in, or null.
 */
public class FraudReport {
    public String result;
}
