/*
 * Drives the my-listings screen: texts for the action bar, sorting and loading, and the row models
 * for the header, empty state, filter sheet and each listing. It also takes the actions a user can
 * start: login, sort, filter, refresh, create, edit, renew and booster booking. Positions index a
 * single list of rows whose kinds come from getItemType. Navigation is signalled through event
 * streams the screen subscribes to, not through direct calls.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking;

import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IMyListingViewModel extends IBaseViewModel {
    String getTextOfActionBar();

    String getTextOfCreateNewAdButton();

    String getActionSortTitle();

    List<IOptionViewModel> getSortOptions();

    String getSortDialogTitle();

    String getSortBy();

    boolean isLoggedIn();

    int getCount();

    boolean isLoading();

    String getLoadingMessage();

    IMyListingNoListingViewModel getNoListingViewHolder();

    IMyListingHeaderViewModel getHeaderViewModel();

    IMyListingFilterViewModel getFilterViewModel();

    /**
     * Takes a row from the filter sheet and applies its value; the "all" row carries an empty
     * value.
     */
    void filter(IMyListingFilterItemViewModel item);

    void login();

    void sort(Option option);

    boolean hasItems();

    int getItemType(int position);

    IMyListingItemViewModel get(int position);

    /**
     * The event streams here are RxJava 1 Observables, while the booster calls return RxJava 2
     * Singles, so each subscriber must use the matching library.
     */
    Observable<Integer> onItemChanged();

    Observable<Integer> onDataChanged();

    Observable<Integer> onDetailOpened();

    Observable<Integer> onInsertionEditOpened();

    Observable<Integer> onBuyExtraProduct();

    Observable<String> onInsertionStarted();

    Observable<Integer> onRenewStarted();

    IMyListingEditSheetViewModel getEditListingViewModel(IMyListingItemViewModel item);

    void refresh();

    void createNewAd();

    void editListing(int position, MyListingSheetEditingOptionUiModel item);

    void openDetail(int position);

    Observable<String> onOpenUrl();

    BoosterBottomSheetUiModel getBoosterBottomSheetUiModel(int bookingDuration, String price);

    String getBoosterIsNotAvailableMsg();

    Single<Boolean> isBoosterAvailable(int bookingDuration);

    void confirmGoToEditListing(int position);

    String getInternalError();

    String getBookBoosterSuccessMsg();

    void trackStartBooster();

    void trackOpenBooster();

    void trackFinishBooster();

    void renewListing(MyListing listing);

    Single<BoosterBooking> bookPrivateBooster(int heroCustomEndDate);

    int getObjectIndex(int position);
}
