/*
 * Supplies per-position vehicle detail models for a fixed list of top vehicle ids. It also adds
 * alternatives, leasing and share options for each vehicle shown. Loads pass through a six-entry
 * LRU cache of transformed UI models. A miss fetches the vehicle from TopVehicleService and
 * transforms it, and fetchFullDetail later overwrites that entry with the richer model. Tracking
 * methods report fixed string resources.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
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

public class TopVehicleDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
        implements TopVehicleDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    /**
     * Several of these are also passed to the superclass constructor. topVehicleService,
     * vehicleAlternativeService and leasingService are not, and are reached only through these
     * fields.
     */
    private final TopVehicleService topVehicleService;
    private final VehicleDetailTransformer transformer;
    private final IVehicleAlternativeService vehicleAlternativeService;
    private final ILocalizationService localizationService;
    private final ILeasingService leasingService;
    private final ITrackingService trackingService;
    private final IVehicleApiService vehicleApiService;
    /**
     * Keyed by the UI model's id and capped at 6 entries, since LruCache counts each entry as 1
     * unless sizeOf is overridden. Storing a 7th distinct vehicle evicts the least recently used
     * one, which is fetched again on its next get.
     */
    private final LruCache<Integer, VehicleDetailUiModel> cachedObjects;
    /**
     * Copy of the ids given to the constructor, so later changes to the caller's list don't alter
     * getCount or which id a position maps to.
     */
    private final List<Integer> objectIds;
    private final IMasterDataService masterDataService;

    public TopVehicleDetailViewModelImpl(List<Integer> topVehicleIds,
                                         TopVehicleService vehicleService,
                                         IVehicleFavoriteService vehicleFavoriteService,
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
                                         IMasterDataService lMasterDataService
    ) {
        super(vehicleFavoriteService,
                viewedVehicleService,
                aruc,
                trackingService,
                vehicleApiService,
                userService,
                dealerRatingService,
                localizationService,
                transformer,
                lMasterDataService);

        this.topVehicleService = vehicleService;
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        // The VehicleDetailTrackingService argument is stored as ITrackingService, so that type
        // must implement the interface for this to compile.
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;
        this.masterDataService = lMasterDataService;

        cachedObjects = new LruCache<>(6);
        objectIds = new ArrayList<>(topVehicleIds);
    }

    /**
     * The base class detaches first, then the alternative service is asked to release memory.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        vehicleAlternativeService.releaseMemory();
    }

    /**
     * Equals the number of ids passed in, and stays fixed because objectIds is only read here.
     */
    @Override
    public int getCount() {
        return objectIds.size();
    }

    /**
     * A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list lookup. A
     * cache hit emits the stored model at once with no service call. A miss returns a lazy
     * Observable: the fetch runs only on subscription, and blockingGet waits on the subscribing
     * thread. Example: ids [42, 7], so get(1) misses, loads vehicle 7, transforms it and caches it
     * under its model id. A later get(1) then returns the cached copy if that id is 7.
     */
    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> get(final int position) {
        final int vehicleId = objectIds.get(position);
        final VehicleDetailUiModel cachedItem = cachedObjects.get(objectIds.get(position));

        if (cachedItem != null) {
            return Observable.just(cachedItem);
        }

        return Observable.fromCallable(() -> topVehicleService.getTopVehicle(vehicleId).blockingGet())
                .map(transformer::transform)
                .doOnNext(vehicleDetailUiModel -> cachedObjects.put(vehicleDetailUiModel.id, vehicleDetailUiModel));
    }

    /**
     * Runs the base class fetch and writes each emitted model over any cached entry with the same
     * id. A later get for that position then returns the full detail instead of the basic one.
     */
    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel uiModel) {
        return super.fetchFullDetail(uiModel)
                .doOnNext(vehicleDetailUiModel -> cachedObjects.put(vehicleDetailUiModel.id, vehicleDetailUiModel));
    }

    /**
     * Builds the tracking map from the vehicle's base attributes and from advanced attributes that
     * depend on master data. It then reports the map under the top vehicles detail screen
     * resource.
     */
    @Override
    public void trackScreen(final Vehicle resultVehicle) {
        final Map<String, Object> map = new GtmDataBuilder()
                .baseVehicleAttributes(resultVehicle)
                .advancedVehicleAttributes(resultVehicle, masterDataService)
                .create();
        trackingService.trackScreen(R.string.screen_top_vehicles_detail, map);
    }

    /**
     * The sender name is ignored; only the contact screen resource is reported.
     */
    @Override
    public void onContactFormScreenShotTaken(String senderName) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    /**
     * The vehicle title is ignored; the reported screen is a fixed resource.
     */
    @Override
    public void onScreenshotTaken(String vehicleTitle) {
        trackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
    }

    /**
     * Uses the UI model id twice: as the lookup id, and as the value of the "vehid" key passed
     * through StringUtil.update with a null first argument.
     */
    @NonNull
    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(VehicleDetailUiModel uiModel) {
        return vehicleAlternativeService.getAlternatives(uiModel.id, StringUtil.update(null, "vehid", String.valueOf(uiModel.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(VehicleDetailUiModel uiModel) {
        return leasingService.getLeasing(uiModel.id);
    }

    /**
     * Requests this vehicle's sharing options, keyed by string, in the current ISO language.
     */
    @NonNull
    @Override
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(VehicleDetailUiModel uiModel) {
        return vehicleApiService.getSharingOptions(uiModel.id, localizationService.getCurrentIsoLanguage());
    }

    @NonNull
    @Override
    public String getActionBarTitle(int position) {
        return "";
    }

}
