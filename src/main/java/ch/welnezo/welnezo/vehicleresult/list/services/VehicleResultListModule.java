/*
 * Dagger module that wires the search result list screen: it builds the list view model, its
 * tracking service, a GPS tracker and a vehicle API service. Each provider is marked
 * @ActivityScope, so a component of that scope hands out one instance of each per component. The
 * view model provider receives the tracking service, tracker and API service bound here, so the
 * view model shares them with any other consumer in the same activity. Every other parameter must
 * be bound by the parent component or by the included TopVehicleModule.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.list.models.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.models.VehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformerImpl;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Including TopVehicleModule adds its bindings to any component that lists this module, so that
 * component does not need to list it separately.
 */
@Module(includes = {TopVehicleModule.class})
public class VehicleResultListModule {

    // Because this method is @ActivityScope, the component calls it once and reuses the result.
    // Every injection point in one activity therefore sees the same view model and the same state.
    @Provides
    @ActivityScope
    public IVehicleResultListViewModel providesResultListViewModel(Application context, IVehicleResultService searchResultService,
                                                            GetSearchJobUsecase getSearchJobUsecase,
                                                            AddSearchJobUsecase addSearchJobUsecase,
                                                            DeleteSearchJobUsecase deleteSearchJobUsecase,
                                                            IViewedVehicleService viewedVehicleService,
                                                            AppRatingUseCase appRatingUseCase,
                                                            ILocalizationService localizationService,
                                                            IVehicleResultListTrackingService trackingService,
                                                            GpsTracker gpsTracker,
                                                            IVehicleFavoriteService favoriteService,
                                                            IVehicleApiService apiService,
                                                            TopVehicleService topVehicleService,
                                                            TopVehicleTransformer topVehicleTransformer,
                                                            IAatKitService aatKitService,
                                                            IMasterDataService masterDataService) {
        // The list transformer is created here rather than injected, so each view model gets its
        // own transformer built around the injected top-vehicle transformer.
        VehicleResultListTransformerImpl transformer = new VehicleResultListTransformerImpl(topVehicleTransformer);
        // The argument order must match the view model constructor. The list transformer goes
        // between topVehicleService and aatKitService, in place of the topVehicleTransformer
        // parameter, which is consumed only by the list transformer.
        return new VehicleResultListViewModel(context, searchResultService, getSearchJobUsecase, addSearchJobUsecase,
                deleteSearchJobUsecase,
                viewedVehicleService, appRatingUseCase, localizationService, trackingService, gpsTracker, favoriteService, apiService, topVehicleService,
                transformer, aatKitService, masterDataService);
    }

    // The tracking service built here is the scoped instance that providesResultListViewModel
    // receives as its trackingService argument.
    @Provides
    @ActivityScope
    public IVehicleResultListTrackingService providesTrackingService(Application context,
                                                              IMasterDataService masterDataService,
                                                              IGtmService analyticsService,
                                                              INativeTrackingService nativeTrackingService,
                                                              KruxService kruxService,
                                                              IVehicleResultService vehicleResultService,
                                                              TopVehicleService topVehicleService,
                                                              IUserService userService,
                                                              FacebookService facebookService) {
        // Arguments follow the method's parameter order. Adding a dependency means changing this
        // method, the tracking service constructor and the matching factory class together.
        return new VehicleResultListTrackingService(context, masterDataService, analyticsService, nativeTrackingService, kruxService, vehicleResultService, topVehicleService, userService, facebookService);
    }

    // One GpsTracker per activity scope, built from the Application rather than an Activity, so
    // the tracker is never handed a reference to the activity.
    @Provides
    @ActivityScope
    public GpsTracker providesGpsTracker(Application context) {
        return new GpsTracker(context);
    }

    // Binds the IVehicleApiService interface to VehicleApiService, built from the Retrofit
    // instance and localization service the graph supplies. It is scoped, so the view model and
    // any other consumer in the activity share one instance.
    @Provides
    @ActivityScope
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleApiService(retrofit, localizationService);
    }
}
