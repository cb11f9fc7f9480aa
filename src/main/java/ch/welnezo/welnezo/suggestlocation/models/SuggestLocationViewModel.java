/*
 * Holds the entries of a location picker and tells the screen about them through RxJava 1
 * subjects. query fills the list directly for empty text or through one background request
 * otherwise. Every new list goes through show, which replaces mLocations and emits on
 * dataSetChanged. Only one request runs at a time: a new query, cancelAutocomplete or a
 * current-location lookup unsubscribes the previous one first. progressBarVisible and
 * clearButtonVisible are BehaviorSubjects, so a new subscriber gets the latest state right away.
 */
package ch.welnezo.welnezo.suggestlocation.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.GpsRequestViewModel;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.suggestlocation.services.ISuggestLocationService;
import ch.welnezo.welnezo.suggestlocation.services.ISuggestLocationTrackingService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * An empty text lists the current-location entry and the places chosen before; any other text
 * asks the API for matching places.
 */
public class SuggestLocationViewModel extends GpsRequestViewModel implements ISuggestLocationViewModel {
    private final ISuggestLocationService mService;
    private final ISuggestLocationTrackingService mTrackingService;
    /**
     * PublishSubject does not replay, so only subscribers present at emit time hear a change.
     */
    private final PublishSubject<Boolean> mDataSetChanged = PublishSubject.create();
    /**
     * Starts false, so a subscriber always gets a value at once.
     */
    private final BehaviorSubject<Boolean> mProgressBarVisible = BehaviorSubject.create(false);
    private final BehaviorSubject<Boolean> mClearButtonVisible = BehaviorSubject.create(false);
    /**
     * Replaced whole by show rather than changed in place.
     */
    private List<Location> mLocations = new ArrayList<>();
    private Subscription mRequest;
    private String mSelectedLocation;
    private String mCurrentSearchQueryString;

    public SuggestLocationViewModel(ISuggestLocationService service, ILocalizationService localizationService,
                                    GpsTracker gpsTracker, ISuggestLocationTrackingService trackingService) {
        super(localizationService, gpsTracker);
        mService = service;
        mTrackingService = trackingService;
    }

    @Override
    public void query(String text) {
        // Emitted before the branch, so both cases update the clear button.
        mClearButtonVisible.onNext(!TextUtils.isEmpty(text));
        if (TextUtils.isEmpty(text)) {
            // Stops a running search so its late result cannot replace the local list built next.
            unsubscribeRequest();
            List<Location> locations = new ArrayList<>();
            Location current = new Location();
            current.label = textOfCurrentLocation();
            current.isCurrentLocation = true;
            locations.add(current);
            // History comes after the current-location entry, so that entry is always at index 0
            // for empty text.
            locations.addAll(mService.getHistory());
            show(locations);
        } else {
            // The text is passed along only for failure tracking.
            request(mService.suggest(text), text);
        }
    }

    @Override
    public void cancelAutocomplete() {
        // The cancel event is tracked only when a request was actually running.
        if (unsubscribeRequest()) {
            mTrackingService.eventAutocompleteCancel();
        }
    }

    @Override
    public boolean setLocation(Location location) {
        // The current-location entry needs a known position: with none it returns false and
        // requests nothing; otherwise it starts a lookup whose result replaces the list, and it
        // returns true.
        if (location.isCurrentLocation) {
            android.location.Location position = getCurrentLocation();
            if (position == null) {
                return false;
            }
            request(mService.locate(position.getLatitude(), position.getLongitude()), null);
            return true;
        }
        // Other entries are remembered by label, with the history flag and match highlights
        // cleared before the entry is added to history; it returns false because no lookup starts.
        mSelectedLocation = location.label;
        location.isHistoried = false;
        location.labelMatches = null;
        mService.addToHistory(location);
        mTrackingService.eventAutocomplete(location.label);
        return false;
    }

    @Override
    public void setSelectedLocation(String location) {
        mSelectedLocation = location;
    }

    @Override
    public String getSelectedLocation() {
        return mSelectedLocation;
    }

    @Override
    public void setCurrentSearchQueryString(String queryString) {
        mCurrentSearchQueryString = queryString;
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }

    @Override
    public Location get(int index) {
        // Out-of-range indexes return null rather than throwing.
        return index >= 0 && index < mLocations.size() ? mLocations.get(index) : null;
    }

    @Override
    public Observable<Boolean> dataSetChanged() {
        return mDataSetChanged;
    }

    @Override
    public Observable<Boolean> progressBarVisible() {
        return mProgressBarVisible;
    }

    @Override
    public Observable<Boolean> clearButtonVisible() {
        return mClearButtonVisible;
    }

    @Override
    public String textOfCurrentLocation() {
        return localize("searchmask.location.currentlocation");
    }

    @Override
    public String textOfLocationNotFound() {
        return localize("searchmask.location.notfound");
    }

    @Override
    public String textOfQueryHint() {
        return localize("searchmask.location.hint");
    }

    @Override
    public String textOfCurrentLocationLoadingDialog() {
        return localize("searchmask.location.currentlocation.loading");
    }

    private void request(Observable<List<Location>> request, String query) {
        // Cancels the previous request first; e.g. typing "Zu" then "Zur" drops the "Zu" request,
        // so its result is never shown.
        unsubscribeRequest();
        mProgressBarVisible.onNext(true);
        // The work runs on the io scheduler and results arrive on the main thread, so show and the
        // subjects emit there.
        mRequest = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locations -> {
                    show(locations);
                    mProgressBarVisible.onNext(false);
                }, e -> {
                    // On failure the query is tracked, which is null for location lookups, the
                    // list is emptied and the spinner is turned off.
                    mTrackingService.eventAutocompleteFailed(query);
                    show(new ArrayList<>());
                    mProgressBarVisible.onNext(false);
                });
    }

    private boolean unsubscribeRequest() {
        // A finished RxJava 1 subscription is already unsubscribed, so only a request still in
        // flight counts as running.
        boolean running = mRequest != null && !mRequest.isUnsubscribed();
        if (running) {
            mRequest.unsubscribe();
            // The spinner is reset only when something was cancelled.
            mProgressBarVisible.onNext(false);
        }
        // Cleared in both cases, so the next call sees no request.
        mRequest = null;
        return running;
    }

    private void show(List<Location> locations) {
        // Listeners read the new list through getCount and get after this emit.
        mLocations = locations;
        mDataSetChanged.onNext(true);
    }
}
