package ch.welnezo.welnezo.shared.models;

/**
 * One error of a legacy API response.
 */
public class Error {
    public String key;
    public String message;

    @Override
    public String toString() {
        return key + " " + message;
    }
}
