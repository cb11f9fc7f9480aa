/*
 * Looks up places by typed text or by coordinates as Observables of lists, and reads and extends
 * the places chosen before.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.util.List;

import rx.Observable;

public interface ISuggestLocationService {
    Observable<List<Location>> suggest(String query);

    Observable<List<Location>> locate(double latitude, double longitude);

    List<Location> getHistory();

    void addToHistory(Location location);
}
