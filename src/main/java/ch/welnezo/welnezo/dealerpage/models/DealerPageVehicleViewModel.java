/*
 * Turns the paged vehicle service into list rows for the vehicles tab, and forwards filter, sort
 * and favorite actions to their services along with tracking events. Row positions are offset by
 * one for the header, so vehicle index = position - 1. Vehicles not yet in memory are fetched in
 * the background and announced row by row through onItemChanged, while whole pages arrive through
 * onDataChanged. Scrolling close to the end of the loaded vehicles requests the next page.
 */
package ch.welnezo.welnezo.dealerpage.models;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Rows of the vehicles tab: 0 the filter header (type 1), then one card per vehicle (type 0), then
 * a loading row (3) while more can come or the footer (5); without vehicles a loading or no-result
 * row (10).
 */
public class DealerPageVehicleViewModel extends SubscriptionViewModel implements IDealerPageVehicleViewModel {

    private final IDealerPageVehicleService mService;
    private final IVehicleFavoriteService mFavoriteService;
    private final IDealerPageTrackingService mTrackingService;
    private final IViewedVehicleService mViewedVehicleService;
    private final ILocalizationService mLocalizationService;
    private final IVehicleApiService mVehicleApiService;
    /**
     * Carries adapter positions of rows whose vehicle has just arrived, not vehicle indices.
     */
    private final EventBus<Integer> mItemChanged = new EventBus<>(PublishSubject.create());

    @Inject
    public DealerPageVehicleViewModel(Application application, IDealerPageVehicleService service,
                                      IVehicleFavoriteService favoriteService, IDealerPageTrackingService trackingService,
                                      IViewedVehicleService viewedVehicleService, ILocalizationService localizationService,
                                      IVehicleApiService vehicleApiService) {
        mService = service;
        mFavoriteService = favoriteService;
        mTrackingService = trackingService;
        mViewedVehicleService = viewedVehicleService;
        mLocalizationService = localizationService;
        mVehicleApiService = vehicleApiService;
        // Starts loading only if the service holds no vehicles yet; otherwise the vehicles it
        // already has are shown as they are.
        if (mService.getCount() == 0) {
            mService.fetchNextPage();
        }
    }

    @Override
    public int getAccountId() {
        return mService.getAccountId();
    }

    @Override
    public String getFilter() {
        return mService.getFilter();
    }

    @Override
    public void filter(String query) {
        mService.filter(query);
    }

    @Override
    public boolean hasVehicles() {
        return mService.getCount() > 0;
    }

    @Override
    public int getCount() {
        // The vehicles plus a header and a trailing row; when empty, a header and one status row,
        // so the count is never below 2. For example, 25 vehicles give 27 rows.
        return hasVehicles() ? mService.getCount() + 2 : 2;
    }

    @Override
    public int getItemType(int position) {
        if (position == 0) {
            return 1;
        }
        if (!hasVehicles()) {
            // With no vehicles, row 1 shows loading while a fetch runs, and the no-result row
            // otherwise.
            return mService.isLoading() ? 3 : 10;
        }
        // Positions 1 to count are cards; with 25 vehicles, rows 1 to 25.
        if (position <= mService.getCount()) {
            return 0;
        }
        // Row count + 1 is the loading row while more pages exist, and the footer after the last
        // page.
        return mService.hasMore() ? 3 : 5;
    }

    @Override
    public IVehicleCardItemViewModel getVehicle(int position) {
        // Shift past the header row at position 0.
        int index = position - 1;
        Vehicle vehicle = mService.getFromMemory(index);
        if (vehicle == null) {
            // The vehicle is not in memory yet, so it is fetched on the io scheduler. When it
            // arrives this position is sent on mItemChanged so the row can be rebound; until then
            // the caller gets null.
            addSubscription(mService.get(index).subscribeOn(Schedulers.io()), new OnNextSubscriber<>(v -> mItemChanged.send(position)));
            return null;
        }
        // Prefetch when within 10 of the loaded end. For example, with 40 loaded, index 31 gives
        // 41 > 40 and asks for the next page, while index 30 does not.
        if (mService.hasMore() && index + 10 > mService.getCount()) {
            mService.fetchNextPage();
        }
        // A new card view model is built on each call; nothing is cached here.
        return new VehicleCardItemViewModel(vehicle, false, mVehicleApiService, mFavoriteService, mViewedVehicleService,
                mTrackingService, mLocalizationService);
    }

    @Override
    public Observable<IPagingService.PageLoaded> onDataChanged() {
        return mService.onPageLoaded();
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return mItemChanged.asObservable();
    }

    @Override
    public void openDetail(IVehicleCardItemViewModel viewModel) {
        mTrackingService.eventOpenDetail(viewModel.vehicle());
    }

    @Override
    public void toggleFavorite(Vehicle vehicle) {
        // The event is chosen from the state before the toggle: a current favorite is tracked as
        // removed, any other vehicle as added, and then the toggle flips it.
        if (mFavoriteService.isFavorite(vehicle.id)) {
            mTrackingService.eventRemoveFavorite(vehicle);
        } else {
            mTrackingService.eventAddFavorite(vehicle);
        }
        mFavoriteService.toggleFavorite(vehicle);
    }

    @Override
    public List<Option> getSortOptions() {
        return mService.getSortOptions();
    }

    @Override
    public String getCurrentSort() {
        // Read from the service's current query, which also carries the sort.
        return StringUtil.extractValue(mService.getFilter(), "sort");
    }

    @Override
    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, mLocalizationService.getCurrentLanguage());
    }

    @Override
    public void sort(Option option) {
        // Tracked with the option's raw value before the service re-sorts.
        mTrackingService.eventSorting(option.getValue());
        mService.sort(option.getValue());
    }

    @Override
    public String textOfActionSort() {
        return mLocalizationService.localize("search.rowtitle.sort");
    }

    @Override
    public String textOfFilterButton() {
        return mLocalizationService.localize("dealer.page.button.filter");
    }

    @Override
    public String textOfPageTitle(int position) {
        // The position is not used: every position gets the same text.
        return mLocalizationService.localize("list.result.range");
    }

    @Override
    public String textOfLoadingMoreVehicle() {
        return mLocalizationService.localize("matches.navbartitle.loading");
    }

    @Override
    public String textOfNoResultTitle() {
        return mLocalizationService.localize("dealer.page.emptyscreen.title");
    }

    @Override
    public String textOfNoResultMessage() {
        return mLocalizationService.localize("dealer.page.emptyscreen.message");
    }
}
