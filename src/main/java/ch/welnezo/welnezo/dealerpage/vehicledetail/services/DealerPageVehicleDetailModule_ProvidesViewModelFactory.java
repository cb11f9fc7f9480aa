/*
 * Dagger factory for the dealer vehicle detail view model. It holds the module and twelve
 * dependency providers, and on get it resolves all twelve and passes them through a static proxy
 * to the module's providesViewModel, which builds the implementation. The result is null-checked
 * before it is returned. One dependency is the VehicleDetailTrackingService that the same module
 * provides. Construction resolves nothing; all the work happens in get.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModel;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holding one provider per parameter, rather than instances, lets each dependency be resolved
 * lazily, with its own scoping, at the moment get runs.
 */
public final class DealerPageVehicleDetailModule_ProvidesViewModelFactory implements Factory<DealerVehicleDetailViewModel> {
  private final DealerPageVehicleDetailModule module;

  private final Provider<IDealerPageVehicleService> vehicleServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Typed to the concrete VehicleDetailWithoutSimilarVehiclesImpl class rather than an interface,
   * so that class itself must be obtainable from the graph.
   */
  private final Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Arguments must line up with the module method's parameters; the constructor only stores them
   * and performs no null checks on the providers.
   */
  public DealerPageVehicleDetailModule_ProvidesViewModelFactory(
      DealerPageVehicleDetailModule module,
      Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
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

  /**
   * Resolves all twelve providers in order before calling the module method, so a failure in any
   * one of them means no view model is built; because each get makes twelve calls, repeated gets
   * also repeat every unscoped dependency lookup.
   */
  @Override
  public DealerVehicleDetailViewModel get() {
    return proxyProvidesViewModel(module, vehicleServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), favoriteServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same thirteen arguments in the same order,
   * returning a new factory on each call.
   */
  public static DealerPageVehicleDetailModule_ProvidesViewModelFactory create(
      DealerPageVehicleDetailModule module,
      Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new DealerPageVehicleDetailModule_ProvidesViewModelFactory(module, vehicleServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, favoriteServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, transformerProvider, masterDataServiceProvider);
  }

  /**
   * The second parameter is named viewedVehicleService here and vehicleViewedService in the
   * module; only position matters, so the value passed second is the viewed-vehicle service, which
   * the module then moves to third place for the constructor.
   */
  public static DealerVehicleDetailViewModel proxyProvidesViewModel(
      DealerPageVehicleDetailModule instance, IDealerPageVehicleService vehicleService,
      IViewedVehicleService viewedVehicleService, ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService, ILeasingService leasingService,
      IVehicleFavoriteService favoriteService, AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, VehicleDetailWithoutSimilarVehiclesImpl transformer,
      IMasterDataService masterDataService) {
    // checkNotNull turns a null from providesViewModel into a NullPointerException with this
    // message, so the view model binding never yields null; the module method shown builds its
    // result with new.
    return Preconditions.checkNotNull(instance.providesViewModel(vehicleService, viewedVehicleService, localizationService, trackingService, leasingService, favoriteService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
