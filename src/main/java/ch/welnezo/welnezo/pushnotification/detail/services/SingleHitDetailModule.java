/*
 * Dagger module that builds the per-activity object graph for the single-hit detail screen, which
 * is opened for one vehicle id. The id is fixed when the module is constructed and is handed to
 * the view model. The component resolves the other fifteen view-model arguments from its bindings,
 * including the tracking, leasing and vehicle API services that this module also provides. Every
 * binding here carries ActivityScope, so a component with that scope reuses one instance of each
 * for the life of the activity.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IAbTestingService;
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
import ch.welnezo.welnezo.shared.vehicle.services.LeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SingleHitDetailModule {

    /**
     * Vehicle shown on the screen. Because the module takes a constructor argument, Dagger cannot
     * create it, and the caller must pass a module instance when building the component.
     */
    private final int mVehicleId;

    public SingleHitDetailModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    @Provides
    @ActivityScope
    public SingleHitDetailViewModel providesViewModel(NotificationHitService notificationHitService,
                                   CountSearchJobUseCase countSearchJobUsecase,
                                   IVehicleAlternativeService vehicleAlternativeService,
                                   IVehicleFavoriteService vehicleFavoriteService,
                                   ILeasingService leasingService,
                                   IViewedVehicleService viewedVehicleService,
                                   AppRatingUseCase appRatingUseCase,
                                   IAbTestingService abTestingService,
                                   SingleHitDetailTrackingService trackingService,
                                   ILocalizationService localizationService,
                                   IVehicleApiService vehicleApiService,
                                   IUserService userService,
                                   DealerRatingService dealerRatingService,
                                   VehicleDetailTransformerImpl vehicleDetailTransformerImpl,
                                   IMasterDataService masterDataService) {

        // The id comes first, ahead of the injected services, to match
        // SingleHitDetailViewModelImpl's constructor order. Every call builds a new object, so any
        // sharing relies on the scope annotation.
        return new SingleHitDetailViewModelImpl(mVehicleId, notificationHitService, countSearchJobUsecase,
                vehicleAlternativeService, vehicleFavoriteService, leasingService, viewedVehicleService,
                appRatingUseCase, abTestingService, trackingService, localizationService,
                vehicleApiService, userService, dealerRatingService, vehicleDetailTransformerImpl, masterDataService);
    }

    @Provides
    @ActivityScope
    public SingleHitDetailTrackingService providesTrackingService(Application mApplication,
                                                                  IGtmService mGtmService,
                                                                  INativeTrackingService mNativeTrackingService,
                                                                  BranchService mBranchService,
                                                                  KruxService mKruxService,
                                                                  IMasterDataService mMasterDataService,
                                                                  ITrackingService mTrackingService,
                                                                  FacebookService mFacebookService) {
        // Bundles the application and seven tracking-related services into one screen-specific
        // tracking service, which the view model receives as its trackingService argument.
        return new SingleHitDetailTrackingServiceImpl(mApplication, mGtmService, mNativeTrackingService, mBranchService,
                mKruxService, mMasterDataService, mTrackingService, mFacebookService);
    }

    @Provides
    @ActivityScope
    public ILeasingService providesLeasingService(Retrofit retrofit, ILocalizationService localizationService) {
        // Creates a second VehicleApiService, separate from the one that providesVehicleApiService
        // returns. The leasing service and the view model therefore each hold their own API client
        // over the same Retrofit and localization service.
        VehicleApiService vehicleApiService = new VehicleApiService(retrofit, localizationService);
        // A new LeasingStore is made for each provision. Under activity scope, the leasing service
        // and its store live as long as the activity's component.
        LeasingStore leasingStore = new LeasingStore();
        return new LeasingService(vehicleApiService, leasingStore);
    }

    @Provides
    @ActivityScope
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        // This is the instance injected wherever IVehicleApiService is requested, not the one
        // built inside providesLeasingService.
        return new VehicleApiService(retrofit, localizationService);
    }

    @Provides
    @ActivityScope
    public boolean isBigImageSize() {
        return true;
    }
}
