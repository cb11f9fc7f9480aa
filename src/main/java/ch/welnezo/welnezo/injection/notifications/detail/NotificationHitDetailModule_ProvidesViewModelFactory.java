/*
 * Produces the NotificationHitDetailViewModel binding by forwarding to
 * NotificationHitDetailModule.providesViewModel. It keeps the module plus thirteen providers, one
 * per parameter of that method. Its get method resolves all of them and hands the values to
 * proxyProvidesViewModel, which calls the module and rejects a null result. In a component that
 * installs the module, the tracking service provider is the one for the module's own
 * VehicleDetailTrackingService binding, so the two factories work together there. This factory
 * stores no result, so each get builds a new view model.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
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

public final class NotificationHitDetailModule_ProvidesViewModelFactory implements Factory<NotificationHitDetailViewModel> {
  /**
   * Receiver for providesViewModel, held so that the same module instance serves every get call.
   */
  private final NotificationHitDetailModule module;

  /**
   * The provider fields follow the parameter order of providesViewModel, not the constructor order
   * of NotificationHitDetailViewModelImpl. So hitService comes first and favoriteService sixth.
   */
  private final Provider<NotificationHitService> hitServiceProvider;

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

  /**
   * Typed on the concrete VehicleDetailTransformerImpl to match the module parameter, so the
   * component needs a binding for that class itself rather than for an interface.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Only stores references; no provider is queried here, so building the factory creates none of
   * the thirteen dependencies.
   */
  public NotificationHitDetailModule_ProvidesViewModelFactory(
      NotificationHitDetailModule module, Provider<NotificationHitService> hitServiceProvider,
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
    this.hitServiceProvider = hitServiceProvider;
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

  @Override
  public NotificationHitDetailViewModel get() {
    // Provider values are fetched left to right, in module-parameter order, on each call. Whether
    // a given provider returns a shared or a new instance depends on how that provider was built.
    // The view model itself is always new, because providesViewModel calls its constructor every
    // time.
    return proxyProvidesViewModel(module, hitServiceProvider.get(), alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Static creation path with the same arguments, in the same order, as the constructor.
   */
  public static NotificationHitDetailModule_ProvidesViewModelFactory create(
      NotificationHitDetailModule module, Provider<NotificationHitService> hitServiceProvider,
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
    return new NotificationHitDetailModule_ProvidesViewModelFactory(module, hitServiceProvider, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, transformerProvider, masterDataServiceProvider);
  }

  /**
   * Static, so callers holding already-resolved values can invoke the module method without a
   * factory instance.
   */
  public static NotificationHitDetailViewModel proxyProvidesViewModel(
      NotificationHitDetailModule instance, NotificationHitService hitService,
      IVehicleAlternativeService alternativeService,
      IViewedVehicleService vehicleViewedService, ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService,
      IVehicleFavoriteService favoriteService, ILeasingService leasingService,
      AppRatingUseCase appRatingUseCase, IVehicleApiService vehicleApiService,
      IUserService userService, DealerRatingService dealerRatingService,
      VehicleDetailTransformerImpl transformer, IMasterDataService masterDataService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providesViewModel returns null, since the binding is not declared @Nullable. Arguments go in
    // module-parameter order, and the module then moves favoriteService to second place for the
    // constructor.
    return Preconditions.checkNotNull(instance.providesViewModel(hitService, alternativeService, vehicleViewedService, localizationService, trackingService, favoriteService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
