/*
 * Dagger factory for the SingleHitDetailViewModel binding, the largest provision in
 * SingleHitDetailModule. It keeps the module and fifteen providers, one for each parameter of
 * providesViewModel. get resolves them all and forwards the values through the static proxy, which
 * calls the module and rejects a null result. The module adds its own stored vehicle id as the
 * first constructor argument, so the id never passes through this factory and only the module
 * instance decides which vehicle the view model shows.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IAbTestingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleHitDetailModule_ProvidesViewModelFactory implements Factory<SingleHitDetailViewModel> {
  /**
   * Module whose providesViewModel adds the vehicle id and builds the view model.
   */
  private final SingleHitDetailModule module;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<CountSearchJobUseCase> countSearchJobUsecaseProvider;

  /**
   * Field names here differ from the module's parameter names. For example,
   * alternativeServiceProvider feeds vehicleAlternativeService and transformerProvider feeds
   * vehicleDetailTransformerImpl; values are matched by position only.
   */
  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * With this module's bindings, the leasing service that arrives here owns its own
   * VehicleApiService, separate from the one supplied by vehicleApiServiceProvider.
   */
  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IAbTestingService> abTestingServiceProvider;

  /**
   * Requests the screen-specific tracking type rather than ITrackingService, so in a component
   * using this module it is satisfied by providesTrackingService.
   */
  private final Provider<SingleHitDetailTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Requests the concrete VehicleDetailTransformerImpl class, so the graph needs a binding for
   * that exact type rather than for an interface.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building the factory
   * stays cheap even though the graph behind it is large.
   */
  public SingleHitDetailModule_ProvidesViewModelFactory(SingleHitDetailModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUsecaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IAbTestingService> abTestingServiceProvider,
      Provider<SingleHitDetailTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.countSearchJobUsecaseProvider = countSearchJobUsecaseProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.transformerProvider = transformerProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public SingleHitDetailViewModel get() {
    // Reads all fifteen providers in the exact order of providesViewModel's parameters, from the
    // notification hit service to the master data service. Every call builds a new
    // SingleHitDetailViewModelImpl, so having one view model per activity depends on the scoping
    // the component wraps around this factory.
    return proxyProvidesViewModel(module, notificationHitServiceProvider.get(), countSearchJobUsecaseProvider.get(), alternativeServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), viewedVehicleServiceProvider.get(), appRatingUseCaseProvider.get(), abTestingServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesViewModelFactory create(SingleHitDetailModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUsecaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IAbTestingService> abTestingServiceProvider,
      Provider<SingleHitDetailTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    // Static wrapper around the constructor with the same argument order, so the component can
    // obtain the factory without naming the constructor.
    return new SingleHitDetailModule_ProvidesViewModelFactory(module, notificationHitServiceProvider, countSearchJobUsecaseProvider, alternativeServiceProvider, favoriteServiceProvider, leasingServiceProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, abTestingServiceProvider, trackingServiceProvider, localizationServiceProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, transformerProvider, masterDataServiceProvider);
  }

  public static SingleHitDetailViewModel proxyProvidesViewModel(SingleHitDetailModule instance,
      NotificationHitService notificationHitService, CountSearchJobUseCase countSearchJobUsecase,
      IVehicleAlternativeService vehicleAlternativeService,
      IVehicleFavoriteService vehicleFavoriteService, ILeasingService leasingService,
      IViewedVehicleService viewedVehicleService, AppRatingUseCase appRatingUseCase,
      IAbTestingService abTestingService, SingleHitDetailTrackingService trackingService,
      ILocalizationService localizationService, IVehicleApiService vehicleApiService,
      IUserService userService, DealerRatingService dealerRatingService,
      VehicleDetailTransformerImpl transformer, IMasterDataService masterDataService) {
    // The proxy takes resolved values, so a caller can supply instances directly. A null from
    // providesViewModel would raise a NullPointerException with this message, though the module as
    // shown always returns a new object.
    return Preconditions.checkNotNull(instance.providesViewModel(notificationHitService, countSearchJobUsecase, vehicleAlternativeService, vehicleFavoriteService, leasingService, viewedVehicleService, appRatingUseCase, abTestingService, trackingService, localizationService, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
