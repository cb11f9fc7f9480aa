/*
 * Backs the recent-search screen by adapting the last-search service for display and passing row
 * actions on to it. Its list stream is debounced, and the transformer turns each stored search
 * into a UI model. Running, deleting and clearing searches also report to the tracking service,
 * each with the stored count read before the change. Clearing everything goes through a
 * confirmation dialog sent on the inherited alert-dialog channel.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.services.IVehicleLastSearchService;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.services.IVehicleLastSearchTrackingService;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformer;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VehicleLastSearchViewModelImpl extends SubscriptionViewModel implements VehicleLastSearchViewModel {

    private final ISearchConfigurationService mSearchService;
    private final IVehicleLastSearchService mLastSearchService;
    private final IVehicleLastSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final VehicleLastSearchTransformer mTransformer;

    public VehicleLastSearchViewModelImpl(final ISearchConfigurationService searchService,
                                          final IVehicleLastSearchService lastSearchService,
                                          final IVehicleLastSearchTrackingService trackingService,
                                          final ILocalizationService localizationService,
                                          final VehicleLastSearchTransformer transformer) {
        mSearchService = searchService;
        mLastSearchService = lastSearchService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Flowable<List<VehicleLastSearchUiModel>> onDataChanged() {
        // Emissions less than 100 ms apart collapse into the last one: lists arriving at 0, 30 and
        // 60 ms give one output at about 160 ms. Output keeps input order, and an empty list maps
        // to an empty list.
        return mLastSearchService.onDataChanged().debounce(100, TimeUnit.MILLISECONDS).map(list -> {

            final List<VehicleLastSearchUiModel> models = new ArrayList<>();
            for (VehicleLastSearch lastSearch : list) {
                models.add(mTransformer.transform(lastSearch));
            }

            return models;
        });
    }

    @Override
    public VehicleLastSearchEmptyUiModel getEmptyUiModel() {
        return mTransformer.transformEmptyUiModel();
    }

    @Override
    public void executeSearch(VehicleLastSearchUiModel model) {
        // The tracked count is read before saveLastSearch, so it reflects the history before this
        // run. The query string then becomes the active search configuration, which is stored.
        mTrackingService.executeSearch(mLastSearchService.getLastSearchCount(), model.queryString);
        mLastSearchService.saveLastSearch(model.queryString);
        mSearchService.fromQueryString(model.queryString);
        mSearchService.storeSearchConfiguration();
    }

    @Override
    public void toggleFavorite(VehicleLastSearchUiModel model) {
        mLastSearchService.toggleFavorite(model.model);
    }

    @Override
    public void remove(VehicleLastSearchUiModel model) {
        // The count is read before the removal, so tracking gets the size before deletion.
        mTrackingService.remove(mLastSearchService.getLastSearchCount());
        mLastSearchService.remove(model.model);
    }

    @Override
    public void removeAll() {
        // Nothing is deleted here. The positive button's action reports the count before clearing
        // and then clears, while cancel has no action.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("searchhistory.deleteall.title"))
                .message(mLocalizationService.localize("searchhistory.alert.deleteall"))
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                .positiveButton(mLocalizationService.localize("general.label.yes"), () -> {
                    mTrackingService.removeAll(mLastSearchService.getLastSearchCount());
                    mLastSearchService.removeAll();
                }).create());
    }

    @Override
    public String textOfActionRemoveAll() {
        // Uses the same localization key as the dialog title, so the menu label and the dialog
        // heading match.
        return mLocalizationService.localize("searchhistory.deleteall.title");
    }
}
