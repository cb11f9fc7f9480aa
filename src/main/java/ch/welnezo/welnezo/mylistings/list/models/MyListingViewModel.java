/*
 * Drives a screen that lists the user's own listings: it pages data from IMyListingService, maps
 * adapter positions to listings, and exposes UI events as observables built on EventBus and
 * PublishSubject instances. Adapter position 0 is reserved for a header, loading or empty row, so
 * positions and listing indexes always differ by one. Sorting, filtering and refreshing set
 * mSyncType around the reload they start, and the onPageLoaded subscriber created in the
 * constructor reads it to send one tracking call and then resets it to 0. Activate, deactivate,
 * delete and renew call the service on the io scheduler, then refresh the service and push the new
 * count through mDataChanged, or show a retry snackbar on failure.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.list.services.IMyListingListTrackingService;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.ProviderId;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * View model behind the listing screen; progress, toast, snackbar, dialog and action events go
 * through helpers and buses inherited from BaseViewModel, while the screen-specific streams are
 * declared here.
 */
public class MyListingViewModel extends BaseViewModel implements IMyListingViewModel {

    /**
     * Tags stored in mSyncType so the page-loaded handler knows which tracking call to make once
     * the reload started by a forced sync, a sort or a filter delivers a page; 0 means no
     * tracking.
     */
    private static final int LIST_FORCED_SYNC = 1;
    private static final int LIST_SORTING = 2;
    private static final int LIST_FILTERED = 3;

    private final MyListingSheetEditingOptionTransformer mEditingOptionTransformer;
    private final IApplicationService mApplicationService;
    private final IMyListingService mMyListingService;
    private final IMyListingListTrackingService mTrackingService;
    private final IUserService mUserService;
    private final ILocalizationService mLocalizationService;
    private final IMasterDataService mMasterDataService;
    private final PrivateProductUseCase privateProductUseCase;
    private final NotificationUseCase notificationUseCase;
    private final EventBus<String> mOpenUrl;
    private final EventBus<Integer> mItemChanged;
    private final EventBus<Integer> mDetailOpened;
    private final EventBus<Integer> mInsertionEditOpened;
    private final EventBus<Integer> mExtraProducts;
    private final EventBus<Integer> mDataChanged;
    private final PublishSubject<String> mOpenInsertion;
    private final PublishSubject<Integer> mRenewOpened;
    /**
     * Built on the first getSortOptions call and reused for the life of this instance.
     */
    private List<IOptionViewModel> mSortOptions;
    /**
     * Written by refresh, sort and filter around the reload they trigger; consumed and reset to 0
     * by the page-loaded subscriber, on success and on error alike.
     */
    private int mSyncType = 0;


