/*
 * Contract between the vehicles tab's list and its state: row counts and types by position, card
 * view models, change streams, filter, sort and favorite actions, and localized texts.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

/**
 * The vehicles tab of the dealer page: a filter header, the dealer's vehicles a page at a time,
 * and a loading or no-result row.
 */
public interface IDealerPageVehicleViewModel extends ISubscriptionViewModel {
    int getAccountId();

    String getFilter();

    void filter(String query);

    int getCount();

    int getItemType(int position);

    boolean hasVehicles();

    /**
     * Takes a row position, not a vehicle index; the implementation subtracts the header row.
     */
    IVehicleCardItemViewModel getVehicle(int position);

    Observable<IPagingService.PageLoaded> onDataChanged();

    /**
     * Emits single row positions to refresh, as opposed to whole pages.
     */
    Observable<Integer> onItemChanged();

    void openDetail(IVehicleCardItemViewModel viewModel);

    void toggleFavorite(Vehicle vehicle);

    List<Option> getSortOptions();

    String getCurrentSort();

    String labelOf(Option option);

    void sort(Option option);

    String textOfActionSort();

    String textOfFilterButton();

    String textOfPageTitle(int position);

    String textOfLoadingMoreVehicle();

    String textOfNoResultTitle();

    String textOfNoResultMessage();
}
