/*
 * Keeps top-vehicle lists in the data store under the module "topvehicles", with one array per
 * ScreenType name. Reads and writes block the calling thread. IOExceptions are logged through
 * Timber and not rethrown, so callers always get a list back from reads and no error from writes.
 */
package ch.welnezo.welnezo.data.topvehicles.local;

import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Top vehicles per screen in the data store.
 */
public class TopVehicleLocalDataSourceImpl implements TopVehicleLocalDataSource {
    private static final String MODULE = "topvehicles";

    private final IDataStoreService mStore;

    public TopVehicleLocalDataSourceImpl(IDataStoreService store) {
        mStore = store;
    }

    @Override
    public List<TopVehicle> getTopVehicles(ScreenType screenType) {
        try {
            // The key is the enum constant's name, so renaming a ScreenType constant leaves its
            // stored list unreachable.
            TopVehicle[] array = mStore.getArray(MODULE, screenType.name(), TopVehicle.class);
            // Arrays.asList gives a fixed-size view, so the result is copied into an ArrayList
            // that callers can add to or remove from.
            if (array != null) return new ArrayList<>(Arrays.asList(array));
        } catch (IOException e) {
            Timber.e(e);
        }
        // A missing entry and a failed read both end here with an empty mutable list rather than
        // null.
        return new ArrayList<>();
    }

    @Override
    public void storeTopVehicles(ScreenType screenType, List<TopVehicle> topVehicles) {
        try {
            // The list is copied into an array for putArray. A failed write is only logged, so the
            // caller cannot tell it apart from success.
            mStore.putArray(MODULE, screenType.name(), topVehicles.toArray(new TopVehicle[0]));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
