/*
 * Loads one vehicle by id as an RxJava Observable.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public interface IVehicleDeepLinkDetailService {
    Observable<Vehicle> getVehicle(int vehicleId);
}
