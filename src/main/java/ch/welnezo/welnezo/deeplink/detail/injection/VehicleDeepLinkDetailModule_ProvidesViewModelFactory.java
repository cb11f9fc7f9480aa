/*
 * Builds the VehicleDeepLinkDetailViewModel for the vehicle deep-link detail screen as a Dagger
 * Factory. The constructor, or the equivalent static create, stores the module and thirteen
 * providers without resolving any of them. Each get() then resolves all thirteen and passes them
 * to the static proxy, which calls the module's providesViewModel and rejects a null result. The
 * tracking dependency is a VehicleDetailTrackingService, the same type that
 * VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory produces from this module.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailModule_ProvidesViewModelFactory implements Factory<VehicleDeepLinkDetailViewModel> {
  /**
   * Module that owns providesViewModel; the same instance serves every get() of this factory.
   */
  private final VehicleDeepLinkDetailModule module;

  private final Provider<IVehicleDeepLinkDetailService> serviceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Typed to the concrete VehicleDetailTransformerImpl rather than an interface, so the view model
   * receives exactly that implementation class.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * Only stores references and resolves no provider, so a provider that fails only shows up once
   * get() runs.
   */
  public VehicleDeepLinkDetailModule_ProvidesViewModelFactory(
      VehicleDeepLinkDetailModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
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
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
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
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Each call resolves all thirteen providers in declaration order and invokes the module once.
   * Two calls therefore give two module invocations and possibly two view models, unless scoping
   * is applied around this factory.
   */
  @Override
  public VehicleDeepLinkDetailViewModel get() {
    return proxyProvidesViewModel(module, serviceProvider.get(), alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), masterDataServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen arguments in the same order.
   */
  public static VehicleDeepLinkDetailModule_ProvidesViewModelFactory create(
      VehicleDeepLinkDetailModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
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
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    return new VehicleDeepLinkDetailModule_ProvidesViewModelFactory(module, serviceProvider, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, masterDataServiceProvider, transformerProvider);
  }

  /**
   * Passes its arguments by position to providesViewModel, with the app rating use case arriving
   * as aruc, so this order must follow the module method's parameter order exactly. A null from
   * the module makes Preconditions.checkNotNull throw a NullPointerException with the message
   * shown, so the view model handed out is never null.
   */
  public static VehicleDeepLinkDetailViewModel proxyProvidesViewModel(
      VehicleDeepLinkDetailModule instance, IVehicleDeepLinkDetailService service,
      IVehicleAlternativeService alternativeService, IViewedVehicleService vehicleViewedService,
      ILocalizationService localizationService, VehicleDetailTrackingService trackingService,
      IVehicleFavoriteService favoriteService, ILeasingService leasingService,
      AppRatingUseCase aruc, IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, IMasterDataService masterDataService,
      VehicleDetailTransformerImpl transformer) {
    return Preconditions.checkNotNull(instance.providesViewModel(service, alternativeService, vehicleViewedService, localizationService, trackingService, favoriteService, leasingService, aruc, vehicleApiService, userService, dealerRatingService, masterDataService, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