    /**
     * Takes all collaborators by injection; construction itself resets the listing service and
     * starts loading, so a new instance always begins from the first page.
     */
    public MyListingViewModel(
        IMyListingService myListingService,
        IMyListingListTrackingService trackingService,
        IMasterDataService masterDataService,
        IUserService userService,
        IApplicationService applicationService,
        ILocalizationService localizationService,
        MyListingSheetEditingOptionTransformer editingOptionTransformer,
        PrivateProductUseCase privateProductUseCase,
        NotificationUseCase notificationUseCase
    ) {
        super(localizationService);

        mEditingOptionTransformer = editingOptionTransformer;
        mApplicationService = applicationService;
        mMyListingService = myListingService;
        mTrackingService = trackingService;
        mUserService = userService;
        mLocalizationService = localizationService;
        mMasterDataService = masterDataService;
        this.privateProductUseCase = privateProductUseCase;
        this.notificationUseCase = notificationUseCase;

        // Clear must come before fetchNextPage so the first request starts from an empty list
        // rather than appending to earlier results.
        myListingService.clear();
        myListingService.fetchNextPage();

        mOpenUrl = new EventBus<>(PublishSubject.create());
        mItemChanged = new EventBus<>(PublishSubject.create());
        mDetailOpened = new EventBus<>(PublishSubject.create());
        mInsertionEditOpened = new EventBus<>(PublishSubject.create());
        mExtraProducts = new EventBus<>(PublishSubject.create());
        // Unlike the other buses, this one is built from the service's current count instead of a
        // fresh PublishSubject.
        mDataChanged = new EventBus<>(myListingService.getCount());
        mOpenInsertion = PublishSubject.create();
        mRenewOpened = PublishSubject.create();

        // Runs for every loaded page: republishes the count so the list redraws, then sends at
        // most one tracking event depending on what triggered the load.
        addSubscription(myListingService.onPageLoaded(), new Subscriber<IPagingService.PageLoaded>() {
            @Override
            public void onCompleted() {
                // Nothing to do here
            }

            @Override
            public void onError(Throwable e) {
                // Resetting here keeps a failed load from leaving a stale sync type that a later,
                // unrelated page load would then track.
                mSyncType = 0;
            }

            @Override
            public void onNext(IPagingService.PageLoaded pageLoaded) {
                mDataChanged.send(mMyListingService.getCount());

                switch (mSyncType) {
                    case LIST_FORCED_SYNC:
                        mTrackingService.forcedSync();
                        break;
                    case LIST_SORTING:
                        mTrackingService.sort(mMyListingService.getFilter("sort"));
                        break;
                    case LIST_FILTERED:
                        String status = mMyListingService.getFilter("status");
                        // An empty or null status filter is tracked under the name "default".
                        mTrackingService.filter(TextUtils.isEmpty(status) ? "default" : status);
                        break;
                }

                // Reset after each page, so only the first page following a sort, filter or
                // refresh is tracked; pages loaded by scrolling send nothing.
                mSyncType = 0;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again only for a logged-in user whose list is empty and idle, which avoids a
        // second request while one is running and a reload when items are already shown.
        if (mUserService.isLoggedIn() && !mMyListingService.isLoading() && mMyListingService.getCount() == 0) {
            mMyListingService.fetchNextPage();
        }
        // Screen tracking runs on every resume, whether or not a fetch was started.
        mTrackingService.trackScreen(
            R.string.screen_my_listings,
            notificationUseCase.getCurrentToken()
        );
    }

    @Override
    public void onScreenshotTaken(String path) {
        mTrackingService.trackScreenshotTaken(R.string.screen_my_listings);
    }

    @Override
    public String getTextOfActionBar() {
        return mLocalizationService.localize("mylistings.navbartitle");
    }

    @Override
    public String getTextOfCreateNewAdButton() {
        return mLocalizationService.localize("mylistings.createnewad");
    }

    @Override
    public String getActionSortTitle() {
        return mLocalizationService.localize("matches.buttontitle.sort");
    }

    @Override
    public List<IOptionViewModel> getSortOptions() {
        // Options are sorted by MasterDataUtil first, then the watchlist_ and distance_ values are
        // skipped, and the "all" entry is put in front; for values [a, watchlist_b, distance_c]
        // the result is [all, a].
        if (mSortOptions == null) {
            mSortOptions = new ArrayList<>();
            List<Option> options = mMasterDataService.getAvailableOptions("sort", null);
            MasterDataUtil.sortSortOptions(options);
            for (Option option : options) {
                // Leave out the watchlist and distance sort options.
                if (option.getValue().startsWith("watchlist_") || option.getValue().startsWith("distance_")) {
                    continue;
                }
                mSortOptions.add(new OptionViewModel(option, mLocalizationService));
            }
            // The "all" entry has an empty value and is inserted at index 0 after the loop, so it
            // heads the list however the master data is ordered.
            Option allOption = MasterDataUtil.createOption("sort", "", mLocalizationService.localize("search.rowtitle.all"));
            mSortOptions.add(0, new OptionViewModel(allOption, mLocalizationService));
        }
        return mSortOptions;
    }

    @Override
    public String getSortDialogTitle() {
        return mLocalizationService.localize("search.rowtitle.sorting");
    }

    @Override
    public String getSortBy() {
        return mMyListingService.getFilter("sort");
    }

    @Override
    public boolean isLoggedIn() {
        return mUserService.isLoggedIn();
    }

    @Override
    public int getCount() {
        // Adds one row for position 0 (header, loading or empty view), so an empty list still
        // reports 1 row; getObjectIndex undoes this offset.
        return mMyListingService.getCount() + 1;
    }

    @Override
    public boolean isLoading() {
        return mMyListingService.isLoading();
    }

    @Override
    public String getLoadingMessage() {
        return mLocalizationService.localize("matches.tableview.loadinglist");
    }

    @Override
    public IMyListingNoListingViewModel getNoListingViewHolder() {
        return new MyListingNoListingViewModel(mMyListingService, mUserService, mLocalizationService);
    }

    @Override
    public IMyListingHeaderViewModel getHeaderViewModel() {
        return new MyListingHeaderViewModel(mMyListingService, mLocalizationService);
    }

    @Override
    public IMyListingFilterViewModel getFilterViewModel() {
        return new MyListingFilterViewModel(mMyListingService, mLocalizationService);
    }

    @Override
    public void filter(IMyListingFilterItemViewModel item) {
        mMyListingService.filter("status", item.getValue());
        // The sync type is set after the filter call so the next loaded page is tracked as a
        // filter change.
        mSyncType = LIST_FILTERED;
        mDataChanged.send(mMyListingService.getCount());
    }

    @Override
    public void login() {
        mTrackingService.login();
    }

    @Override
    public void sort(Option option) {
        // A null option clears the sort by passing a null value to the service.
        String value = option != null ? option.getValue() : null;
        mMyListingService.filter("sort", value);
        mDataChanged.send(mMyListingService.getCount());
        mSyncType = LIST_SORTING;
    }

    @Override
    public boolean hasItems() {
        return mMyListingService.getCount() > 0;
    }

    @Override
    public int getItemType(int position) {
        // Row types: 3 is the header, 4 the loading row, 1 the empty view and 0 a listing row.
        boolean hasFilter = hasFilter();
        boolean hasItems = hasItems();
        boolean isLoading = isLoading();

        // True when a status filter is set, loading has finished, no listing matched, and the
        // status overview is non-empty; in that case the header stays at position 0 and the empty
        // view moves to position 1.
        boolean filteredEmpty = hasFilter && !isLoading && !hasItems && mMyListingService.getStatusOverview() != null && !mMyListingService.getStatusOverview().isEmpty();

        // 3: header, 4: loading, 1: empty view, 0: listing row
        if (position == 0) {
            // Traces for position 0: items present gives 3; filtered and empty gives 3; no items
            // while loading gives 4; no items and idle gives 1.
            return hasItems || filteredEmpty ? 3 : isLoading ? 4 : 1;
        } else if (position == 1 && filteredEmpty) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public IMyListingItemViewModel get(int position) {
        // Converts the adapter position into a listing index by removing the header row.
        int index = getObjectIndex(position);

        // Prefetches once fewer than 10 listings remain after this index; with 20 loaded, index 11
        // triggers a fetch (21 > 20) while index 10 does not (20 > 20 is false).
        if (mMyListingService.hasMore() && index + 10 > mMyListingService.getCount()) {
            mMyListingService.fetchNextPage();
        }

        // Returns a view model at once when the listing is already in memory; otherwise it starts
        // an asynchronous load and returns null, so callers must handle null and rebind when
        // onItemChanged emits this position.
        MyListing listing = mMyListingService.getFromMemory(index);
        if (listing != null) {
            return new MyListingItemViewModel(listing, mMyListingService, mLocalizationService);
        }

        mMyListingService
            .get(index)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new OnNextSubscriber<>(s -> mItemChanged.send(position)));

        return null;
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        // Merges the count updates sent from this class with the service's own data-change stream,
        // so subscribers receive both.
        return Observable.merge(mDataChanged.asObservable(), mMyListingService.onDataChanged());
    }

    @Override
    public Observable<Integer> onDetailOpened() {
        return mDetailOpened.asObservable();
    }

    @Override
    public Observable<Integer> onInsertionEditOpened() {
        return mInsertionEditOpened.asObservable();
    }

    @Override
    public Observable<Integer> onBuyExtraProduct() {
        return mExtraProducts.asObservable();
    }

    @Override
    public Observable<String> onInsertionStarted() {
        return mOpenInsertion.asObservable();
    }

    @Override
    public Observable<Integer> onRenewStarted() {
        return mRenewOpened.asObservable();
    }

    @Override
    public IMyListingEditSheetViewModel getEditListingViewModel(IMyListingItemViewModel item) {
        return new MyListingEditSheetViewModel(item, mMyListingService, mEditingOptionTransformer);
    }

    @Override
    public void refresh() {
        // Reloads and publishes the count right away; the sync type is read when onPageLoaded next
        // emits a page.
        mMyListingService.refresh();
        mDataChanged.send(mMyListingService.getCount());
        mSyncType = LIST_FORCED_SYNC;
    }

    @Override
    public void createNewAd() {
        // Dealers without free slots get action code 30 on mAction and no insertion; otherwise the
        // insertion stream receives "in_app" when BuildConfigUtil.isAS24() is true on a
        // non-tablet, and "redirect" in every other case, each tracked with the total listing
        // count.
        if (mUserService.isDealer() && mMyListingService.getFreeSlots() <= 0) {
            // sold out
            mAction.send(30);
        } else if (BuildConfigUtil.isAS24() && !mApplicationService.isTablet()) {
            // InApp
            mOpenInsertion.onNext("in_app");
            mTrackingService.createNewAd(mMyListingService.getTotal());
        } else {
            // Leave App to create new Ad
            mOpenInsertion.onNext("redirect");
            mTrackingService.createNewAd(mMyListingService.getTotal());
        }
    }

    @Override
    public void editListing(int position, MyListingSheetEditingOptionUiModel item) {
        // EXTRA_PRODUCTS sends the listing id while EDIT works from the adapter position; option
        // kinds not listed here do nothing.
        switch (item.get()) {
            case EXTRA_PRODUCTS:
                mExtraProducts.send(item.item.getId());
                break;

            case ACTIVATE:
                activateListing(item);
                break;

            case DEACTIVATE:
                deactivateListing(item);
                break;

            case DELETE:
                confirmAndDeleteListing(item);
                break;

            case EDIT:
                openDetail(position);
                break;
        }

    }

    @Override
    public void openDetail(int position) {
        // Reads the listing from memory only, so it must already be loaded when the detail is
        // opened.
        int index = getObjectIndex(position);
        MyListing listing = mMyListingService.getFromMemory(index);

        VehicleStatus status = VehicleStatus.findByValue(listing.getStatus(), mMyListingService.getStatusOverview());

        // Only a non-dealer on a phone, with BuildConfigUtil.isMS24() false, opening a draft
        // listing whose provider is EUROTAX_IDD goes to insertion editing by listing id; all other
        // cases open the detail by list index.
        if (!mUserService.isDealer() && !mApplicationService.isTablet() && !BuildConfigUtil.isMS24()
            && listing.getProviderId() == ProviderId.EUROTAX_IDD.id() && status == VehicleStatus.STATUS_DRAFT) {
            mInsertionEditOpened.send(listing.getId());
        } else {
            mDetailOpened.send(index);
        }
    }

    @Override
    public Observable<String> onOpenUrl() {
        return mOpenUrl.asObservable();
    }

    private boolean hasFilter() {
        // A status filter counts as set only when non-empty; TextUtils.isEmpty treats null and ""
        // alike.
        return !TextUtils.isEmpty(mMyListingService.getFilter("status"));
    }

    private void activateListing(MyListingSheetEditingOptionUiModel item) {
        final MyListing listing = item.item;

        // The progress message stays up until either callback clears it with null.
        sendProgressMessage(item.progressMessage);

        mMyListingService
            .activate(listing.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe((next) -> {
                // On success the progress is cleared before the toast, and the service is
                // refreshed so the list shows the new status before tracking runs.
                sendProgressMessage(null);
                sendToastMessage(item.successMessage);
                mMyListingService.refresh();
                mDataChanged.send(mMyListingService.getCount());
                mTrackingService.activate(listing);
            }, (e) -> {
                sendProgressMessage(null);

                // A 404 only refreshes the list and shows no message; any other error shows a
                // snackbar with duration 0 whose retry action reruns this method with the same
                // item.
                if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 404) {
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                } else {
                    mSnackbar.send(new SnackbarViewModel.Builder()
                        .message(mLocalizationService.localize(item.errorMessage))
                        .action(mLocalizationService.localize("general.retry"), () -> activateListing(item))
                        .duration(0)
                        .create());
                }
            });
    }

    private void orderSlots() {
        // Shows a loading message, fetches the slot-ordering URL on the RxJava 2 io scheduler
        // because getOrderSlotsUrl returns an RxJava 2 type, then clears the progress and sends
        // the URL to mOpenUrl; the disposable is registered with addDisposable.
        sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));
        addDisposable(mMyListingService.getOrderSlotsUrl()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(s -> {
                sendProgressMessage(null);
                mOpenUrl.send(s);
            }));
    }

    private void deactivateListing(MyListingSheetEditingOptionUiModel item) {
        final MyListing listing = item.item;

        // Follows the same flow as activateListing, with deactivation tracking on success.
        sendProgressMessage(item.progressMessage);

        mMyListingService
            .deactivate(listing.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe((next) -> {
                sendProgressMessage(null);
                sendToastMessage(item.successMessage);
                mMyListingService.refresh();
                mDataChanged.send(mMyListingService.getCount());
                mTrackingService.deactivate(listing);
            }, (e) -> {
                sendProgressMessage(null);

                if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 404) {
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                } else {
                    mSnackbar.send(new SnackbarViewModel.Builder()
                        .message(item.errorMessage)
                        .action(mLocalizationService.localize("general.retry"), () -> deactivateListing(item))
                        .duration(0)
                        .create());
                }
            });
    }

    private void confirmAndDeleteListing(MyListingSheetEditingOptionUiModel item) {
        // Deletion runs only from the positive button; the negative button has a null action, so
        // cancelling just closes the dialog.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
            .title(mLocalizationService.localize("mylistings.deleteConfirmTitle"))
            .message(mLocalizationService.localize("mylistings.deleteConfirmText"))
            .negativeButton(mLocalizationService.localize("general.buttontitle.no"), null)
            .positiveButton(mLocalizationService.localize("general.buttontitle.yes"), () -> deleteListing(item))
            .create());
    }

