/*
 * Fetches one page of a dealer's vehicles: skip a number of entries, take the next ones, narrowed
 * by a filter query.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import rx.Observable;

public interface IDealerPageApiService {
    Observable<VehicleResponse> getVehicles(int accountId, int skip, int take, String filter);
}
