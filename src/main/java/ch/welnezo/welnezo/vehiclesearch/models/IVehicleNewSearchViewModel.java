/*
 * Contract of the new-search form. It covers the mask rows and raw parameter access, the search
 * button state and hit count, and the expand and collapse state. It also covers the make/model
 * slots, the top, visited and price-dropped vehicle strips with their tracking hooks, and the
 * localized texts. RxJava 1 (rx.Observable) and RxJava 2 (io.reactivex.Observable) streams are
 * mixed, so each caller must use the library that the method's return type names.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.List;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface IVehicleNewSearchViewModel extends IBaseViewModel {

    /** State of the execute button: its title (the hit count) and whether a search may run. */
    class SearchButton {
        public final String title;
        public final boolean isSearchable;

        public SearchButton(String title, boolean isSearchable) {
            this.title = title;
            this.isSearchable = isSearchable;
        }
    }

    List<ISearchGroupViewModel> getSearchRowViewModels();

    String getValue(String parameter);

    /**
     * Writes straight into the search configuration, and a change to a mask parameter triggers a
     * new count.
     */
    void set(String parameter, String value);

    String toQueryString();

    void resetSearchMask();

    void saveSearchConfiguration();

    void executeSearch();

    void updateCount();

    /**
     * Emits SearchButton values; the first subscription may trigger the first count.
     */
    rx.Observable<SearchButton> getSearchButton();

    rx.Observable<Boolean> onCollapseExpandSearch();

    void toggleExpandCollapse();

    boolean isExpanded();

    io.reactivex.Observable<SearchMakeModelUiModel> getSearchMakeModels();

    /**
     * Returns the slot index actually used, which may differ from the one passed when a slot is
     * added or reused.
     */
    int setMake(int slot, String make);

    void setModel(int slot, String model);

    void setTypeName(int slot, String typeName);

    /**
     * Slot getters return null for an index outside the current slots.
     */
    String getMake(int slot);

    String getModel(int slot);

    boolean hasAvailableModels(int slot);

    boolean hasAdvertising();

    void loadTopVehicles();

    io.reactivex.Observable<List<TopVehicleUiModel>> onTopVehiclesLoaded();

    /**
     * Looked up by id among top vehicles already delivered through onTopVehiclesLoaded.
     */
    Vehicle getTopVehicle(int vehicleId);

    void trackTopVehiclesVisible(List<TopVehicleUiModel> topVehicles);

    void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position);

    String getTopVehiclesTitle();

    void requestVisitedVehicleList();

    void requestPriceDroppedVehicleList();

    io.reactivex.Observable<VisitedListUiModel> visitedVehicles();

    io.reactivex.Observable<VisitedListUiModel> priceDroppedVehicles();

    /**
     * The result arrives on vehicleDetail(), which should be observed before this call.
     */
    void requestVehicleDetail(int vehicleId);

    io.reactivex.Observable<Vehicle> vehicleDetail();

    void onVisitedVehicleOpened();

    void onPriceDroppedVehicleOpened();

    void onPriceReductionListDisplayed(int count);

    void onBrowsingForAllVisitedVehicles();

    String getVisitedVehiclesTitle();

    String getPriceDroppedVehiclesTitle();

    String textOfActionReset();

    String textOfExpandButton();

    String textOfCollapseButton();

    String textOfResetDialogTitle();

    String textOfResetDialogMessage();

    String textOfButtonYes();

    String textOfButtonCancel();

    String getOkButtonTitle();
}
