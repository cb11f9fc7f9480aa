/*
 * Sends a contact request and emits an Integer that callers read as status code.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import rx.Observable;

public interface IVehicleEmailContactApiService {
    Observable<Integer> requestEmailContact(VehicleEmail vehicleEmail);
}
