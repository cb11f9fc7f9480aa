/*
 * Assembles the IVehicleAlternativeViewModel for Dagger from twelve dependencies, each taken from
 * its own Provider. These are the alternative, viewed-vehicle, localization, tracking, leasing,
 * favorite, vehicle API, user, dealer-rating and master-data services, plus the app-rating use
 * case and the quali-logo transformer. The constructor and create() only store the providers.
 * get() resolves all twelve on each call and hands them to the static proxy, which calls
 * providesViewModel and rejects a null result.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclealternative.models.IVehicleAlternativeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternativeModule_ProvidesViewModelFactory implements Factory<IVehicleAlternativeViewModel> {
  private final AlternativeModule module;

  private final Provider<IVehicleAlternativeService> serviceProvider;

  /**
   * Feeds the proxy's viewedVehicleService parameter; the names differ, but the
   * IViewedVehicleService type ties them together.
   */
  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The tracking, leasing, vehicle API and transformer providers carry the same types that the
   * module's providesTrackingService, providesLeasingService, providesVehicleApiService and
   * providesTransformer return. The view model can therefore receive the module's own instances
   * when the component wires them that way.
   */
  private final Provider<IVehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<DetailQualiLogoTransformer> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Stores the module and all twelve providers without resolving any, so constructing the factory
   * creates no services.
   */
  public AlternativeModule_ProvidesViewModelFactory(AlternativeModule module,
      Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DetailQualiLogoTransformer> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.transformerProvider = transformerProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public IVehicleAlternativeViewModel get() {
    // Each provider's get() runs in argument order, serviceProvider first and
    // masterDataServiceProvider last. If one throws, the later ones are never resolved and
    // providesViewModel is not called. No instance is kept, so each call may build a new view
    // model unless the component caches it.
    return proxyProvidesViewModel(module, serviceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), favoriteServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get());
  }

  public static AlternativeModule_ProvidesViewModelFactory create(AlternativeModule module,
      Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<DetailQualiLogoTransformer> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    // Arguments are forwarded in the constructor's order, and because all twelve provider types
    // are distinct, a misplaced argument fails to compile.
    return new AlternativeModule_ProvidesViewModelFactory(module, serviceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, favoriteServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, transformerProvider, masterDataServiceProvider);
  }

  public static IVehicleAlternativeViewModel proxyProvidesViewModel(AlternativeModule instance,
      IVehicleAlternativeService vehicleAlternativeService,
      IViewedVehicleService viewedVehicleService, ILocalizationService localizationService,
      IVehicleDetailTrackingService trackingService, ILeasingService leasingService,
      IVehicleFavoriteService favoriteService, AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, DetailQualiLogoTransformer transformer,
      IMasterDataService masterDataService) {
    // Passes all twelve arguments unchanged to providesViewModel; a null view model becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesViewModel(vehicleAlternativeService, viewedVehicleService, localizationService, trackingService, leasingService, favoriteService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
