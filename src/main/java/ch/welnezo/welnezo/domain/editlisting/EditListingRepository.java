/*
 * Data access for editing a listing: a stored copy of a vehicle that may be absent, plus fetch,
 * save and delete calls, the listing's extra products and its product. Every call except the
 * stored read and clear takes a language.
 */
package ch.welnezo.welnezo.domain.editlisting;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.Product;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface EditListingRepository {
    void clear();

    /**
     * Completes empty when nothing is stored for that id; EditListingServiceImpl then falls back
     * to fetchVehicle.
     */
    Maybe<EditingVehicle> getStoredVehicle(int vehicleId);

    Single<EditingVehicle> fetchVehicle(int vehicleId, String language);

    Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String language);

    Completable deleteVehicle(int vehicleId, String language);

    Single<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language);

    Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String language, List<Integer> productIds);

    Single<Product> getProduct(int listingId, String language);
}
