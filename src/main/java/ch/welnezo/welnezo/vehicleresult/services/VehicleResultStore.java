/*
 * Paging store for vehicle result pages. It fixes the stored type to VehicleResponse and gives the
 * base class the data store service and the name VehicleResult.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

class VehicleResultStore extends PagingStore<VehicleResponse> implements IVehicleResultStore {
    VehicleResultStore(IDataStoreService service) {
        super(VehicleResponse.class, service, "VehicleResult");
    }
}
