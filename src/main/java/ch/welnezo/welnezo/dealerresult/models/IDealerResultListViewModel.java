/*
 * Contract for the dealer result list screen. It covers counts and row types for the adapter, row
 * lookup by index, loading and empty-state texts, the action bar title stream, and streams that
 * signal loaded or changed data.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;

import rx.Observable;

public interface IDealerResultListViewModel extends IBaseViewModel {
    int getCount();

    Observable<String> getTextOfActionBar();

    boolean isLoading();

    void openDealerPage(IDealerViewModel dealerViewModel);

    boolean hasItem();

    /**
     * DealerAdapter treats type 1 as a loading row and any other value as a dealer row.
     */
    int getItemType(int itemIndex);

    IDealerListItemViewModel get(int itemIndex);

    Observable<IDealerListItemViewModel> onDataLoaded();

    Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged();

    String textOfLoadingMessage();

    String textOfNoResultSubTitle();

    String textOfNoResultMessage();
}
