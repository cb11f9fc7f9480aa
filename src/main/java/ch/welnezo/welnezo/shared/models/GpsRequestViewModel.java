/*
 * Reads the last known location from the GPS tracker and reports a missing one as an error code on
 * a subject, which GpsRequestActivity listens to. The other methods supply the localized dialog
 * and button texts by key.
 */
package ch.welnezo.welnezo.shared.models;

import android.location.Location;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.GpsTracker;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the view models that sort by distance: reads the location and reports why it has none.
 */
public class GpsRequestViewModel extends BaseViewModel implements IGpsRequestViewModel {
    /**
     * The codes emitted on onGpsError. GpsRequestActivity compares against the literals 1 and 2,
     * so these values must stay in step with it.
     */
    public static final int ERROR_LOCATION_OFF = 1;
    public static final int ERROR_NO_FIX = 2;

    private final GpsTracker mGpsTracker;
    /**
     * PublishSubject keeps nothing, so an error emitted while no one is subscribed, for example
     * before the activity resumes, is lost.
     */
    private final PublishSubject<Integer> mGpsError = PublishSubject.create();

    public GpsRequestViewModel(ILocalizationService localizationService, GpsTracker gpsTracker) {
        super(localizationService);
        mGpsTracker = gpsTracker;
    }

    /**
     * The last known location, or null after emitting the reason on {@link #onGpsError()}.
     */
    protected Location getCurrentLocation() {
        // Location counts as off only when both GPS and network are off; either one is enough to
        // look for a last location.
        if (!mGpsTracker.isGPSEnabled() && !mGpsTracker.isNetworkEnable()) {
            mGpsError.onNext(ERROR_LOCATION_OFF);
            return null;
        }
        Location location = mGpsTracker.getLastKnownLocation();
        if (location == null) {
            // Null is still returned after the emit, so callers have to check for it.
            mGpsError.onNext(ERROR_NO_FIX);
        }
        return location;
    }

    @Override
    public Observable<Integer> onGpsError() {
        return mGpsError;
    }

    @Override
    public String textOfActivationGPSDialog() {
        return localize("serp.gps.activation.message.device.android.setting");
    }

    @Override
    public String textOfActivateButton() {
        return localize("serp.gps.activation.buttontitle.settings");
    }

    @Override
    public String textOfCancelButton() {
        return localize("serp.gps.activation.buttontitle.cancel");
    }

    @Override
    public String textOfCurrentLocationInacurateDialog() {
        return localize("serp.gps.inaccurate.message");
    }

    @Override
    public String textOfRetryButton() {
        return localize("serp.gps.inaccurate.buttontitle.retry");
    }

    @Override
    public String textOfGpsPermissionRationale() {
        return localize("serp.gps.rationale.message.location");
    }

    @Override
    public String textOfSettingButton() {
        return localize("serp.gps.denied.buttontitle.settings");
    }

    @Override
    public String textOfDenyButton() {
        return localize("serp.gps.rationale.buttontitle.cancel");
    }
}
