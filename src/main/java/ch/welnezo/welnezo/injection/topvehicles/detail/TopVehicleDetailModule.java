/*
 * Supplies the activity-scoped objects for the top-vehicle detail screen: the view model, the
 * tracking service it reports through, and an unqualified boolean image-size flag. The vehicle id
 * list and the flag are fixed when the module is built and handed out unchanged. Dagger resolves
 * the VehicleDetailTrackingService parameter of providesViewModel through providesTrackingService,
 * so the tracking service is built before the view model. Including TopVehicleModule makes its
 * bindings available to both provider methods.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModelImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

import java.util.List;

/**
 * Including TopVehicleModule pulls its bindings into any component that installs this module, so
 * their types can be injected here without being listed.
 */
@dagger.Module(includes = TopVehicleModule.class)
public class TopVehicleDetailModule {

    /**
     * Exposed as a plain, unqualified boolean, so any injection point in the same graph that asks
     * for a boolean receives this value.
     */
    private final boolean mBigImageSize;
    /**
     * The list reference is kept exactly as passed in; this module makes no copy, so changes the
     * caller makes later reach the view model.
     */
    private final List<Integer> mVehicleIds;

    /**
     * There is no no-argument constructor, so Dagger cannot create this module itself; the caller
     * must build it with these values and pass it to the component builder.
     */
    public TopVehicleDetailModule(final List<Integer> vehicleIds, final boolean bigImageSize) {
        mBigImageSize = bigImageSize;
        mVehicleIds = vehicleIds;
    }

    /**
     * The arguments are reordered for the view model constructor: favoriteService moves to third
     * place, ahead of alternativeService. The ids captured at construction go first.
     */
    @ActivityScope
    @Provides
    public TopVehicleDetailViewModel providesViewModel(final TopVehicleService topVehicleService,
                                                final IVehicleAlternativeService alternativeService,
                                                final IViewedVehicleService viewedVehicleService,
                                                final ILocalizationService localizationService,
                                                final VehicleDetailTrackingService trackingService,
                                                final IVehicleFavoriteService favoriteService,
                                                final ILeasingService leasingService,
                                                final AppRatingUseCase appRatingUseCase,
                                                final IVehicleApiService vehicleApiService,
                                                final IUserService userService,
                                                final DealerRatingService dealerRatingService,
                                                final VehicleDetailTransformerImpl transformer,
                                                final IMasterDataService masterDataService) {
        // Each call builds a new TopVehicleDetailViewModelImpl. Only the scope annotation lets one
        // component reuse a single instance.
        return new TopVehicleDetailViewModelImpl(mVehicleIds, topVehicleService, favoriteService,
                alternativeService, viewedVehicleService, localizationService, trackingService, leasingService,
                appRatingUseCase, vehicleApiService, userService, dealerRatingService, transformer, masterDataService);
    }

    /**
     * Package-private, and it returns a primitive, so this binding can never yield null.
     */
    @ActivityScope
    @Provides
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    /**
     * Builds the tracking service from the Application and seven service bindings that must exist
     * elsewhere in the graph. The same arguments are passed straight through in the same order.
     */
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(final Application application,
                                                                final IGtmService gtmService,
                                                                final INativeTrackingService nativeTrackingService,
                                                                final BranchService branchService,
                                                                final KruxService kruxService,
                                                                final IMasterDataService masterDataService,
                                                                final ITrackingService trackingService,
                                                                final FacebookService facebookService) {
        return new VehicleDetailTrackingServiceImpl(application,
                gtmService,
                nativeTrackingService,
                branchService,
                kruxService,
                masterDataService,
                trackingService,
                facebookService);
    }

}