    private void deleteListing(MyListingSheetEditingOptionUiModel item) {
        final MyListing listing = item.item;

        sendProgressMessage(item.progressMessage);

        mMyListingService
            .delete(listing.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe((next) -> {
                sendProgressMessage(null);
                sendToastMessage(item.successMessage);

                // A successful delete refreshes the list and republishes the count but sends no
                // tracking event.
                mMyListingService.refresh();
                mDataChanged.send(mMyListingService.getCount());
            }, (e) -> {
                sendProgressMessage(null);
                // A 404 is handled as already deleted: the list is refreshed and a toast with the
                // matching text is shown instead of the retry snackbar.
                if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 404) {
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                    sendToastMessage(mLocalizationService.localize("mylistings.listingAlreadyDeleted"));
                } else {
                    mSnackbar.send(new SnackbarViewModel.Builder()
                        .message(item.errorMessage)
                        .action(mLocalizationService.localize("general.retry"), () -> deleteListing(item))
                        .duration(0)
                        .create());
                }
            });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listing service is disposed when the view detaches, after the base class has done
        // its own cleanup.
        mMyListingService.dispose();
    }

    private String getCreatingAdUrl(String providerId) {
        // device type 2 is a tablet
        String domain = mApplicationService.getDeviceType() == 2
            ? mLocalizationService.localize("mylistings.createnewad.url.tablet")
            : mLocalizationService.localize("mylistings.createnewad.url.phone");

        // Fills the {0} placeholder with the provider id, or an empty string when it is null or
        // empty, and {1} with the back-to-app URL.
        return domain
            .replace("{0}", TextUtils.isEmpty(providerId) ? "" : providerId)
            .replace("{1}", mApplicationService.getBackToAppUrl());
    }

