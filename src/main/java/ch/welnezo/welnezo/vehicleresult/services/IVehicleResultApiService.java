/*
 * Fetches vehicles for a filter; skip and take are sent as query parameters of the same names.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import rx.Observable;

public interface IVehicleResultApiService {
    Observable<VehicleResponse> getVehicles(String filter, int skip, int take);
}
