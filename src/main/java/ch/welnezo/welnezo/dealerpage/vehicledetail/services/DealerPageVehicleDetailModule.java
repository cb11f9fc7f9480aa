/*
 * Dagger module that supplies activity-scoped objects for a dealer page vehicle detail screen: the
 * big-image flag passed at construction, the view model, a tracking service and a logo
 * transformer. It brings in VehicleModule's bindings through includes. Each provider method calls
 * one implementation constructor with the dependencies Dagger resolves for its parameters. The
 * view model provider takes a VehicleDetailTrackingService, which this same module provides, so
 * the tracking binding here feeds the view model when both come from the same graph.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModel;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModelImpl;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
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
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

/**
 * Listing VehicleModule in includes makes its bindings available to any component that installs
 * this module, without installing VehicleModule separately.
 */
@dagger.Module(includes = {VehicleModule.class})
public class DealerPageVehicleDetailModule {

    // Fixed for the lifetime of the module instance; because the module has no no-argument
    // constructor, Dagger cannot create it itself and the component builder must be handed an
    // explicit instance carrying this value.
    private final boolean mBigImage;

    public DealerPageVehicleDetailModule(boolean bigImage) {
        mBigImage = bigImage;
    }

    // Exposes the constructor flag as a plain boolean binding, so any class in the graph that
    // injects an unqualified boolean receives this value; a second unqualified boolean binding in
    // the same component would be a duplicate binding.
    @ActivityScope
    @Provides
    public boolean isBigImage() {
        return mBigImage;
    }

    // The parameters arrive in one order but the constructor takes them in another, with
    // favoriteService second, vehicleViewedService third and localizationService sixth, so keep
    // the mapping aligned with the constructor signature when editing either side.
    @ActivityScope
    @Provides
    public DealerVehicleDetailViewModel providesViewModel(
            IDealerPageVehicleService vehicleService,
            IViewedVehicleService vehicleViewedService,
            ILocalizationService localizationService,
            VehicleDetailTrackingService trackingService,
            ILeasingService leasingService,
            IVehicleFavoriteService favoriteService,
            AppRatingUseCase appRatingUseCase,
            IVehicleApiService vehicleApiService,
            IUserService userService,
            DealerRatingService dealerRatingService,
            VehicleDetailWithoutSimilarVehiclesImpl transformer,
            IMasterDataService masterDataService) {

        return new DealerVehicleDetailViewModelImpl(vehicleService,
                favoriteService,
                vehicleViewedService,
                leasingService,
                appRatingUseCase,
                localizationService,
                trackingService,
                vehicleApiService,
                userService,
                dealerRatingService,
                transformer,
                masterDataService);
    }


    // Builds the tracking implementation from the Application plus seven tracking-related
    // services, passed in the same order they are received.
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(
            Application application,
            IGtmService gtmService,
            INativeTrackingService nativeTrackingService,
            BranchService branchService,
            KruxService kruxService,
            IMasterDataService masterDataService,
            ITrackingService trackingService,
            FacebookService facebookService) {

        return new VehicleDetailTrackingServiceImpl(
                application,
                gtmService,
                nativeTrackingService,
                branchService,
                kruxService,
                masterDataService,
                trackingService,
                facebookService);
    }

    @ActivityScope
    @Provides
    public DetailQualiLogoTransformer providesTransformer(TranslationBlockUiModelTransformerImpl translationBlockTransformer, ILocalizationService localizationService) {
        return new DetailQualiLogoTransformerImpl(translationBlockTransformer, localizationService);
    }
}
