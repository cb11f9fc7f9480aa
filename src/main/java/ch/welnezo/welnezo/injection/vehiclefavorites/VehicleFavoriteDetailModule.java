/*
 * Dagger module for the favorite-detail screen that supplies its view model, a tracking service
 * and an image-size flag fixed at construction. Both objects are activity-scoped, so a scoped
 * component creates each one once. The tracking service built here is the one passed into the view
 * model's constructor. The bindings of the included vehicle module join these, so their types can
 * be injected into the provider methods. The flag is an unqualified boolean binding, and any
 * boolean injection point in a graph using this module receives it.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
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
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModelImpl;

import dagger.Provides;

/**
 * Including the vehicle module adds its bindings to every component that installs this one. It
 * must not bind the same types again, or Dagger reports a duplicate binding.
 */
@dagger.Module(includes = {VehicleModule.class})
public class VehicleFavoriteDetailModule {
    // Fixed when the module is created. Every graph built with this module instance sees the same
    // value.
    private final boolean mBigImageSize;

    public VehicleFavoriteDetailModule(final boolean bigImageSize) {
        mBigImageSize = bigImageSize;
    }

    // The constructor call below takes the favorite service first, not in this parameter order.
    // Any edit to either list must keep the argument positions matched to the implementation's
    // constructor.
    @ActivityScope
    @Provides
    public VehicleFavoriteDetailViewModel providesViewModel(final IVehicleAlternativeService vehicleAlternativeService,
                                                            final IViewedVehicleService viewedVehicleService,
                                                            final ILocalizationService localizationService,
                                                            final VehicleDetailTrackingService vehicleDetailTrackingService,
                                                            final IVehicleFavoriteService favoriteService,
                                                            final ILeasingService leasingService,
                                                            final AppRatingUseCase aruc,
                                                            final IVehicleApiService vehicleApiService,
                                                            final IUserService userService,
                                                            final DealerRatingService dealerRatingService,
                                                            final VehicleDetailTransformerImpl transformer,
                                                            final IMasterDataService masterDataService) {
        return new VehicleFavoriteDetailViewModelImpl(
                favoriteService, vehicleAlternativeService, viewedVehicleService,
                localizationService, vehicleDetailTrackingService, leasingService, aruc, vehicleApiService,
                userService, dealerRatingService, transformer, masterDataService);
    }

    // Bound by type alone with no qualifier. A second unqualified boolean binding in the same
    // graph would be a duplicate-binding error.
    @ActivityScope
    @Provides
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    // Activity-scoped, so the view model and any other consumer within the same scope receive one
    // shared tracking instance.
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(final Application application,
                                                                final IGtmService googleTagManagerService,
                                                                final INativeTrackingService trackingService,
                                                                final BranchService branchService,
                                                                final KruxService kruxService,
                                                                final IMasterDataService masterDataService,
                                                                final ITrackingService screenTrackingService,
                                                                final FacebookService facebookService) {
        return new VehicleDetailTrackingServiceImpl(application, googleTagManagerService, trackingService,
                branchService, kruxService, masterDataService, screenTrackingService, facebookService);
    }
}
