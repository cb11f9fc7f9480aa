/*
 * Turns the picker's requests into API calls and history reads. Both lookups send the module's
 * count as take and the current ISO language, then map the response to its result list. History
 * goes through the store, and entries read back are flagged as historied.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.suggestlocation.models.Location;
import ch.welnezo.welnezo.suggestlocation.models.SuggestLocationResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Suggestions from the API (at most the module's count) and the places chosen before.
 */
public class SuggestLocationService implements ISuggestLocationService {
    private final ISuggestLocationApiService mApiService;
    private final ISuggestLocationStore mStore;
    private final ILocalizationService mLocalizationService;
    private final int mCount;

    public SuggestLocationService(ISuggestLocationApiService apiService, ISuggestLocationStore store,
                                  ILocalizationService localizationService, int count) {
        mApiService = apiService;
        mStore = store;
        mLocalizationService = localizationService;
        mCount = count;
    }

    @Override
    public Observable<List<Location>> suggest(String query) {
        // The language is read when suggest is called, not when the returned Observable is
        // subscribed; locate below works the same way.
        return mApiService.getLocations(query, mCount, mLocalizationService.getCurrentIsoLanguage()).map(this::results);
    }

    @Override
    public Observable<List<Location>> locate(double latitude, double longitude) {
        return mApiService.getLocations(latitude, longitude, mCount, mLocalizationService.getCurrentIsoLanguage()).map(this::results);
    }

    @Override
    public List<Location> getHistory() {
        List<Location> history = mStore.getHistory();
        for (Location location : history) {
            // Set on every location read from the store; results from suggest and locate don't
            // pass through here, so they keep the flag the response gave them.
            location.isHistoried = true;
        }
        return history;
    }

    @Override
    public void addToHistory(Location location) {
        mStore.addToHistory(location);
    }

    private List<Location> results(SuggestLocationResponse response) {
        // A null response or a null results field yields a new empty list, so subscribers never
        // receive null.
        return response != null && response.results != null ? response.results : new ArrayList<>();
    }
}
