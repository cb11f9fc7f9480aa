/*
 * Backs the search-result list screen. It drives an IVehicleResultService for paged vehicle
 * loading, maps adapter positions to vehicle indices through a Paging layout that reserves slots
 * for ads and an app-rating row, and hands out vehicle card view models. The constructor clears
 * the service, requests the first page and subscribes to page loads and to favorite successes and
 * failures; it turns them into tracking events and DataLoaded notifications on mDataSetChanged,
 * and a successful first page also starts the top-vehicle fetch. sort() sets mCurrentSortOption
 * and the next page-load event clears it, so that load is tracked as a sort.
 * mProcessingFavoriteIds holds ids that toggleFavorite started until the favorite service reports
 * the outcome. Push-notification search jobs are added or deleted through use cases, with
 * progress, toast and alert messages sent to the view.
 */
package ch.welnezo.welnezo.vehicleresult.list.models;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.exceptions.IllegalSearchJobParamException;
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManyHitsException;
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManySearchJobsException;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.advertising.service.AatKitService;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.models.AppRatingViewModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.Label;
import ch.welnezo.welnezo.shared.masterdata.models.Option;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.GpsRequestViewModel;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.paging.models.Paging;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.list.services.IVehicleResultListTrackingService;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class VehicleResultListViewModel extends GpsRequestViewModel implements IVehicleResultListViewModel {

    /**
     * Adapter position from which offset() counts one extra slot, but only while ads are enabled.
     */
    public final static int AATKIT_INDEX = 7;
    /**
     * Adapter positions passed to the Paging builder for the two ad offsets, and the base position
     * of the rating row.
     */
    private static final int FIRST_ADTECH_INDEX = 7;
    private static final int SECOND_ADTECH_INDEX = 17;
    private static final int RATING_INDEX = 21;

    /**
     * Emits adapter positions whose vehicle was not in memory when requested and has loaded since,
     * so the view can rebind just that row.
     */
    private final EventBus<Integer> mItemChanged;

    /**
     * Non-null only between a sort() call and the next page-load event, which resets it; while
     * set, that load is tracked as a sort instead of a page load.
     */
    private Option mCurrentSortOption;
    /**
     * Built once by updatePaging in the constructor; getCount refreshes its object counts before
     * each read.
     */
    private Paging mPaging;
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final IVehicleResultService mSearchResultService;
    /**
     * Ids of favorites toggled from this screen whose result is still pending; only these ids
     * produce add or remove tracking events. Each toggle adds one entry and each reported outcome
     * removes one.
     */
    private final List<Integer> mProcessingFavoriteIds;
    private final AddSearchJobUsecase mAddSearchJobUsecase;
    private final DeleteSearchJobUsecase mDeleteSearchJobUsecase;
    private final GetSearchJobUsecase mGetSearchJobUsecase;
    private final IVehicleResultListTrackingService mTrackingService;
    private final IVehicleFavoriteService mFavoriteService;
    private final IViewedVehicleService mViewedVehicleService;
    private final IVehicleApiService mVehicleApiService;
    private final ILocalizationService mLocalizationService;
    private final boolean mBigImageSize;
    private final AppRatingUseCase mAppRatingUseCase;
    /**
     * Created lazily by getAppRatingViewModel and reused after that.
     */
    private IAppRatingViewModel mAppRatingViewModel;
    /**
     * Cache filled on the first getSortOptions call; it is never rebuilt, even if the query string
     * changes later.
     */
    private List<IOptionViewModel> mSortOptions;
    private final TopVehicleService mTopVehicleService;
    private final IMasterDataService masterDataService;
    /**
     * Shared by fetchTopVehicles and onDetach; each disposes the previous subscription before
     * storing its own, so at most one top-vehicle call is tracked at a time.
     */
    private Disposable mTopVehicleDisposable;
    private final VehicleResultListTransformer mTransformer;
    private final IAatKitService mAatKitService;

    @SuppressWarnings("squid:S00107")
    public VehicleResultListViewModel(Application application,
                                      IVehicleResultService vehicleResultService,
                                      GetSearchJobUsecase getSearchJobUsecase,
                                      AddSearchJobUsecase addSearchJobUsecase,
                                      DeleteSearchJobUsecase deleteSearchJobUsecase,
                                      IViewedVehicleService viewedVehicleService,
                                      AppRatingUseCase appRatingUseCase,
                                      ILocalizationService localizationService,
                                      IVehicleResultListTrackingService trackingService,
                                      GpsTracker gpsTracker,
                                      IVehicleFavoriteService vehicleFavoriteService,
                                      IVehicleApiService vehicleApiService, TopVehicleService topVehicleService,
                                      VehicleResultListTransformer transformer,
                                      IAatKitService aatKitService,
                                      IMasterDataService masterDataService) {
        super(localizationService, gpsTracker);

        mAppRatingUseCase = appRatingUseCase;
        mSearchResultService = vehicleResultService;
        mViewedVehicleService = viewedVehicleService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
        mFavoriteService = vehicleFavoriteService;
        mVehicleApiService = vehicleApiService;
        mBigImageSize = AppUtil.isBigImageSize(application);
        mTopVehicleService = topVehicleService;
        this.masterDataService = masterDataService;
        mTransformer = transformer;
        mGetSearchJobUsecase = getSearchJobUsecase;
        mAddSearchJobUsecase = addSearchJobUsecase;
        mDeleteSearchJobUsecase = deleteSearchJobUsecase;
        mAatKitService = aatKitService;

        mItemChanged = new EventBus<>(PublishSubject.create());
        mDataSetChanged = new EventBus<>(PublishSubject.create());
        // Clearing before fetchNextPage makes the list start from the first page, with nothing
        // left over from an earlier search held by the service.
        mSearchResultService.clear();
        mSearchResultService.fetchNextPage();
        mProcessingFavoriteIds = new ArrayList<>();
        // Besides building the layout, updatePaging updates the app-rating search count time, so
        // every construction of this model is counted once.
        updatePaging();

        addSubscription(mSearchResultService.onPageLoaded(), new OnNextSubscriber<>(data -> {

            // While a sort is pending, only a successful load is tracked as a sort event; the flag
            // is cleared even on failure so later loads are tracked as normal pages.
            if (mCurrentSortOption != null) {
                if (data.isSuccess) {
                    mTrackingService.eventSorting(mSearchResultService.getParameterValue("sort"),
                            mSearchResultService.getQueryString());
                }
                mCurrentSortOption = null;
            } else if (data.isSuccess) {
                // data.page is zero-based, and tracking gets a one-based number: page 0 is
                // reported as 1.
                mTrackingService.eventPageLoaded(data.page + 1,
                        mSearchResultService.getQueryString(),
                        data.vehicleIds);
            }

            // Sent for every load, successful or not, after the tracking above has run.
            mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(data.page, data.isSuccess));

            // Only the first successful page triggers the Facebook event and the top-vehicle
            // fetch, so scrolling to deeper pages does not fetch top vehicles again.
            if (data.isSuccess && data.page == 0) {
                mTrackingService.facebookTrackSerpPage(getQueryString(), data.vehicleIds);
                fetchTopVehicles();
            }

        }));

        addSubscription(mFavoriteService.onFavoriteSuccess(), new OnNextSubscriber<>(item -> {
            // Favorite changes that this screen did not start are ignored here.
            if (mProcessingFavoriteIds.contains(item.id)) {
                if (mFavoriteService.isFavorite(item.id)) {
                    mTrackingService.eventAddFavorite(item);
                } else {
                    mTrackingService.eventRemoveFavorite(item);
                }
                // The Integer cast picks List.remove(Object); without it the id would be taken as
                // a list index.
                mProcessingFavoriteIds.remove((Integer) item.id);
            }
        }));

        // On failure the id is mapped to a boxed Integer, so the method reference resolves to
        // remove(Object); the pending entry is dropped without any tracking event.
        addSubscription(mFavoriteService.onFavoriteFail()
                .map(item -> item.id)
                .filter(mProcessingFavoriteIds::contains), new OnNextSubscriber<>(mProcessingFavoriteIds::remove));

        // The page view is tracked once per construction, while onResume tracks the screen on
        // every resume.
        mTrackingService.eventPageView(getQueryString());
    }

    /**
     * Lays out non-vehicle rows: a list header, two ad offsets when ads are enabled, and a rating
     * row when one is due. lastAds moves the rating position: with ads it is 3 + 21 = 24, without
     * ads it is 1 + 21 = 22.
     */
    private void updatePaging() {
        Paging.Builder pagingBuilder = new Paging.Builder().listHeader(true);

        int lastAds = 1;
        if (hasAd()) {
            lastAds = 3;
            pagingBuilder.addOffset(FIRST_ADTECH_INDEX, 6, false);
            pagingBuilder.addOffset(SECOND_ADTECH_INDEX, 6, false);
        }

        if (mAppRatingUseCase.hasAppRating()) {
            pagingBuilder.addOffset(lastAds + RATING_INDEX, 7, true);
        }

        mAppRatingUseCase.updateSearchCountTime();
        mPaging = pagingBuilder.build();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The GTM data is rebuilt from the current query string on each resume, so it follows any
        // change to the search.
        final Map<String, Object> data = new GtmDataBuilder()
                .addSearchParameters(getQueryString(), masterDataService)
                .create();
        mTrackingService.trackScreen(R.string.screen_search_result, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The previous top-vehicle fetch is disposed before release is called, so it cannot store
        // SERP data after it has been cleared.
        RxUtil.safetyDispose(mTopVehicleDisposable);
        mTopVehicleDisposable = mTopVehicleService.release(ScreenType.SERP)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Timber.d("TopVehicles - cleared SERP data"),
                        e -> Timber.e(e, e.getLocalizedMessage()));
    }

    @Override
    public void onScreenshotTaken(String path) {
        mTrackingService.trackScreenshotTaken(R.string.screen_search_result);
    }

    @Override
    public boolean isLoading() {
        return mSearchResultService.isLoading();
    }

    @Override
    public int getCount() {
        // The object count is refreshed from the loaded and total counts on every call, because
        // both change as pages arrive.
        if (hasVehicles()) {
            mPaging.setObjectCount(mSearchResultService.getCount(), mSearchResultService.getTotal());
            return mPaging.getCount();
        }

        // With no loaded vehicles the list shows one row, whose type getItemType chooses.
        return 1;
    }

    @Override
    public int getItemType(int position) {

        // With no vehicles the single row is type 3 while loading and type 8 otherwise; when
        // vehicles exist, every type except 3 is passed through from Paging unchanged.
        if (!hasVehicles()) {
            return mSearchResultService.isLoading() ? 3 : 8;
        }

        int itemType = mPaging.getItemType(position);
        switch (itemType) {
            case 3:
                // While loading, the slot shows the loading item instead of the help item
                return mSearchResultService.isLoading() ? 3 : 5;
            default:
                return itemType;
        }
    }

    @Override
    public boolean hasVehicles() {
        return mSearchResultService.getCount() > 0;
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfPageTitle(int pageIndex) {
        // start is the vehicle index after the one at the previous position. For example, if
        // vehicleIndexOf(pageIndex - 1) returns 19, start is 20 and the title shows 21 up to
        // min(count, 20 + pageSize); with a page size of 20 and 35 loaded vehicles that gives 21
        // to 35.
        int start = vehicleIndexOf(pageIndex - 1) + 1;

        return mLocalizationService.localize("list.result.range")
                .replace("{0}", String.valueOf(start + 1))
                .replace("{1}", String.valueOf(Math.min(mSearchResultService.getCount(), start + pageSize())));
    }

    @Override
    public IVehicleCardItemViewModel getVehicle(int pos) {
        // Returns null while the vehicle is not in memory, so callers must handle null. Each such
        // call subscribes to an io-scheduled load and later emits pos on mItemChanged so that row
        // is rebound.
        int index = vehicleIndexOf(pos);
        Vehicle item = mSearchResultService.getFromMemory(index);
        if (item == null) {
            addSubscription(mSearchResultService.get(index).subscribeOn(rx.schedulers.Schedulers.io()),
                    new OnNextSubscriber<>(vehicle -> mItemChanged.send(pos)));
            return null;
        }

        // Load ads when the first vehicle is shown and there are enough vehicles for the first ad slot
        if (hasAd() && index == 0 && mSearchResultService.getCount() >= FIRST_ADTECH_INDEX - offset(FIRST_ADTECH_INDEX)) {
            mAatKitService.loadAds(getQueryString(), item);

        }

        // Prefetches once the requested index is within 10 of the loaded count. For example, with
        // 40 loaded, index 31 gives 41 > 40 and triggers fetchNextPage, as long as hasMore is
        // true.
        if (mSearchResultService.hasMore() && (index + 10) > mSearchResultService.getCount()) {
            mSearchResultService.fetchNextPage();
            Timber.i("fetching next page");
        }

        // A new card view model is built on every call; none are cached here.
        return new VehicleCardItemViewModel(
                item,
                isBigImageSize(),
                mVehicleApiService,
                mFavoriteService,
                mViewedVehicleService,
                mTrackingService,
                mLocalizationService);
    }

    @Override
    public int vehicleIndexOf(int index) {
        return mPaging.getVehicleIndex(index);
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public boolean isBigImageSize() {
        return mBigImageSize;
    }

    @Override
    public boolean isPushSearchJob() {
        // Blocks the calling thread on the search-job lookup. A found job maps to true, an error
        // becomes false, and an empty result falls back to the default false.
        // getNotificationButtonTitle and togglePushNotification each do this lookup.
        return mGetSearchJobUsecase.findSearchJob(getQueryString())
                .map(item -> true)
                .onErrorReturnItem(false)
                .blockingGet(false);
    }

    @Override
    public String getQueryString() {
        return mSearchResultService.getQueryString();
    }

    @Override
    public String getNotificationButtonTitle() {
        if (isPushSearchJob()) {
            return mLocalizationService.localize("notification.button.enabled");
        } else {
            return mLocalizationService.localize("notification.button.enable");
        }
    }

    @Override
    public String getLoadingVehicleMessage() {
        if (hasVehicles()) {
            // The %i placeholder is replaced with the service page size, so the message shows how
            // many vehicles the next page loads.
            return mLocalizationService.localize("matches.tableview.loadingnext")
                    .replace("%i", String.valueOf(mSearchResultService.getPageSize()));
        }
        return mLocalizationService.localize("matches.tableview.loadinglist");
    }

    @Override
    public IAppRatingViewModel getAppRatingViewModel() {
        if (mAppRatingViewModel == null) {
            mAppRatingViewModel = new AppRatingViewModel(mAppRatingUseCase, mLocalizationService);
        }

        return mAppRatingViewModel;
    }

    @Override
    public List<IOptionViewModel> getSortOptions() {

        // Built only once. The service's options are ordered by MasterDataUtil first, then
        // filtered into view models in that order.
        if (mSortOptions == null) {
            mSortOptions = new ArrayList<>();
            List<Option> sortOptions = mSearchResultService.getSortOptions();
            MasterDataUtil.sortSortOptions(sortOptions);

            String vtype = StringUtil.extractValue(getQueryString(), "vehtyp");
            // When the vehtyp query value is "80" (isMotor), options starting with km_ are
            // dropped; watchlist_ options are dropped for every vehicle type.
            boolean isMotor = TextUtils.equals("80", vtype);
            for (Option option : sortOptions) {
                if (option.value.startsWith("watchlist_")) {
                    continue;
                }
                if (isMotor && option.value.startsWith("km_")) {
                    continue;
                }
                mSortOptions.add(new OptionViewModel(option, mLocalizationService));
            }

            Option allOption = new Option();
            allOption.labels = new Label();
            // The chained assignment gives the German, French and Italian labels the same
            // localized string.
            allOption.labels.de = allOption.labels.fr = allOption.labels.it = mLocalizationService.localize("search.rowtitle.all");
            // Inserted at index 0, so the "all" entry always comes first, ahead of the ordered
            // options.
            mSortOptions.add(0, new OptionViewModel(allOption, mLocalizationService));
        }

        return mSortOptions;
    }

    @Override
    public IVehicleResultNoObjectViewModel getNoResultViewModel() {
        return new VehicleResultNoObjectViewModel(mLocalizationService);
    }

    @Override
    public String getSortBy() {
        return mSearchResultService.getParameterValue("sort");
    }

    @Override
    public int getTotalMatches() {
        return mSearchResultService.getTotal();
    }

    @Override
    public String getSortDialogTitle() {
        return mLocalizationService.localize("search.rowtitle.sorting");
    }

    @Override
    public String getActionBarTitle() {
        // Counts loaded vehicles, not the total, so while nothing is loaded the generic title
        // shows even if a total is known.
        if (mSearchResultService.getCount() > 0) {
            return String.format(
                    Locale.getDefault(),
                    "%s %s",
                    S24Formatter.formatInt(mSearchResultService.getTotal()),
                    mLocalizationService.localize("matches.matches")
            );
        }
        return mLocalizationService.localize("matches.navbartitle.results");
    }

    @Override
    public boolean hasAd() {
        return mAatKitService.isAatKitEnabled();
    }

    @Override
    public boolean sort(Option option) {
        // Set before branching, so it stays set even when the distance branch returns false
        // without sorting.
        mCurrentSortOption = option;
        // Distance sorts need the current location; the result is false only when no location is
        // available and no sort was run.
        if (!TextUtils.isEmpty(option.value) && option.value.startsWith("distance_")) {
            return executeSortWithDistance(option.value);
        } else {
            executeSort(option.value);
            return true;
        }
    }

    @Override
    public void openDetail(IVehicleCardItemViewModel vehicleCardItemViewModel) {
        mTrackingService.eventOpenDetail(vehicleCardItemViewModel.vehicle());
        mViewedVehicleService.setVehicleViewed(vehicleCardItemViewModel.getId());
    }

    @Override
    public void toggleFavorite(IVehicleCardItemViewModel vehicleCardItemViewModel) {
        // The id is recorded before toggling, so the success and failure subscriptions recognize
        // the outcome as coming from this screen.
        mProcessingFavoriteIds.add(vehicleCardItemViewModel.getId());

        // The favorite state is checked before the toggle, so only an attempt to add is tracked
        // here.
        if (!mFavoriteService.isFavorite(vehicleCardItemViewModel.getId())) {
            mTrackingService.eventTryAddFavorite(vehicleCardItemViewModel.vehicle());
        }

        mFavoriteService.toggleFavorite(vehicleCardItemViewModel.vehicle());
    }

    @Override
    public void togglePushNotification() {
        // With no job saved the push is activated at once; removing an existing job needs
        // confirmation, where only the positive button calls deactivatePushNotification and cancel
        // does nothing.
        if (!isPushSearchJob()) {
            activatePushNotification();
        } else {

            mAlertDialog.send(new AlertDialogViewModel.Builder()
                    .title(mLocalizationService.localize("notification.alert.deletesingle.title"))
                    .message(mLocalizationService.localize("notification.alert.deletesingle.message.pn"))
                    .positiveButton(mLocalizationService.localize("general.delete"),
                            VehicleResultListViewModel.this::deactivatePushNotification)
                    .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
                    .create()
            );
        }
    }

    @Override
    public Flowable<List<TopVehicleUiModel>> getTopVehicles() {
        // Each emission of the SERP top-vehicle list is converted to UI models by the transformer.
        return mTopVehicleService.getTopVehicle(ScreenType.SERP)
                .map(mTransformer::transformTopVehicle);
    }

    @Override
    public void trackTopVehiclesVisible(List<TopVehicleUiModel> vehicles) {
        mTrackingService.trackTopVehiclesDisplay(vehicles, getQueryString());
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel vehicle, int position) {
        //position starts with index 0 lets start with 1
        mTrackingService.trackTopVehicleOpened(vehicle, position + 1, getQueryString());
    }

    @Override
    public boolean appratingYes(int actionType) {
        // Action types 1 to 3 follow the inline comments; other values do nothing. Only type 1
        // marks the rating as answered, types 2 and 3 send their action codes over mAction, and
        // the method always returns false.
        switch (actionType) {
            case 1: // joy query
                mTrackingService.appRatingJoyQueryYes("In List");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2: // review query
                mTrackingService.appRatingReviewQueryYes("In List");
                mAction.send(4);
                break;
            case 3: // feedback query
                mTrackingService.appRatingFeedbackQueryYes("In List");
                mAction.send(20);
                break;
        }

        return false;
    }

    @Override
    public boolean appratingNo(int actionType) {
        // Only a No to the joy query marks the rating as answered; the other No answers are only
        // tracked, and false is always returned.
        switch (actionType) {
            case 1: // joy query
                mTrackingService.appRatingJoyQueryNo("In List");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2: // review query
                mTrackingService.appRatingReviewQueryNo("In List");
                break;
            case 3: // feedback query
                mTrackingService.appRatingFeedbackQueryNo("In List");
                break;
        }

        return false;
    }

    @Override
    public void appratingViewMessage(int actionType) {
        // Only tracks that a question was shown; unknown action types are ignored.
        switch (actionType) {
            case 1: // joy query
                mTrackingService.appRatingViewJoyQuery("In List");
                break;
            case 2: // review query
                mTrackingService.appRatingViewReviewQuery("In List");
                break;
            case 3: // feedback query
                mTrackingService.appRatingViewFeedbackQuery("In List");
                break;
        }
    }

    @Override
    public void setAatKitListener(AatKitService.AatKitListener list) {
        // This and the methods down to trackAdDisplayed forward to the ad service or the tracking
        // service without any logic of their own.
        mAatKitService.setListener(list);
    }

    @Override
    public void preLoadAds() {
        mAatKitService.preLoadAds();
    }

    @Override
    public int getBannerPlacementId1() {
        return mAatKitService.getBannerPlacementId1();
    }

    @Override
    public int getBannerPlacementId2() {
        return mAatKitService.getBannerPlacementId2();
    }

    @Override
    public void onActivityPause(Activity activity) {
        mAatKitService.onActivityPause(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        mAatKitService.onActivityResume(activity);
    }

    @Override
    public void trackAdClicked() {
        mTrackingService.trackAdClicked();
    }

    @Override
    public void trackAdDisplayed() {
        mTrackingService.trackAdDisplayed();
    }

    private void activatePushNotification() {
        int totalHits = mSearchResultService.getTotal();
        // Checked here before any request: 1001 hits shows the too-many-hits alert and sends
        // nothing, while 1000 goes through. The server can still refuse with TooManyHitsException,
        // which showApiError handles.
        if (totalHits > 1000) {
            mTrackingService.activatePushNotificationWithTooManyHits(totalHits);
            mAlertDialog.send(getTooManyHitAlertDialog());
            return;
        }

        mTrackingService.tryActivatePushNotification(totalHits);
        sendProgressMessage(mLocalizationService.localize("notification.toast.activation"));
        // No observeOn is applied, so both callbacks run on whatever thread the result is
        // delivered on; both clear the progress message.
        addDisposable(mAddSearchJobUsecase.addSearchJob(getQueryString(), totalHits)
                .subscribeOn(Schedulers.io())
                .subscribe(searchJob -> {
                    mTrackingService.activatePushNotificationSuccess(totalHits);
                    sendToastMessage(mLocalizationService.localize("notification.toast.enabled"));
                    sendProgressMessage(null);
                }, throwable -> {
                    mTrackingService.activatePushNotificationFailed(totalHits);
                    showApiError(throwable);
                    sendProgressMessage(null);
                }));
    }

    private void deactivatePushNotification() {
        // Unlike activation, the progress message is cleared before the success tracking and
        // toast.
        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));
        addDisposable(mDeleteSearchJobUsecase.deleteSearchJob(getQueryString())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    sendProgressMessage(null);
                    mTrackingService.deactivatePushNotificationSuccess(mSearchResultService.getTotal());
                    sendToastMessage(mLocalizationService.localize("notification.toast.deleted"));
                }, throwable -> {
                    sendProgressMessage(null);
                    showApiError(throwable);
                    Timber.d(throwable);
                }));
    }

    private void fetchTopVehicles() {
        RxUtil.safetyDispose(mTopVehicleDisposable);
        // The fetched list is only logged here; getTopVehicles reads the SERP data from
        // mTopVehicleService on its own.
        mTopVehicleDisposable = mTopVehicleService.fetchTopVehicle(ScreenType.SERP, getQueryString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(vehicles -> Timber.d("TopVehicles - fetched " + vehicles.size() + " vehicles"),
                        e -> Timber.e(e, e.getLocalizedMessage()));
    }

    private void executeSort(String sort) {
        // The sort is set after clearing and before fetching, so the first page loads with the new
        // order. The null DataLoaded sent afterwards tells observers the whole data set was reset.
        mSearchResultService.clear();
        mSearchResultService.setSortBy(sort);
        mSearchResultService.fetchNextPage();
        mDataSetChanged.send(null);
    }

    private boolean executeSortWithDistance(String sort) {
        Location location = getCurrentLocation();
        boolean executed = false;
        if (location != null) {
            // Locale.US keeps a dot as the decimal separator, and %f gives six decimals. For
            // example, sort "distance_x" at 46.5, 7.25 becomes "distance_x_46.500000,7.250000".
            executeSort(String.format(Locale.US, "%s_%f,%f", sort, location.getLatitude(), location.getLongitude()));
            executed = true;
        }
        return executed;
    }

    private int offset(int index) {
        // For example, with ads enabled offset(7) is 1 and offset(6) is 0; with ads disabled it is
        // always 0.
        return hasAd() && index >= AATKIT_INDEX ? 1 : 0;
    }

    private int pageSize() {
        return mSearchResultService.getPageSize();
    }

    private IAlertDialogViewModel getTooManyHitAlertDialog() {
        // An information-only alert: it has one OK button with no action.
        return new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("matches.alert.tomanyresults.title"))
                .message(mLocalizationService.localize("matches.alert.tomanyresults.message"))
                .positiveButton(mLocalizationService.localize("general.responses.ok"), null)
                .create();
    }

    private void showApiError(Throwable throwable) {
        // The checks are exclusive and run in this order; TooManyHitsException is tracked the same
        // way as the local over-1000 guard, and anything unrecognized gets the generic failure
        // toast.
        if (throwable instanceof TooManyHitsException) {
            mTrackingService.activatePushNotificationWithTooManyHits(mSearchResultService.getTotal());
            mAlertDialog.send(getTooManyHitAlertDialog());
        } else if (throwable instanceof TooManySearchJobsException) {
            sendToastMessage(mLocalizationService.localize("matches.searchjobs.limitreached"));
        } else if (throwable instanceof IllegalSearchJobParamException) {
            sendToastMessage(mLocalizationService.localize("notification.toast.ageoflisting"));
        } else if (throwable instanceof ApiError && ((ApiError) throwable)
                .metaData.httpStatusCode == -1) {
            // -1 marks a missing internet connection
            sendToastMessage(mLocalizationService.localize("hud.statustext.nointernet"));
        } else {
            sendToastMessage(mLocalizationService.localize("hud.statustext.otherfailure"));
        }
    }

}
