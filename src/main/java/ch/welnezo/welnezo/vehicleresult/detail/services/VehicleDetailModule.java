/*
 * Dagger module for the result detail screen that also pulls in VehicleModule's bindings. It
 * carries the big image flag chosen when the activity builds its component and binds it as a plain
 * boolean. It also constructs the screen's view model, its tracking service and the quali logo
 * transformer from services the rest of the graph supplies. Each provider is marked
 * @ActivityScope, which ties its instance to the component built for the activity.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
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
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModelImpl;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Provides;

@dagger.Module(includes = VehicleModule.class)
public class VehicleDetailModule {
    /**
     * Set once in the constructor from the activity's extra.bigImage extra and never changed
     * afterwards.
     */
    private final boolean mIsBigImage;

    public VehicleDetailModule(boolean isBigPicture) {
        mIsBigImage = isBigPicture;
    }

    /**
     * This binds an unqualified boolean, so any boolean dependency in this component graph
     * receives this flag.
     */
    @ActivityScope
    @Provides
    public boolean isBigImageSize() {
        return mIsBigImage;
    }

    /**
     * The view model is exposed only through its VehicleResultDetailViewModel interface. The
     * implementation's constructor takes the alternative service before the viewed-vehicle
     * service, so those two arguments are passed in a different order from the parameter list.
     */
    @Provides
    @ActivityScope
    public VehicleResultDetailViewModel providesSearchResultViewModel(IVehicleResultService searchResultService, IViewedVehicleService viewedVehicleService,
                                                               IVehicleAlternativeService alternativeService, ILocalizationService localizationService,
                                                               VehicleDetailTrackingService trackingService, ILeasingService leasingService, IVehicleFavoriteService favoriteService,
                                                               AppRatingUseCase aruc, IVehicleApiService vehicleApiService, IUserService userService,
                                                               DealerRatingService dealerRatingService, VehicleDetailTransformerImpl transformer,
                                                               IMasterDataService masterDataService) {
        return new VehicleResultDetailViewModelImpl(searchResultService, alternativeService, viewedVehicleService, localizationService, trackingService, leasingService, favoriteService, aruc, vehicleApiService, userService, dealerRatingService, transformer, masterDataService);
    }

    /**
     * Returns the result-specific VehicleResultDetailTrackingService under the shared
     * VehicleDetailTrackingService type, which is the type the view model provider above asks for.
     */
    @Provides
    @ActivityScope
    public VehicleDetailTrackingService providesTrackingService(Application application,
                                                  IGtmService tracking,
                                                  INativeTrackingService nativeTrackingService, BranchService branchService, KruxService kruxService, IMasterDataService masterDataService, FacebookService facebookService) {
        return new VehicleResultDetailTrackingService(application, tracking, nativeTrackingService,  branchService, kruxService, masterDataService, facebookService);
    }

    /**
     * Binds DetailQualiLogoTransformer to its implementation, built from the translation block
     * transformer and the localization service.
     */
    @Provides
    @ActivityScope
    public DetailQualiLogoTransformer providesTransformer(final TranslationBlockUiModelTransformerImpl translationBlockTransformer,
                                                   final ILocalizationService localizationService) {
        return new DetailQualiLogoTransformerImpl(translationBlockTransformer, localizationService);
    }
}
