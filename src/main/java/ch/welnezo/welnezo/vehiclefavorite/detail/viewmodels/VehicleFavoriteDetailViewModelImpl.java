/*
 * Backs the swipeable detail screen for favorite vehicles by mapping page positions to the ids of
 * favorites that were online when the view model was built. Each page is read through a small LRU
 * cache of transformed UI models. The cache is filled on first load, when full detail is fetched,
 * and whenever the favorite service reports a successful favorite. Alternatives, leasing, sharing
 * options and online checks are delegated to their services by vehicle id. Tracking calls tag
 * events with favorites-specific screen names.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class VehicleFavoriteDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
                                                implements VehicleFavoriteDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction, VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction, VehicleDetailRecyclerViewModelImpl.DetailCheckOnlineFunction {

    /**
     * Page order for the pager: index = page position, value = vehicle id. It is filled once in
     * the constructor and never changed afterwards, so getCount stays fixed for this instance.
     */
    private final List<Integer> objectIds;
    private final IVehicleFavoriteService favoriteService;
    /**
     * Keyed by vehicle id. It holds at most CACHED_OBJECTS_AMOUNT entries, because LruCache counts
     * each entry as size 1 unless sizeOf is overridden; the least recently used entry is dropped
     * first.
     */
    private final LruCache<Integer, VehicleDetailUiModel> cachedObjects;
    private final IVehicleAlternativeService vehicleAlternativeService;
    private final ILocalizationService localizationService;
    private final ILeasingService leasingService;
    private final ITrackingService trackingService;
    private final IVehicleApiService vehicleApiService;
    private final IMasterDataService masterDataService;
    private final VehicleDetailTransformer transformer;

    private static final int CACHED_OBJECTS_AMOUNT = 25;

    public VehicleFavoriteDetailViewModelImpl(IVehicleFavoriteService favoriteService,
                                              IVehicleAlternativeService vehicleAlternativeService,
                                              IViewedVehicleService viewedVehicleService,
                                              ILocalizationService localizationService,
                                              VehicleDetailTrackingService trackingService,
                                              ILeasingService leasingService,
                                              AppRatingUseCase aruc,
                                              IVehicleApiService vehicleApiService,
                                              IUserService userService,
                                              DealerRatingService dealerRatingService,
                                              VehicleDetailTransformer transformer,
                                              IMasterDataService masterDataService) {
        super(favoriteService, viewedVehicleService, aruc, trackingService, vehicleApiService,
              userService, dealerRatingService, localizationService, transformer, masterDataService);
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.favoriteService = favoriteService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;
        this.masterDataService = masterDataService;

        this.cachedObjects = new LruCache<>(CACHED_OBJECTS_AMOUNT);
        // The total favorite count is only an initial capacity hint; the list may end up smaller
        // after offline ids are skipped.
        this.objectIds = new ArrayList<>(this.favoriteService.getCount());

        // We are interested only in online vehicles, so filter
        for (int id : this.favoriteService.getIds()) {
            // The online state is read only here. A favorite that goes offline later keeps its
            // page, and one that comes back online later gets none until a new view model is
            // built.
            if (this.favoriteService.isOnline(id)) {
                objectIds.add(id);
            }
        }

        // Keeps the cache current. When a favorite succeeds, the vehicle is transformed and stored
        // under its id, replacing any older model; the returned previous value is not used.
        addSubscription(this.favoriteService.onFavoriteSuccess(),
                new OnNextSubscriber<>(vehicle -> {
                    VehicleDetailUiModel prev = cachedObjects.put(vehicle.id, transformer.transform(vehicle));
                }));
    }

    @Override
    public void onAttach() {
        // Only synchronization events of type 2 refresh the views; every other type is filtered
        // out.
        addSubscription(favoriteService.onSynchronization()
                                       .filter(type -> type == 2)
                                       .subscribe(new OnNextSubscriber<>(type -> notifyDataChanged())));
    }

    @Override
    public void onDetach() {
        // super runs first so the base class ends its work before the alternative service drops
        // its memory.
        super.onDetach();
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public int getCount() {
        // Valid positions for get and getActionBarTitle are therefore 0 to getCount() - 1.
        return objectIds.size();
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> get(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        int id = objectIds.get(position);

        // A cache hit is returned at once as a single-item Observable, without touching the
        // service.
        final VehicleDetailUiModel entry = cachedObjects.get(objectIds.get(position));
        if (entry!= null) {
            return Observable.just(entry);
        }
        else {
            // On a miss, the vehicle is loaded and transformed, and each emitted model is cached
            // under its own id. A later get for the same position then hits the cache, unless the
            // entry has been evicted.
            return favoriteService.getVehicle(id)
                                  .map(transformer::transform)
                                  .doOnNext(vehicleDetail -> {
                                      VehicleDetailUiModel prev = cachedObjects.put(vehicleDetail.id,
                                                                                    vehicleDetail);
                                  });
        }
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel oldVehicle) {
        // Replaces the cached summary with the full detail, so a later get for this vehicle
        // returns the richer model rather than a stale one.
        return super.fetchFullDetail(oldVehicle)
                    .doOnNext(vehicleDetail -> {
                        VehicleDetailUiModel prev = cachedObjects.put(vehicleDetail.id,
                                                                      vehicleDetail);
                    });
    }

    @Override
    @NonNull
    public String getActionBarTitle(int position) {
        // Positions are zero-based but shown one-based. For example, position 0 out of 12 pages
        // gives S24Formatter's forms of 1 and 12 joined by " / ".
        return String.format("%s / %s", S24Formatter.format(position + 1), S24Formatter.format(getCount()));
    }

    @Override
    public void trackScreen(Vehicle vehicle) {
        // The screen event carries both the base and the master-data-dependent vehicle attributes
        // from GtmDataBuilder.
        trackingService.trackScreen(R.string.screen_favorites_detail,
                               new GtmDataBuilder().baseVehicleAttributes(vehicle)
                                                   .advancedVehicleAttributes(vehicle, masterDataService)
                                                   .create());
    }

    @Override
    public void onContactFormScreenShotTaken(String filePath) {
        // A screenshot on the contact form is tracked under the contact screen name, not the
        // favorites one.
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    @Override
    public void onScreenshotTaken(String filePath) {
        trackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
    }

    @Override
    @NonNull
    public Observable<List<AlternativeVehicle>> getAlternatives(VehicleDetailUiModel vehicle) {
        // The service gets the id plus a second argument built by StringUtil.update from a null
        // base, with "vehid" set to the same id.
        return vehicleAlternativeService.getAlternatives(vehicle.id,
                                                         StringUtil.update(null, "vehid", String.valueOf(vehicle.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(VehicleDetailUiModel vehicle) {
        return leasingService.getLeasing(vehicle.id);
    }

    @NonNull
    @Override
    public Observable<Map<String,SharingOption>> getShareButtonFunctions(VehicleDetailUiModel vehicle){
        // Sharing options are requested in the app's current ISO language.
        return vehicleApiService.getSharingOptions(vehicle.id, localizationService.getCurrentIsoLanguage());
    }

    @NonNull
    @Override
    public Observable<Vehicle> checkIfOnline(VehicleDetailUiModel vehicle) {
        // Delegates to the favorite service, which decides the online state for this id.
        return favoriteService.checkOnlineStatus(vehicle.id);
    }
}
