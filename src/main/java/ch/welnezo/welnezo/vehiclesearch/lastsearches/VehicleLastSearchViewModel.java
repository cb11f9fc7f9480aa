/*
 * Contract between the recent-search screen and its logic: a stream of display-ready lists, an
 * empty-state model, per-row actions on a list item, a clear-all request and the clear-all menu
 * label.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;

import io.reactivex.Flowable;

import java.util.List;

public interface VehicleLastSearchViewModel extends ISubscriptionViewModel {
    Flowable<List<VehicleLastSearchUiModel>> onDataChanged();

    VehicleLastSearchEmptyUiModel getEmptyUiModel();

    void executeSearch(VehicleLastSearchUiModel lastSearch);

    void toggleFavorite(VehicleLastSearchUiModel lastSearch);

    void remove(VehicleLastSearchUiModel lastSearch);

    void removeAll();

    String textOfActionRemoveAll();
}
