package ch.welnezo.welnezo.mylistings.models;

import java.util.List;

/**
 * A status group of the listings overview with the filters that select it.
 */
public class StatusOverview {
    public List<Filter> filters;
    public String label;
    public int numberOfVehicles;
}
