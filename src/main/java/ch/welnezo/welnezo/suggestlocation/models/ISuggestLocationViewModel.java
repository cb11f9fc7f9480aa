package ch.welnezo.welnezo.suggestlocation.models;

import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;

import rx.Observable;

public interface ISuggestLocationViewModel extends IGpsRequestViewModel {
    void query(String text);

    void cancelAutocomplete();

    /**
     * Chooses an entry; for the current-location entry it starts the lookup of the position and
     * answers whether it could.
     */
    boolean setLocation(Location location);

    void setSelectedLocation(String location);

    String getSelectedLocation();

    void setCurrentSearchQueryString(String queryString);

    int getCount();

    Location get(int index);

    Observable<Boolean> dataSetChanged();

    Observable<Boolean> progressBarVisible();

    Observable<Boolean> clearButtonVisible();

    String textOfCurrentLocation();

    String textOfLocationNotFound();

    String textOfQueryHint();

    String textOfCurrentLocationLoadingDialog();
}
