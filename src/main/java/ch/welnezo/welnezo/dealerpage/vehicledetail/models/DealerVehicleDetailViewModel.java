/*
 * Backs the dealer vehicle detail pager with a paged vehicle service. The service's page-loaded
 * events are turned into data-changed events. Vehicles not yet in memory are fetched in the
 * background, and the view is told through an item-changed event. The item count includes one
 * extra loading slot while more pages remain, and reading a position near the end of the loaded
 * vehicles starts the next page fetch. Screen and screenshot tracking use the dealer company
 * detail screen name.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DealerVehicleDetailViewModel extends VehicleDetailViewModel
        implements IDealerVehicleDetailViewModel {
    private final IDealerPageVehicleService mVehicleService;
    private final EventBus<Integer> mItemChanged;
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final ILocalizationService mLocalizationService;
    /**
     * Passed unchanged into each item view model that getVehicle builds.
     */
    private final boolean mBigImageSize;
    private final ILeasingService mLeasingService;
    private final IVehicleFavoriteService mFavoriteService;
    private final IVehicleApiService mVehicleApiService;
    private final DetailQualiLogoTransformer mTransformer;

    public DealerVehicleDetailViewModel(@NonNull IDealerPageVehicleService vehicleService,
                                        @NonNull IVehicleFavoriteService favoriteService,
                                        @NonNull IViewedVehicleService viewedVehicleService,
                                        boolean bigImageSize,
                                        @NonNull ILeasingService leasingService,
                                        @NonNull AppRatingUseCase appRatingUseCase,
                                        @NonNull ILocalizationService localizationService,
                                        @NonNull IVehicleDetailTrackingService detailTrackingService,
                                        @NonNull IVehicleApiService vehicleApiService,
                                        @NonNull IUserService userService,
                                        @NonNull DealerRatingService dealerRatingService,
                                        @NonNull DetailQualiLogoTransformer transformer,
                                        @NonNull IMasterDataService masterDataService) {
        super(favoriteService, viewedVehicleService, appRatingUseCase, detailTrackingService, localizationService, userService, dealerRatingService, masterDataService);

        mVehicleService = vehicleService;
        mLocalizationService = localizationService;
        mBigImageSize = bigImageSize;
        mLeasingService = leasingService;
        mFavoriteService = favoriteService;
        mVehicleApiService = vehicleApiService;
        mTransformer = transformer;

        // Publish subjects only deliver events emitted after subscription, so a view that
        // subscribes late will not see earlier page loads or item updates.
        mItemChanged = new EventBus<>(PublishSubject.<Integer>create());
        mDataSetChanged = new EventBus<>(PublishSubject.<IVehiclePagingViewModel.DataLoaded>create());
        // Forwards each page load as a DataLoaded carrying the page and its success flag. The
        // subscription is registered through addSubscription, so its lifetime is handled with the
        // view model's other subscriptions.
        addSubscription(mVehicleService.onPageLoaded(),
                new OnNextSubscriber<>(vehicleLoaded -> mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(vehicleLoaded.page, vehicleLoaded.isSuccess))));
    }

    @Override
    public boolean isLoading() {
        return mVehicleService.isLoading();
    }

    @Override
    public void requestFetchNextPage() {
        mVehicleService.fetchNextPage();
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfLoadingFailure(int code) {
        // A code of -1 selects the no-internet text. Every other code, including other negatives,
        // gets the generic failure text.
        if (code == -1) {
            return mLocalizationService.localize("hud.statustext.nointernet");
        }
        return mLocalizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public int getCount() {
        // Reserves one slot for the loading item while more pages exist. For example, 20 loaded
        // vehicles with more pending give a count of 21, and with none pending give 20.
        int delta = mVehicleService.hasMore() ? 1 : 0;
        return mVehicleService.getCount() + delta;
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public int getItemType(int position) {
        // only the very last item is not a vehicle (but the loading icon)
        return position < mVehicleService.getCount() ? 0 : 1;
    }

    @Override
    public IVehicleDetailItemViewModel getVehicle(int position) {
        // Returns null while the vehicle is not yet in memory. Once the background fetch emits,
        // the position is sent on mItemChanged so the view can ask again.
        Vehicle vehicle = mVehicleService.getFromMemory(position);
        if (vehicle == null) {
            addSubscription(mVehicleService.get(position).subscribeOn(Schedulers.io()),
                    new OnNextSubscriber<>(vehicle1 -> mItemChanged.send(position)));
            return null;
        } else {
            // Prefetches when the position is within 10 of the loaded count. With 30 loaded,
            // position 21 gives 31 > 30 and triggers a fetch, while position 20 does not.
            if (mVehicleService.hasMore() && position + 10 > mVehicleService.getCount()) {
                requestFetchNextPage();
            }
            // Each call builds a new item model. The anonymous subclass makes hasActiveDealerPage
            // return false for every vehicle shown here.
            return new VehicleDetailItemViewModel(vehicle, mBigImageSize, mLeasingService, mFavoriteService, mLocalizationService, mVehicleApiService, mTransformer) {
                @Override
                public boolean hasActiveDealerPage() {
                    return false;
                }
            };
        }
    }

    @Override
    public String textOfActionBar(int position) {
        // Shows a 1-based position against the service's total, not the loaded count. Position 0
        // with a total of 125 gives "1 / 125", with each number formatted by S24Formatter.
        final String current = S24Formatter.formatInt(position + 1);
        final String total = S24Formatter.formatInt(mVehicleService.getTotal());
        return String.format(Locale.getDefault(), "%s / %s", current, total);
    }

    @Override
    public void trackScreen(int position) {
        // Looks the vehicle up through the service again on the io scheduler before tracking, so
        // vehicles not yet in memory are still tracked once they load.
        addSubscription(
                mVehicleService
                        .get(position)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new OnNextSubscriber<>(
                                vehicle -> mTrackingService.trackScreen(R.string.screen_dealer_company_detail,
                                        new GtmDataBuilder()
                                                .baseVehicleAttributes(vehicle)
                                                .advancedVehicleAttributes(vehicle, masterDataService)
                                                .create()))));
    }

    @Override
    public void onScreenshotTaken(String path) {
        // The screenshot path is not used. Only the screen name is tracked, the same one
        // trackScreen uses.
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_company_detail);
    }
}
