/*
 * View model for the detail of a single alternative vehicle, shown as a one-page pager.
 * requestFetchNextPage loads the alternatives for the parent vehicle id and query string on the io
 * scheduler. It keeps the entry at the configured position and reports the outcome as a DataLoaded
 * event on onDataChanged. The item type and getVehicle depend on whether that entry has arrived.
 * trackScreen runs its own fetch of the same list for analytics, and onDetach cancels a pending
 * load.
 */
package ch.welnezo.welnezo.vehiclealternative.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class VehicleAlternativeViewModel extends VehicleDetailViewModel implements IVehicleAlternativeViewModel {

    private final IVehicleAlternativeService mAlternativeService;
    private final ILeasingService mLeasingService;
    private final IVehicleApiService mVehicleApiService;

    private final int mVehicleId;
    private final String mQueryString;
    /**
     * Index into the fetched alternatives list that picks the vehicle this screen shows.
     */
    private final int position;
    private final boolean mIsBigImage;

    /**
     * Non-null and still subscribed exactly while a fetch is running; isLoading and onDetach rely
     * on this.
     */
    private Subscription mSubscription;
    /**
     * Backed by a PublishSubject, so subscribers are sent only events emitted after they
     * subscribe.
     */
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final DetailQualiLogoTransformer mTransformer;

    /**
     * Stays null until a fetch returns a list long enough to contain position.
     */
    private Vehicle vehicle;

    public VehicleAlternativeViewModel(
            int vehicleId, int position, String queryString, boolean isBigImage, IVehicleAlternativeService alternativeService,
             IVehicleFavoriteService favoriteService, ILeasingService leasingService, IViewedVehicleService viewedVehicleService,
             AppRatingUseCase appRatingUseCase, ILocalizationService localizationService, IVehicleDetailTrackingService trackingService,
             IVehicleApiService vehicleApiService, IUserService userService, DealerRatingService dealerRatingService, DetailQualiLogoTransformer qualiLogoTransformer, IMasterDataService masterDataService) {
        super(favoriteService, viewedVehicleService, appRatingUseCase, trackingService, localizationService,userService, dealerRatingService, masterDataService);
        mVehicleId = vehicleId;
        this.position =position;
        mQueryString = queryString;
        mAlternativeService = alternativeService;
        mVehicleApiService = vehicleApiService;
        mLeasingService = leasingService;
        mIsBigImage = isBigImage;

        mDataSetChanged = new EventBus<>(PublishSubject.create());
        mTransformer = qualiLogoTransformer;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public Observable<Integer> onItemChanged() {
        // Never emits, because the single page never changes its item.
        return Observable.empty();
    }

    @Override
    public int getCount() {
        // Always a single page, whatever the number of alternatives.
        return 1;
    }

    @Override
    public String textOfActionBar(int position) {
        return "";
    }

    @Override
    public int getItemType(int position) {
        // Type 0 shows the loaded vehicle and type 1 is used while none is loaded yet.
        return vehicle != null ? 0 : 1;
    }

    @Override
    public IVehicleDetailItemViewModel getVehicle(int position) {
        // Builds a new item view model on every call and disables the dealer page for it. It
        // returns null until a vehicle has been loaded.
        return vehicle != null ? new VehicleDetailItemViewModel(vehicle, mIsBigImage, mLeasingService, mFavoriteService, mLocalizationService, mVehicleApiService, mTransformer) {
            @Override
            public boolean hasActiveDealerPage() {
                return false;
            }
        } : null;
    }

    @Override
    public int getParentVehicleId() {
        return mVehicleId;
    }

    @Override
    public boolean isLoading() {
        return mSubscription != null && !mSubscription.isUnsubscribed();
    }

    @Override
    public void requestFetchNextPage() {
        // A second call while a fetch is running does nothing, so only one request is ever active.
        if (isLoading()) return;

        // No observeOn is applied here, so the callbacks, the field writes and the DataLoaded
        // events run on whichever thread the service's observable emits on.
        mSubscription = mAlternativeService.getAlternatives(mVehicleId, mQueryString)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<AlternativeVehicle>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mSubscription != null && mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                        // Clearing the field makes isLoading false again, so a later call can
                        // retry.
                        mSubscription = null;
                        // Only an ApiError carries an HTTP status; any other failure is reported
                        // as 0.
                        int statusCode = e instanceof ApiError ? ((ApiError) e).metaData.httpStatusCode : 0;
                        mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(statusCode, false));
                    }

                    @Override
                    public void onNext(List<AlternativeVehicle> alternativeVehicles) {
                        if (mSubscription != null && mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                        mSubscription = null;

                        // For example, position 2 needs at least three entries. With fewer
                        // entries, or a null list, vehicle keeps its previous value, yet success
                        // is still reported.
                        if(alternativeVehicles != null && alternativeVehicles.size() > position) vehicle = alternativeVehicles.get(position);
                        mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(0, true));
                    }
                });
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfLoadingFailure(int statusCode) {
        // Only -1 maps to the no-internet message. Every other code, including the 0 that onError
        // sends for non-API failures, gets the generic failure text.
        if (statusCode == -1)
            return mLocalizationService.localize("hud.statustext.nointernet");
        else
            return mLocalizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public void trackScreen(int position) {
        // This fetches the alternatives again instead of reusing the loaded vehicle. The lambda's
        // position is the method's parameter, which shadows the field of the same name, so the
        // tracked entry is the one at the given page index.
        addSubscription(mAlternativeService.getAlternatives(mVehicleId, mQueryString)
        .map(alternativeVehicles -> alternativeVehicles != null && alternativeVehicles.size() > position ? alternativeVehicles.get(position) : null)
        .filter(Util::nonNull)
        .subscribeOn(Schedulers.io()).subscribe(new OnNextSubscriber<>(vehicle -> {
            this.mTrackingService.trackScreen(R.string.screen_alternative_detail, new GtmDataBuilder()
                    .baseVehicleAttributes(vehicle)
                    .advancedVehicleAttributes(vehicle, masterDataService)
                    .create());
        })));
    }

    @Override
    public void onScreenshotTaken(String path) {
        // Screenshots are tracked under the same screen name as the screen view.
        this.mTrackingService.trackScreenshotTaken(R.string.screen_alternative_detail);
    }
}
