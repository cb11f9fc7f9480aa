/*
 * Backs listing editing with the remote API and a locally stored copy of each vehicle. Fetching
 * and saving both pass the response through ApiErrorSingleTransformer, unwrap result and store it
 * on success. As a result, getStoredVehicle returns the last version the server sent. Deleting and
 * the product calls go only to the network. Deleting leaves any stored copy in place, while clear
 * drops all stored vehicles.
 */
package ch.welnezo.welnezo.data.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.data.editlisting.local.EditListingLocalDataSourceImpl;
import ch.welnezo.welnezo.data.editlisting.remote.EditListingApi;
import ch.welnezo.welnezo.data.editlisting.remote.EditListingRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer;
import ch.welnezo.welnezo.domain.editlisting.EditListingRepository;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.Product;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class EditListingRepositoryImpl implements EditListingRepository {
    private final EditListingLocalDataSourceImpl mLocal;
    private final EditListingApi mApi;

    public EditListingRepositoryImpl(Application application, EditListingLocalDataSourceImpl local,
                                     EditListingRemoteDataSourceImpl remote) {
        mLocal = local;
        // Only the API is kept from the remote source, and this class calls it directly.
        mApi = remote.api();
    }

    @Override
    public void clear() {
        mLocal.clear();
    }

    @Override
    public Maybe<EditingVehicle> getStoredVehicle(int vehicleId) {
        // The read is deferred to subscription. A null from the local source, whether the vehicle
        // is missing or the read failed, makes the Maybe complete empty.
        return Maybe.fromCallable(() -> mLocal.get(vehicleId));
    }

    @Override
    public Single<EditingVehicle> fetchVehicle(int vehicleId, String language) {
        // The vehicle is stored only after the transformer and the mapping succeed, under the
        // returned vehicle's own id.
        return mApi.getVehicle(vehicleId, language).compose(new ApiErrorSingleTransformer<>())
                .map(r -> r.result).doOnSuccess(mLocal::store);
    }

    @Override
    public Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String language) {
        // The path id comes from vehicle.id, and the vehicle the server returns, not the one sent,
        // is the one stored.
        return mApi.saveVehicle(vehicle.id, language, vehicle).compose(new ApiErrorSingleTransformer<>())
                .map(r -> r.result).doOnSuccess(mLocal::store);
    }

    @Override
    public Completable deleteVehicle(int vehicleId, String language) {
        // This skips the transformer and does not touch the stored copy.
        return mApi.deleteVehicle(vehicleId, language);
    }

    @Override
    public Single<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language) {
        return mApi.getExtraProducts(vehicleId, language).compose(new ApiErrorSingleTransformer<>()).map(r -> r.results);
    }

    @Override
    public Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String language, List<Integer> productIds) {
        return mApi.saveExtraProducts(vehicleId, language, productIds).compose(new ApiErrorSingleTransformer<>()).map(r -> r.results);
    }

    @Override
    public Single<Product> getProduct(int listingId, String language) {
        return mApi.getProduct(listingId, language).compose(new ApiErrorSingleTransformer<>()).map(r -> r.result);
    }
}
