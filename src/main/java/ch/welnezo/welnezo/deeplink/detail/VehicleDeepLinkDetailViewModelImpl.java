/*
 * Loads one vehicle by the id taken from a deep link and serves it as the only item of the
 * inherited detail recycler view model. loadDetail fetches through the deep-link service, turns
 * the vehicle into a UI model and caches it in detailUiModel. onPostResume starts that load, while
 * get and fetchFullDetail reuse or refresh the cache. Screen tracking waits for data: a
 * trackScreen call with no vehicle only raises pendingScreenView, and the next cached result
 * repeats the call. Alternatives, leasing and sharing options are each requested by the UI model's
 * id from their own service.
 */
package ch.welnezo.welnezo.deeplink.detail;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;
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

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleDeepLinkDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
        implements VehicleDeepLinkDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    /**
     * Latest UI model stored by loadDetail or fetchFullDetail. It is null until the first result
     * arrives, and get checks it to decide whether a fetch is needed.
     */
    private VehicleDetailUiModel detailUiModel;

    private final IVehicleDeepLinkDetailService deepLinkDetailService;
    private final int vehicleId;

    private final VehicleDetailTransformer transformer;
    private final IVehicleAlternativeService vehicleAlternativeService;

    /**
     * True while a trackScreen call is waiting for a vehicle. The next trackScreen call that gets
     * a vehicle clears it.
     */
    private boolean pendingScreenView = false;
    private final ILocalizationService localizationService;
    private final ILeasingService leasingService;
    private final ITrackingService trackingService;
    private final IVehicleApiService vehicleApiService;
    private final IMasterDataService masterDataService;


    public VehicleDeepLinkDetailViewModelImpl(
            int vehicleId,
            IVehicleDeepLinkDetailService deepLinkDetailService,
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
            IMasterDataService masterDataService,
            VehicleDetailTransformer transformer) {

        // Most services go to the superclass. The fields below keep separate references only to
        // the ones this class also calls itself.
        super(
                vehicleFavoriteService,
                viewedVehicleService,
                aruc,
                trackingService,
                vehicleApiService,
                userService,
                dealerRatingService,
                localizationService,
                transformer,
                masterDataService);
        // The same id is fetched again on every loadDetail call, so each resume asks the service
        // anew.
        this.vehicleId = vehicleId;
        this.deepLinkDetailService = deepLinkDetailService;
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;
        this.masterDataService = masterDataService;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Every resume starts a fresh load. Subscription and observation both run on the io
        // scheduler, so the callbacks below never run on the main thread.
        addSubscription(loadDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(vehicleDetailUiModel -> {
                    // A result refreshes the item with that id. A null model gets the same failure
                    // toast and mAction signal as an error, but no log entry.
                    if (vehicleDetailUiModel != null) {
                        notifyItemChanged(vehicleDetailUiModel.id);
                    } else {
                        sendToastMessage(localizationService.localize("hud.statustext.loadDetailFailure"));
                        mAction.send(1);
                    }
                }, throwable -> {
                    sendToastMessage(localizationService.localize("hud.statustext.loadDetailFailure"));
                    mAction.send(1);
                    // The error path also logs the throwable with its localized message.
                    Timber.e(throwable, throwable.getLocalizedMessage());
                }));
    }

    @Override
    public void trackScreen(Vehicle vehicle) {
        // With no vehicle yet, tracking is deferred. loadDetail or fetchFullDetail call back once
        // they cache a model.
        if (vehicle == null) {
            pendingScreenView = true;
            return;
        }
        pendingScreenView = false;
        // The screen is reported under the deep-link detail name. Its data holds the base vehicle
        // attributes plus the advanced ones, which are resolved through the master data service.
        trackingService.trackScreen(
                ch.welnezo.welnezo.R.string.screen_deeplinking_detail,
                new GtmDataBuilder()
                        .baseVehicleAttributes(vehicle)
                        .advancedVehicleAttributes(vehicle, masterDataService)
                        .create());
    }

    /**
     * Stores each transformed model before passing it on. If tracking was deferred, it retries
     * with the new vehicle, or with null when the transform returned null, which leaves the flag
     * set.
     */
    private Observable<VehicleDetailUiModel> loadDetail() {
        return deepLinkDetailService.getVehicle(vehicleId)
                .map(transformer::transform)
                .doOnNext(vehicleUiModel -> {
                    detailUiModel = vehicleUiModel;
                    if (pendingScreenView) {
                        trackScreen(detailUiModel != null ? detailUiModel.vehicle : null);
                    }
                });
    }

    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> get(int i) {
        // Index i is ignored because there is only one item. takeFirst returns the first value
        // passing Util::nonNull: a cached model is returned straight away, while a null cache
        // falls through to the concatenated loadDetail fetch.
        return Observable.just(detailUiModel)
                .concatWith(loadDetail())
                .takeFirst(Util::nonNull);
    }

    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel vehicle) {
        // Repeats loadDetail's caching and deferred-tracking step on the superclass's full-detail
        // result, so the cache and any pending screen view see the fuller model.
        return super.fetchFullDetail(vehicle).doOnNext(vehicleUiModel -> {
            detailUiModel = vehicleUiModel;
            if (pendingScreenView) {
                trackScreen(detailUiModel != null ? detailUiModel.vehicle : null);
            }
        });
    }

    @Override
    public void onContactFormScreenShotTaken(String path) {
        // Contact-form screenshots are tracked under the contact screen name. Other screenshots
        // are tracked under the deep-link detail screen.
        trackingService.trackScreenshotTaken(ch.welnezo.welnezo.R.string.screen_detail_contact);
    }

    @Override
    public int getCount() {
        // Always one item, matching the single cached model that get serves.
        return 1;
    }

    @NonNull
    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(VehicleDetailUiModel vehicle) {
        // The second argument is built by StringUtil.update from null with key "vehid" set to the
        // id as text. For example, id 42 supplies the value "42".
        return vehicleAlternativeService.getAlternatives(
            vehicle.id,
            StringUtil.update(null, "vehid", String.valueOf(vehicle.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(VehicleDetailUiModel vehicle) {
        return leasingService.getLeasing(vehicle.id);
    }

    @NonNull
    @Override
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(VehicleDetailUiModel vehicle) {
        return vehicleApiService.getSharingOptions(vehicle.id, localizationService.getCurrentIsoLanguage());
    }

    @Override
    public void onScreenshotTaken(String path) {
        trackingService.trackScreenshotTaken(ch.welnezo.welnezo.R.string.screen_deeplinking_detail);
    }

    @NonNull
    @Override
    public String getActionBarTitle(int position) {
        // The title is empty for every position.
        return "";
    }
}
