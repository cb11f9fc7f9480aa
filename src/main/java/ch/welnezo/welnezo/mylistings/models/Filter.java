package ch.welnezo.welnezo.mylistings.models;

/**
 * A filter of a status group, e.g. name "status" with value "30, 77".
 */
public class Filter {
    public String name;
    public String value;
}
