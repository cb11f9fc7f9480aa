/*
 * Backs the result-detail pager with the search result service. The page count, item types and
 * vehicle items come from the service's in-memory list, and scrolling close to its end starts the
 * next page fetch. Page-load events from the service are republished on dataSetChanged. A vehicle
 * not yet in memory is fetched in the background, and its position is then announced on
 * itemChanged so the pager can ask for it again. Alternatives are fetched with the current query
 * string and wrapped as item view models, and the alternative service's memory is released on
 * detach.
 */
package ch.welnezo.welnezo.vehicleresult.detail.models;

import ch.welnezo.welnezo.R;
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
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.VehicleDetailViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class VehicleResultDetailViewModel extends VehicleDetailViewModel implements IVehicleResultDetailViewModel {

    private final IVehicleResultService               searchResultService;
    private final ILeasingService                     leasingService;
    private final IVehicleApiService                  vehicleApiService;
    private final IVehicleAlternativeService          vehicleAlternativeService;
    private final DetailQualiLogoTransformer          qualiLogoTransformer;
    private final IMasterDataService                  masterDataService;
    /**
     * Passed to every VehicleDetailItemViewModel built in getVehicle.
     */
    private final boolean bigImageSize;

    private final EventBus<Integer>                        itemChanged;
    private final EventBus<IVehiclePagingViewModel.DataLoaded> dataSetChanged;

    public VehicleResultDetailViewModel(IVehicleResultService searchResultService,
                                        IVehicleAlternativeService vehicleAlternativeService,
                                        IViewedVehicleService recentVehicleService,
                                        ILocalizationService localizationService, IVehicleDetailTrackingService trackingService,
                                        boolean bigImageSize,
                                        ILeasingService leasingService,
                                        IVehicleFavoriteService vehicleFavoriteService,
                                        AppRatingUseCase aruc,
                                        IVehicleApiService vehicleApiService,
                                        IUserService userService,
                                        DealerRatingService dealerRatingService,
                                        DetailQualiLogoTransformer qualiLogoTransformer,
                                        IMasterDataService masterDataService) {
        super(vehicleFavoriteService, recentVehicleService, aruc, trackingService, localizationService, userService, dealerRatingService, masterDataService);

        this.searchResultService = searchResultService;
        this.bigImageSize = bigImageSize;
        this.leasingService = leasingService;
        this.vehicleApiService = vehicleApiService;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.qualiLogoTransformer = qualiLogoTransformer;
        this.masterDataService = masterDataService;

        // Both buses use PublishSubject, so a listener receives only events sent after it
        // subscribes; nothing is replayed.
        this.itemChanged = new EventBus<>(PublishSubject.<Integer>create());
        this.dataSetChanged = new EventBus<>(PublishSubject.<IVehiclePagingViewModel.DataLoaded>create());

        // The subscription is made in the constructor, so page loads are forwarded for as long as
        // this view model lives. Only the page and the success flag are passed on.
        addSubscription(this.searchResultService.onPageLoaded(), new OnNextSubscriber<>(loaded -> {
            dataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(loaded.page, loaded.isSuccess));
        }));
    }

    @Override
    public void onScreenshotTaken(String source) {
        // The source argument is ignored; the detail screen name is tracked every time.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The base detach runs first, then the alternative service frees its cached data.
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public boolean isLoading() {
        return searchResultService.isLoading();
    }

    @Override
    public void requestFetchNextPage() {
        searchResultService.fetchNextPage();
        Timber.i("fetching next page");
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return dataSetChanged.asObservable();
    }

    @Override
    public String textOfLoadingFailure(int error) {
        // -1 signals a missing internet connection
        return (error == -1)
                ? mLocalizationService.localize("hud.statustext.nointernet")
                : mLocalizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public Observable<List<IVehicleAlternativeItemViewModel>> getAlternatives(int vehicleid) {
        return vehicleAlternativeService.getAlternatives(vehicleid, searchResultService.getQueryString())
                .map(vehicles -> {
                    // A null or empty result becomes an empty list, so subscribers always get a
                    // non-null list.
                    if (vehicles != null && !vehicles.isEmpty()) {
                        List<IVehicleAlternativeItemViewModel> ret = new ArrayList<>(vehicles.size());
                        for (AlternativeVehicle vehicle : vehicles) {
                            ret.add(new VehicleAlternativeItemViewModel(vehicle, mLocalizationService));
                        }
                        return ret;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public int getCount() {
        // While more pages exist, one extra slot is counted for the loading row. For example, 40
        // loaded vehicles with more to come gives 41, and position 40 is the loading row.
        final boolean inLastPage = !(searchResultService.hasMore());
        return searchResultService.getCount() + (inLastPage ? 0 : 1);
    }

    @Override
    public Observable<Integer> onItemChanged() {
        return itemChanged.asObservable();
    }

    @Override
    public int getItemType(int pos) {
        // 0 = vehicle item, 1 = loading item
        if(pos < searchResultService.getCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public IVehicleDetailItemViewModel getVehicle(int pos) {
        // A null here means the vehicle is not in memory yet.
        final Vehicle vehicle = searchResultService.getFromMemory(pos);

        if(vehicle == null) {
            // The fetched data itself is ignored; only the position is sent on itemChanged. A
            // listener that asks for that position again gets a view model if the service has kept
            // the vehicle in memory. Until then the caller receives null.
            addSubscription(searchResultService.get(pos).subscribeOn(Schedulers.io()), new OnNextSubscriber<>(data -> {
                itemChanged.send(pos);
            }));

            return null;
        } else {
            // fetch next page if required
            if(searchResultService.hasMore() && pos+10 > searchResultService.getCount()) {
                requestFetchNextPage();
            }

            return new VehicleDetailItemViewModel(vehicle, bigImageSize, leasingService, mFavoriteService, mLocalizationService, vehicleApiService, qualiLogoTransformer);
        }
    }

    @Override
    public String textOfActionBar(int pos) {
        // Shows a 1-based position over the service's total result count, not the loaded count.
        // For example, pos 0 of 250 results reads "1 / 250", with both numbers formatted by
        // S24Formatter.
        return String.format(Locale.getDefault(), "%s / %s", S24Formatter.formatInt(pos + 1), S24Formatter.formatInt(searchResultService.getTotal()));
    }

    @Override
    public void trackScreen(int pos) {
        // Uses get(pos) rather than getFromMemory, so even a vehicle not yet loaded is resolved on
        // the io scheduler before its base and advanced attributes are tracked.
        addSubscription(searchResultService.get(pos).subscribeOn(Schedulers.io()).subscribe(
                new OnNextSubscriber<>(vehicle -> {
                    final GtmDataBuilder gtmDataBuilder = new GtmDataBuilder().baseVehicleAttributes(vehicle).advancedVehicleAttributes(vehicle, masterDataService);
                    mTrackingService.trackScreen(R.string.screen_detail, gtmDataBuilder.create());
                })
        ));
    }
}
