/*
 * Adds one operation to the shared detail and paging view-model contracts: fetching a vehicle's
 * alternatives by id as a stream of item view models.
 */
package ch.welnezo.welnezo.vehicleresult.detail.models;

import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailLoadingMoreViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;

import java.util.List;

import rx.Observable;

public interface IVehicleResultDetailViewModel extends IVehicleDetailViewModel, IVehicleDetailLoadingMoreViewModel {
    Observable<List<IVehicleAlternativeItemViewModel>> getAlternatives(int vehicleId);
}
