/*
 * Retrofit endpoint that posts a VehicleEmail body to vehicles/contact; the Void response carries
 * only status and headers.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IVehicleEmailContactApi {
    @POST("vehicles/contact")
    Observable<Response<Void>> postEmailContact(@Body VehicleEmail vehicleEmail);
}
