/*
 * Builds VehicleAlternativeViewModelImpl instances for Dagger from thirteen services. The
 * constructor or create only stores one Provider per dependency and resolves none of them. Each
 * get() call then asks every provider for a value, in field order, and passes the values by
 * position to newVehicleAlternativeViewModelImpl, which calls the view model constructor. Nothing
 * is cached here, so every get() returns a new view model; whether the services inside it are
 * shared depends on the providers passed in.
 */
package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph treat this class as the Provider of the view model,
 * so anything that injects the view model ends up calling get() below.
 */
public final class VehicleAlternativeViewModelImpl_Factory implements Factory<VehicleAlternativeViewModelImpl> {
  /**
   * The fields line up one to one with the view model constructor's parameters, in the same order.
   * get() relies on that order when it forwards the resolved values.
   */
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<VehicleDetailTransformer> transformerProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Only keeps references, so building the factory creates no service; a provider that fails does
   * so later, inside get().
   */
  public VehicleAlternativeViewModelImpl_Factory(Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<IUserService> userServiceProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<VehicleDetailTransformer> transformerProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.transformerProvider = transformerProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public VehicleAlternativeViewModelImpl get() {
    // Every provider is called on every invocation, so a provider that creates new objects yields
    // new services for each view model. If any provider throws, no view model is built. A null
    // value is passed on unchecked.
    return newVehicleAlternativeViewModelImpl(favoriteServiceProvider.get(), viewedVehicleServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), appRatingUseCaseProvider.get(), alternativeServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), vehicleApiServiceProvider.get(), masterDataServiceProvider.get(), transformerProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same thirteen providers in the same order.
   */
  public static VehicleAlternativeViewModelImpl_Factory create(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<IUserService> userServiceProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<VehicleDetailTransformer> transformerProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleAlternativeViewModelImpl_Factory(favoriteServiceProvider, viewedVehicleServiceProvider, userServiceProvider, dealerRatingServiceProvider, appRatingUseCaseProvider, alternativeServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, vehicleApiServiceProvider, masterDataServiceProvider, transformerProvider, facebookServiceProvider);
  }

  /**
   * Builds the view model from services that are already resolved, bypassing the providers. It
   * applies no null check to its arguments.
   */
  public static VehicleAlternativeViewModelImpl newVehicleAlternativeViewModelImpl(
      IVehicleFavoriteService favoriteService, IViewedVehicleService viewedVehicleService,
      IUserService userService, DealerRatingService dealerRatingService,
      AppRatingUseCase appRatingUseCase, IVehicleAlternativeService alternativeService,
      ILocalizationService localizationService, VehicleDetailTrackingService trackingService,
      ILeasingService leasingService, IVehicleApiService vehicleApiService,
      IMasterDataService masterDataService, VehicleDetailTransformer transformer,
      FacebookService facebookService) {
    return new VehicleAlternativeViewModelImpl(favoriteService, viewedVehicleService, userService, dealerRatingService, appRatingUseCase, alternativeService, localizationService, trackingService, leasingService, vehicleApiService, masterDataService, transformer, facebookService);
  }
}
