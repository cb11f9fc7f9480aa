/*
 * Operations the editing screens use on a listing. Unlike EditListingRepository, it offers
 * getVehicle, and it returns the extra products as an Observable and the product as a Flowable.
 */
package ch.welnezo.welnezo.domain.editlisting.services;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.Product;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Editing a listing (legacy selling screens): the vehicle being edited is kept until cleared.
 */
public interface EditListingService {
    void clear();

    Single<EditingVehicle> fetchVehicle(int vehicleId, String language);

    /**
     * In EditListingServiceImpl this prefers the stored copy and fetches only when none is stored.
     */
    Single<EditingVehicle> getVehicle(int vehicleId, String language);

    Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String language);

    Completable deleteVehicle(int vehicleId, String language);

    Observable<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language);

    Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String language, List<Integer> productIds);

    Flowable<Product> getProduct(int listingId, String language);
}
