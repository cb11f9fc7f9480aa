/*
 * Supplies the Dagger bindings for the notification hit detail screen: a view model, a vehicle
 * detail tracking service, and a boolean image-size flag that is fixed when the module is
 * constructed. Because the module includes VehicleModule, that module's bindings join any
 * component that installs this one. The view model provider takes a VehicleDetailTrackingService
 * parameter, which the component fills from the tracking-service provider below. With
 * @ActivityScope on all three bindings, each scoped component keeps one instance of each and
 * reuses it.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModelImpl;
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

import dagger.Module;
import dagger.Provides;

@Module(includes = VehicleModule.class)
public class NotificationHitDetailModule {

    /**
     * Set once in the constructor and returned unchanged by every call to providesUseBigImageFlag,
     * so the flag cannot change for the lifetime of this module instance.
     */
    private final boolean mBigImageSize;

    public NotificationHitDetailModule(boolean bigImageSize) {
        mBigImageSize = bigImageSize;
    }

    /**
     * Parameters arrive in this order, but the constructor call receives favoriteService second,
     * right after hitService. When adding or moving a dependency, place the constructor argument
     * by the constructor's signature, not by this parameter list.
     */
    @Provides
    @ActivityScope
    public NotificationHitDetailViewModel providesViewModel(NotificationHitService hitService, IVehicleAlternativeService alternativeService, IViewedVehicleService vehicleViewedService, ILocalizationService localizationService, VehicleDetailTrackingService trackingService, IVehicleFavoriteService favoriteService, ILeasingService leasingService, AppRatingUseCase appRatingUseCase, IVehicleApiService vehicleApiService, IUserService userService, DealerRatingService dealerRatingService, VehicleDetailTransformerImpl vehicleDetailTransformer, IMasterDataService masterDataService) {
        return new NotificationHitDetailViewModelImpl(hitService, favoriteService, alternativeService, vehicleViewedService, localizationService, trackingService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, vehicleDetailTransformer, masterDataService);
    }

    /**
     * Binds an unqualified boolean, so any injection point in the component asking for boolean or
     * Boolean receives the constructor value. A second unqualified boolean binding in the same
     * component would be a duplicate-binding error.
     */
    @Provides
    @ActivityScope
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    /**
     * Gathers the application and seven tracking-related services into one
     * VehicleDetailTrackingServiceImpl. The view model provider above receives this object through
     * its VehicleDetailTrackingService parameter.
     */
    @Provides
    @ActivityScope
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

}
