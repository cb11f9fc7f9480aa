package ch.welnezo.welnezo.suggestlocation.models;

import java.util.List;

/**
 * One entry of the location picker: a place, a remembered place or the current-location entry.
 */
public class Location {
    public String label;
    public String type;
    public List<LabelMatch> labelMatches;
    public boolean isCurrentLocation;
    public boolean isHistoried;
}
