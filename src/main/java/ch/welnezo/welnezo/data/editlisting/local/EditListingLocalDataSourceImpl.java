/*
 * Stores edited vehicles in one data-store module, each under its id as a string key; for example,
 * vehicle 42 is stored under "42". An IOException is logged, after which get returns null and
 * store and clear return normally.
 */
package ch.welnezo.welnezo.data.editlisting.local;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import timber.log.Timber;

/**
 * The vehicle being edited, in the data store.
 */
public class EditListingLocalDataSourceImpl {
    private static final String MODULE = "editlisting";

    private final IDataStoreService mStore;

    public EditListingLocalDataSourceImpl(IDataStoreService store) {
        mStore = store;
    }

    public EditingVehicle get(int vehicleId) {
        try {
            return mStore.get(MODULE, String.valueOf(vehicleId), EditingVehicle.class);
        } catch (IOException e) {
            Timber.e(e);
            // A failed read looks the same to callers as a missing vehicle.
            return null;
        }
    }

    public void store(EditingVehicle vehicle) {
        try {
            mStore.put(MODULE, String.valueOf(vehicle.id), vehicle);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public void clear() {
        try {
            // This removes the whole module, so every stored vehicle goes, not just one.
            mStore.remove(MODULE);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
