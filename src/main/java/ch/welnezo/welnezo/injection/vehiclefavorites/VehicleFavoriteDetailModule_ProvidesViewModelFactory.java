/*
 * Creates the VehicleFavoriteDetailViewModel by resolving twelve providers and passing their
 * values, with a VehicleFavoriteDetailModule, to that module's providesViewModel method. The
 * inputs cover vehicle alternatives, viewed vehicles, localization, tracking, favorites, leasing,
 * app rating, the vehicle API, the user, dealer ratings, a detail transformer and master data.
 * Instances come from the constructor or the static create method. Each get() resolves every
 * provider and routes through proxyProvidesViewModel, which turns a null view model into an
 * exception. Nothing is cached here, so each get() asks the module again.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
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
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteDetailModule_ProvidesViewModelFactory implements Factory<VehicleFavoriteDetailViewModel> {
  /**
   * The module that builds the view model. A null module is not caught here and fails only when
   * get() calls providesViewModel.
   */
  private final VehicleFavoriteDetailModule module;

  /**
   * Each provider field below is final and set once in the constructor, and each is read only
   * inside get().
   */
  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Supplies the same VehicleDetailTrackingService type that the tracking-service factory in this
   * package produces. Which instance arrives depends on how this provider was wired.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Typed to the concrete VehicleDetailTransformerImpl rather than an interface, so whatever is
   * bound for that class is what providesViewModel receives.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Only stores the module and the twelve providers. None of them is called yet, so constructing
   * the factory does not touch any service.
   */
  public VehicleFavoriteDetailModule_ProvidesViewModelFactory(VehicleFavoriteDetailModule module,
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
   * Calls each provider's get() once, left to right in the order of proxyProvidesViewModel's
   * parameters, from the alternative service to the master data service. If a provider throws, the
   * later ones are never resolved and the module is not called.
   */
  @Override
  public VehicleFavoriteDetailViewModel get() {
    return proxyProvidesViewModel(module, alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical arguments in identical order.
   */
  public static VehicleFavoriteDetailModule_ProvidesViewModelFactory create(
      VehicleFavoriteDetailModule module,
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
    return new VehicleFavoriteDetailModule_ProvidesViewModelFactory(module, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, transformerProvider, masterDataServiceProvider);
  }

  /**
   * Lets callers that already hold all twelve dependencies build the view model without providers,
   * still applying the non-null rule.
   */
  public static VehicleFavoriteDetailViewModel proxyProvidesViewModel(
      VehicleFavoriteDetailModule instance, IVehicleAlternativeService alternativeService,
      IViewedVehicleService vehicleViewedService, ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService, IVehicleFavoriteService favoriteService,
      ILeasingService leasingService, AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, VehicleDetailTransformerImpl transformer,
      IMasterDataService masterDataService) {
    // checkNotNull throws a NullPointerException with this message if providesViewModel returns
    // null; otherwise the view model is returned unchanged.
    return Preconditions.checkNotNull(instance.providesViewModel(alternativeService, vehicleViewedService, localizationService, trackingService, favoriteService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
