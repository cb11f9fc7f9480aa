/*
 * Persists whether the search coach mark was shown as the presence of a single key. Reading checks
 * only that the key exists, not its stored value. A failed read is logged and reported as not
 * shown, so the coach mark can appear again; failed writes are logged and dropped.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import java.io.IOException;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import timber.log.Timber;

public class VehicleSearchStore {

    private static final String MODULE = "VehicleSearch";
    private static final String KEY_COACH_MASK = "CoachMaskDisplayed";

    private final IDataStoreService mDataStoreService;

    public VehicleSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    public boolean isCoachMaskDisplayed() {
        try {
            return mDataStoreService.exists(MODULE, KEY_COACH_MASK);
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }

    public void setCoachMaskDisplayed() {
        try {
            mDataStoreService.put(MODULE, KEY_COACH_MASK, Boolean.TRUE);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
