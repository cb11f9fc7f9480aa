package ch.welnezo.welnezo.shared.models;

import java.util.List;

/**
 * Meta data of a legacy API response: status code and errors.
 */
public class MetaData {
    public int httpStatusCode;
    public List<Error> errors;

    @Override
    public String toString() {
        return httpStatusCode + (errors != null ? ": " + errors : "");
    }
}
