package ch.welnezo.welnezo.suggestlocation.models;

import java.util.List;

/**
 * Answer of GET locations.
 */
public class SuggestLocationResponse {
    public List<Location> results;
}
