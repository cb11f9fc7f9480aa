/*
 * Contract between the last-searches screen and its logic. Rows arrive as a Flowable of lists, an
 * empty-state model is fetched on demand, and per-row actions take the affected row model. Vehicle
 * counts can be requested or written back per query string. Subscription handling comes from
 * ISubscriptionViewModel.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches;

import java.util.List;

import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import io.reactivex.Flowable;

/**
 * Last searches tab: the stored searches, re-running, removing them and their search jobs.
 */
public interface VehicleLastSearchViewModel extends ISubscriptionViewModel {
    Flowable<List<VehicleLastSearchUiModel>> getLastSearches();

    VehicleLastSearchEmptyUiModel getEmptyUiModel();

    void requestUpdateNumberOfVehicles();

    void updateNumberOfVehicles(String queryString, int numberOfVehicles);

    void executeSearch(VehicleLastSearchUiModel uiModel);

    void toggleSearchJob(VehicleLastSearchUiModel uiModel);

    void remove(VehicleLastSearchUiModel uiModel);

    void removeAll();

    String textOfActionRemoveAll();
}