    @Override
    public BoosterBottomSheetUiModel getBoosterBottomSheetUiModel(int bookingDuration, String price) {
        String primaryTitle = mLocalizationService
            .localize("mylistings.boosterBottomSheet.primaryTitle");
        String secondaryTitle = mLocalizationService
            .localize("mylistings.boosterBottomSheet.secondaryTitle");
        String description = mLocalizationService
            .localize("mylistings.boosterBottomSheet.description");
        // String.format passes the duration first and the price second, so the localized template
        // must hold matching specifiers in that order; for 7 and "20" they receive 7 and "20".
        String priceDuration = String.format(mLocalizationService
                .localize("mylistings.boosterBottomSheet.priceDuration.android"),
            bookingDuration, price);
        // The shown end date is today plus bookingDuration days, such as one week ahead for 7,
        // formatted by S24Formatter and put in place of the "%@" placeholder.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, bookingDuration);
        calendar.getTime();
        String boosterTimeVal = mLocalizationService
            .localize("mylistings.boosterBottomSheet.time")
            .replace("%@", S24Formatter.formatDate(calendar.getTime()));

        String buttonText = mLocalizationService.localize("mylistings.button.activateBooster");

        return new BoosterBottomSheetUiModel(primaryTitle, secondaryTitle, description, priceDuration,
            boosterTimeVal, buttonText);
    }

