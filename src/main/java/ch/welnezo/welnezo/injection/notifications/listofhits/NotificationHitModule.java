/*
 * Declares how the notification hit screen builds its own objects. Each method constructs one
 * implementation from the dependencies it is given and returns it behind its interface. The
 * methods are linked through their parameters: the vehicle API service feeds the transformer, and
 * the tracking service feeds both the transformer and the view model. All four methods carry
 * ActivityScope, so a component using this module keeps one instance of each.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModelImpl;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Has no fields or constructor arguments, which is why the component builder can create a default
 * instance with new when none is supplied.
 */
@dagger.Module
public class NotificationHitModule {

    /**
     * Returns a new NotificationHitViewModelImpl on every call; any reuse comes from the scope.
     * The arguments are forwarded in the same order they arrive, so reordering the parameters
     * means changing the constructor call to match.
     */
    @Provides
    @ActivityScope
    public NotificationHitViewModel providesViewModel(NotificationHitService notificationHitService,
                                             NotificationHitTrackingService trackingService,
                                             CountSearchJobUseCase countSearchJobUseCase,
                                             IVehicleFavoriteService favoriteService,
                                             ILocalizationService localizationService, NotificationHitTransformer
                                             transformer, NotificationUseCase notificationUseCase) {
        return new NotificationHitViewModelImpl(notificationHitService,
                trackingService, countSearchJobUseCase, favoriteService, localizationService, transformer, notificationUseCase);
    }

    /**
     * The tracking service passed here is the same scoped instance that the view model receives.
     * The vehicle API service is the one this module builds from Retrofit.
     */
    @Provides
    @ActivityScope
    public NotificationHitTransformer providesTransformer(NotificationHitTrackingService trackingService,
                                                 IVehicleFavoriteService favoriteService,
                                                 IViewedVehicleService viewedVehicleService,
                                                 ILocalizationService localizationService,
                                                 IVehicleApiService vehicleApiService) {
        return new NotificationHitTransformerImpl(trackingService, favoriteService, viewedVehicleService,
                localizationService, vehicleApiService);
    }

    /**
     * Wraps its four parameters in a NotificationHitTrackingServiceImpl. Both the transformer and
     * the view model depend on this binding, so it must be available before either of them is
     * built.
     */
    @Provides
    @ActivityScope
    public NotificationHitTrackingService providesTrackingService(Application application,
                                                                  IGtmService googleTagManagerService,
                                                                  MasterDataUsecase masterDataUsecase,
                                                                  FacebookService facebookService) {
        return new NotificationHitTrackingServiceImpl(application,
                googleTagManagerService, masterDataUsecase, facebookService);
    }

    /**
     * The only method here that takes the network client directly. The result is a
     * VehicleApiService built on the Retrofit instance the injector provides.
     */
    @Provides
    @ActivityScope
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit) {
        return new VehicleApiService(retrofit);
    }

}
