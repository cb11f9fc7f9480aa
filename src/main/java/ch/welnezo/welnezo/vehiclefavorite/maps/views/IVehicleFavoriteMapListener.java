/*
 * Host callbacks for the marker info panel: loading the vehicles of a marker and reacting to a
 * tapped vehicle row.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleFavoriteMapUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

import java.util.List;

import io.reactivex.Single;

public interface IVehicleFavoriteMapListener {
    Single<List<VehicleInfoUiModel>> loadVehicles(VehicleFavoriteMapUiModel uiModel);

    void onClick(VehicleInfoViewHolder holder);
}
