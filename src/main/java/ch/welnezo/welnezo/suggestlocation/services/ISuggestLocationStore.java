/*
 * Keeps the places chosen before: read them all, or add one.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.util.List;

public interface ISuggestLocationStore {
    List<Location> getHistory();

    void addToHistory(Location location);
}
