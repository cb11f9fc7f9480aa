/*
 * Produces the TopVehicleDetailViewModel by calling the module's providesViewModel with thirteen
 * dependencies. Each dependency is held behind its own Provider, so none is resolved until get()
 * runs. Each get() call resolves all providers afresh and runs the module method again, and a null
 * result is rejected. create is a static way to build the factory. proxyProvidesViewModel performs
 * the same module call for callers that already hold the resolved dependencies. The module then
 * reorders the arguments and prepends its captured vehicle ids before constructing the view model
 * implementation.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleDetailModule_ProvidesViewModelFactory implements Factory<TopVehicleDetailViewModel> {
  /**
   * This is the module instance whose providesViewModel is called. It also supplies the vehicle id
   * list that is not among the provider arguments.
   */
  private final TopVehicleDetailModule module;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  /**
   * This supplies the third argument, named viewedVehicleService in the module method, despite the
   * different field name.
   */
  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * This is resolved through the module's providesTrackingService binding, so obtaining it builds,
   * or reuses under scope, the tracking service before the view model exists.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * The requested key is the concrete VehicleDetailTransformerImpl class, so a binding for an
   * interface type would not satisfy it.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * Master data is requested here and also by the tracking service binding. Whether both get the
   * same instance depends on how that type is scoped.
   */
  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * The providers are only stored here; no dependency is resolved while the factory is
   * constructed.
   */
  public TopVehicleDetailModule_ProvidesViewModelFactory(
      TopVehicleDetailModule module,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.transformerProvider = transformerProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  /**
   * The provider calls follow providesViewModel's parameter order, not the view model
   * constructor's. Arguments are evaluated left to right, so the tracking service is resolved
   * fifth, after localization.
   */
  @Override
  public TopVehicleDetailViewModel get() {
    // A null view model from the module raises a NullPointerException with the quoted message
    // rather than propagating.
    return Preconditions.checkNotNull(
        module.providesViewModel(
            topVehicleServiceProvider.get(),
            alternativeServiceProvider.get(),
            vehicleViewedServiceProvider.get(),
            localizationServiceProvider.get(),
            trackingServiceProvider.get(),
            favoriteServiceProvider.get(),
            leasingServiceProvider.get(),
            appRatingUseCaseProvider.get(),
            vehicleApiServiceProvider.get(),
            userServiceProvider.get(),
            dealerRatingServiceProvider.get(),
            transformerProvider.get(),
            masterDataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as the constructor. It exists so callers can build the factory without naming
   * the constructor.
   */
  public static TopVehicleDetailModule_ProvidesViewModelFactory create(
      TopVehicleDetailModule module,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new TopVehicleDetailModule_ProvidesViewModelFactory(
        module,
        topVehicleServiceProvider,
        alternativeServiceProvider,
        vehicleViewedServiceProvider,
        localizationServiceProvider,
        trackingServiceProvider,
        favoriteServiceProvider,
        leasingServiceProvider,
        appRatingUseCaseProvider,
        vehicleApiServiceProvider,
        userServiceProvider,
        dealerRatingServiceProvider,
        transformerProvider,
        masterDataServiceProvider);
  }

  /** Proxies {@link TopVehicleDetailModule#providesViewModel(TopVehicleService, IVehicleAlternativeService, IViewedVehicleService, ILocalizationService, VehicleDetailTrackingService, IVehicleFavoriteService, ILeasingService, AppRatingUseCase, IVehicleApiService, IUserService, DealerRatingService, VehicleDetailTransformerImpl, IMasterDataService)}. */
  public static TopVehicleDetailViewModel proxyProvidesViewModel(
      TopVehicleDetailModule instance,
      TopVehicleService topVehicleService,
      IVehicleAlternativeService alternativeService,
      IViewedVehicleService viewedVehicleService,
      ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService,
      IVehicleFavoriteService favoriteService,
      ILeasingService leasingService,
      AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService,
      IUserService userService,
      DealerRatingService dealerRatingService,
      VehicleDetailTransformerImpl transformer,
      IMasterDataService masterDataService) {
    // This bypasses all providers: the caller passes resolved instances in the module's parameter
    // order, and the non-null check still applies.
    return Preconditions.checkNotNull(
        instance.providesViewModel(
            topVehicleService,
            alternativeService,
            viewedVehicleService,
            localizationService,
            trackingService,
            favoriteService,
            leasingService,
            appRatingUseCase,
            vehicleApiService,
            userService,
            dealerRatingService,
            transformer,
            masterDataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
