/*
 * Read side of the favourites map: items by index, a boundary for the camera, per-marker vehicle
 * loading, and rx streams announcing changed indexes.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.BoundaryUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleFavoriteMapUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

import java.util.List;

import io.reactivex.Single;

/**
 * Markers of the favourites map; the streams give the index of the marker that changed.
 */
public interface IVehicleFavoriteMapViewModel extends IBaseViewModel {
    /**
     * The map activity calls getItem for every index from 0 up to getCount minus one.
     */
    int getCount();

    BoundaryUiModel getBoundary();

    int getVehicleIndex(int vehicleId);

    int getNumberOfOfflineObjects(int startIndex, int endIndex);

    VehicleFavoriteMapUiModel getItem(int index);

    /**
     * Returns an RxJava 2 Single, while the change streams below use RxJava 1.
     */
    Single<List<VehicleInfoUiModel>> loadVehicles(VehicleFavoriteMapUiModel uiModel);

    rx.Observable<Integer> onDataChanged();

    rx.Observable<Integer> onItemInserted();

    rx.Observable<Integer> onItemRemoved();
}
