/*
 * Paging store specialised to VehicleResponse pages; declares no members of its own.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.paging.services.IPagingStore;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

public interface IVehicleResultStore extends IPagingStore<VehicleResponse> {
}
