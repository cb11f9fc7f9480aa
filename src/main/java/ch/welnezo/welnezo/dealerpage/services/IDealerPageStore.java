/*
 * Paging store of vehicle responses that also loads and saves a dealer's make and model list,
 * keyed by account id.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingStore;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import rx.Observable;

public interface IDealerPageStore extends IPagingStore<VehicleResponse> {
    Observable<List<MakeModel>> loadMakeModels(int accountId);

    void store(int accountId, List<MakeModel> makeModels);
}
