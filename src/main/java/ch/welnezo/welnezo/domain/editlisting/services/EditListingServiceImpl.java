/*
 * Implements the editing service as a thin layer over EditListingRepository. Most calls pass
 * through unchanged, getVehicle combines the stored and fetched copies, and two Single results are
 * converted to the stream types the interface declares. It holds no state of its own, so clear
 * reaches only the repository.
 */
package ch.welnezo.welnezo.domain.editlisting.services;

import ch.welnezo.welnezo.domain.editlisting.EditListingRepository;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.models.Product;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class EditListingServiceImpl implements EditListingService {
    private final EditListingRepository mRepository;

    public EditListingServiceImpl(EditListingRepository repository) {
        mRepository = repository;
    }

    @Override
    public void clear() {
        mRepository.clear();
    }

    @Override
    public Single<EditingVehicle> fetchVehicle(int vehicleId, String language) {
        return mRepository.fetchVehicle(vehicleId, language);
    }

    @Override
    public Single<EditingVehicle> getVehicle(int vehicleId, String language) {
        // The fetch Single is built each time this runs, but switchIfEmpty subscribes to it only
        // if the stored Maybe completes empty, so a stored vehicle avoids a fetch. An error from
        // the stored read is passed on without any fallback.
        return mRepository.getStoredVehicle(vehicleId).switchIfEmpty(mRepository.fetchVehicle(vehicleId, language));
    }

    @Override
    public Single<EditingVehicle> saveVehicle(EditingVehicle vehicle, String language) {
        return mRepository.saveVehicle(vehicle, language);
    }

    @Override
    public Completable deleteVehicle(int vehicleId, String language) {
        return mRepository.deleteVehicle(vehicleId, language);
    }

    @Override
    public Observable<List<ExtraProduct>> getAdditionalProducts(int vehicleId, String language) {
        // Converts the Single into an Observable that emits the one list and then completes.
        return mRepository.getAdditionalProducts(vehicleId, language).toObservable();
    }

    @Override
    public Single<List<ExtraProduct>> saveAdditionalProducts(int vehicleId, String language, List<Integer> productIds) {
        return mRepository.saveAdditionalProducts(vehicleId, language, productIds);
    }

    @Override
    public Flowable<Product> getProduct(int listingId, String language) {
        return mRepository.getProduct(listingId, language).toFlowable();
    }
}