    @Override
    public String getBoosterIsNotAvailableMsg() {
        return mLocalizationService.localize("mylistings.errorMessage.boosterIsNotAvailable");
    }

    @Override
    public Single<Boolean> isBoosterAvailable(int bookingDuration) {
        // Delegates to the listing service; the returned Single does nothing until subscribed.
        return mMyListingService.isBoosterAvailable(bookingDuration);
    }

    @Override
    public void confirmGoToEditListing(int position) {

        // The positive button opens the detail for the same position through openDetail, so its
        // routing rules apply; cancel has a null action.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
            .title(mLocalizationService.localize("mylistings.boosterPopup.title"))
            .message(mLocalizationService.localize("mylistings.boosterPopup.message"))
            .positiveButton(mLocalizationService.localize("mylistings.boosterPopup.action"),
                () -> openDetail(position))
            .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null).create());
    }

    @Override
    public String getInternalError() {
        return mLocalizationService.localize("hud.statustext.internalerror");
    }

    @Override
    public String getBookBoosterSuccessMsg() {
        return mLocalizationService.localize("mylistings.successMessage.boosterIsPurchased");
    }

    @Override
    public void trackStartBooster() {
        mTrackingService.startBooster();
    }

    @Override
    public void trackOpenBooster() {
        mTrackingService.openBooster();
    }

    @Override
    public void trackFinishBooster() {
        mTrackingService.finishBooster();
    }

    @Override
    public void renewListing(MyListing listing) {
        // An expired listing of a non-dealer emits its id on mRenewOpened; an expired listing of a
        // dealer with no free slots shows a dialog whose order button calls orderSlots; every
        // other case, including a dealer with free slots or a listing that is not expired,
        // reactivates it directly.
        VehicleStatus status = VehicleStatus.findByValue(listing.getStatus(), mMyListingService.getStatusOverview());
        // For a customer
        if (status == VehicleStatus.STATUS_EXPIRED && !mUserService.isDealer()) {
            mRenewOpened.onNext(listing.getId());
            mTrackingService.renewListing();
            // For a dealer
        } else if (status == VehicleStatus.STATUS_EXPIRED && mMyListingService.getFreeSlots() <= 0 && mUserService.isDealer()) {
            mAlertDialog.send(new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("mylistings.noSlotAvailable.dialogTitle"))
                .message(mLocalizationService.localize("mylistings.noSlotAvailable.dialogMessage"))
                .positiveButton(mLocalizationService.localize("mylistings.noSlotAvailable.orderSlots"), this::orderSlots)
                .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                .create());
        } else {
            // Here only subscribeOn is set, so the callbacks run on whatever thread the activate
            // call emits on.
            sendProgressMessage(localize("hud.statustext.updating"));
            mMyListingService
                .activate(listing.getId())
                .subscribeOn(Schedulers.io())
                .subscribe((next) -> {
                    sendProgressMessage(null);
                    sendToastMessage(localize("mylistings.listingActivatedMessage"));
                    mMyListingService.refresh();
                    mDataChanged.send(mMyListingService.getCount());
                    mTrackingService.activate(listing);
                }, (e) -> {
                    sendProgressMessage(null);

                    if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 404) {
                        mMyListingService.refresh();
                        mDataChanged.send(mMyListingService.getCount());
                    } else {
                        mSnackbar.send(new SnackbarViewModel.Builder()
                            .message(mLocalizationService.localize("mylistings.listingCouldNotActivateMessage"))
                            .action(mLocalizationService.localize("general.retry"), () -> renewListing(listing))
                            .duration(0)
                            .create());
                    }
                });
        }
    }

    @Override
    public Single<BoosterBooking> bookPrivateBooster(int heroCustomEndDate) {
        // Delegates booking to the private product use case; the argument is passed through
        // unchanged.
        return privateProductUseCase.bookPrivateBooster(heroCustomEndDate);
    }

    /**
     * Inverse of the +1 in getCount: position 1 maps to listing 0, and position 0 gives -1, which
     * is not a valid listing index.
     */
    @Override
    public int getObjectIndex(int position) {
        // Position 0 shows the header instead of a listing
        return position - 1;
    }
}
