/*
 * Supplies the vehicle deep-link detail screen's view model, its tracking service and a boolean
 * flag. Through includes, it also brings in the bindings of VehicleModule. The module is
 * constructed with a vehicle id that stays fixed for its lifetime and is passed as the first
 * argument to the view model. All three provider methods are annotated @ActivityScope. The view
 * model receives the VehicleDetailTrackingService that this same module builds from the app-wide
 * tracking, analytics and master data services.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModel;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModelImpl;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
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
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

/**
 * Any component using this module also receives every binding declared in VehicleModule.
 */
@dagger.Module(includes = VehicleModule.class)
public class VehicleDeepLinkDetailModule {

    /**
     * Only use is as the first constructor argument of the view model. One module instance
     * therefore always yields a view model for the same vehicle.
     */
    private final int mVehicleId;

    /**
     * No validation is done, so zero or a negative id is stored and handed on unchanged.
     */
    public VehicleDeepLinkDetailModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    /**
     * Each parameter is resolved from the graph, including the deep-link service from the main
     * component and the tracking service from providesTrackingService below.
     */
    @Provides
    @ActivityScope
    public VehicleDeepLinkDetailViewModel providesViewModel(final IVehicleDeepLinkDetailService deepLinkService,
                                                            final IVehicleAlternativeService favoritesService,
                                                            final IViewedVehicleService viewedVehicleService,
                                                            final ILocalizationService localizationService,
                                                            final VehicleDetailTrackingService trackingService,
                                                            final IVehicleFavoriteService iVehicleFavoriteService,
                                                            final ILeasingService leasingService,
                                                            final AppRatingUseCase appRatingUseCase,
                                                            final IVehicleApiService vehicleApiService,
                                                            final IUserService userService,
                                                            final DealerRatingService dealerRatingService,
                                                            final IMasterDataService masterDataService,
                                                            final VehicleDetailTransformerImpl transformer) {
        // The arguments do not follow the parameter order. The IVehicleFavoriteService goes
        // second, and the IVehicleAlternativeService, named favoritesService here, goes third.
        // When editing, match the constructor's positions rather than this method's parameter
        // list.
        return new VehicleDeepLinkDetailViewModelImpl(mVehicleId,
                deepLinkService,
                iVehicleFavoriteService,
                favoritesService,
                viewedVehicleService,
                localizationService,
                trackingService,
                leasingService,
                appRatingUseCase,
                vehicleApiService,
                userService,
                dealerRatingService,
                masterDataService,
                transformer
        );
    }

    /**
     * Builds the tracking service from the application, the tag manager, native tracking, Branch,
     * Krux, master data, screen tracking and Facebook services.
     */
    @Provides
    @ActivityScope
    public VehicleDetailTrackingService providesTrackingService(Application application,
                                                                IGtmService gtmService,
                                                                INativeTrackingService nativeTrackingService,
                                                                BranchService branchService,
                                                                KruxService kruxService,
                                                                IMasterDataService masterDataService,
                                                                ITrackingService trackingService,
                                                                FacebookService facebookService) {
        // Arguments are passed in the same order as the parameters above.
        return new VehicleDetailTrackingServiceImpl(application, gtmService, nativeTrackingService,
                branchService, kruxService, masterDataService, trackingService, facebookService);
    }

    /**
     * Binds a plain, unqualified boolean. Any boolean injected from a graph that uses this module
     * therefore receives this value.
     */
    @Provides
    @ActivityScope
    boolean providesUseBigImageFlag() {
        // Constant true, with no condition or configuration behind it.
        return true;
    }
}
