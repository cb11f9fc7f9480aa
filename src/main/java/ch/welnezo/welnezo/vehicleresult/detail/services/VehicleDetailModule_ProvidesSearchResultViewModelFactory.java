/*
 * Dagger factory that builds the result detail view model. It keeps the module plus thirteen
 * providers, one for each parameter of providesSearchResultViewModel, and calls none of them until
 * get() runs. get() takes a value from each provider and hands them to the static proxy, which
 * calls the module method and rejects a null result. The factory keeps no instance of its own, so
 * each get() call yields whatever the module method returns for that call.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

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
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesSearchResultViewModelFactory implements Factory<VehicleResultDetailViewModel> {
  /**
   * The module instance whose providesSearchResultViewModel is invoked; it is passed to the proxy
   * on every get().
   */
  private final VehicleDetailModule module;

  private final Provider<IVehicleResultService> searchResultServiceProvider;

  /**
   * Supplies the viewed-vehicle service, which the module method receives as viewedVehicleService.
   */
  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Supplies the tracking service; in this component that binding comes from the same module's
   * providesTrackingService.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * Supplies the app rating use case, which is passed on as the aruc parameter.
   */
  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Typed to the concrete VehicleDetailTransformerImpl class, so the module method receives that
   * class rather than an interface.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Only stores the module and the providers. No provider is called here, so the dependencies are
   * resolved only when get() runs.
   */
  public VehicleDetailModule_ProvidesSearchResultViewModelFactory(
      VehicleDetailModule module,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.searchResultServiceProvider = searchResultServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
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
   * Calls each provider once, in the order of the module method's parameters, and then delegates
   * to the proxy. Arguments are evaluated left to right, so a provider that throws stops the call
   * before the module method runs.
   */
  @Override
  public VehicleResultDetailViewModel get() {
    return proxyProvidesSearchResultViewModel(
        module, 
        searchResultServiceProvider.get(), 
        vehicleViewedServiceProvider.get(), 
        alternativeServiceProvider.get(), 
        localizationServiceProvider.get(), 
        trackingServiceProvider.get(), 
        leasingServiceProvider.get(), 
        favoriteServiceProvider.get(), 
        appRatingUseCaseProvider.get(), 
        vehicleApiServiceProvider.get(), 
        userServiceProvider.get(), 
        dealerRatingServiceProvider.get(), 
        transformerProvider.get(), 
        masterDataServiceProvider.get());
  }

  /**
   * Static entry point that component code can call instead of the constructor. It takes the same
   * fourteen arguments and passes them on unchanged.
   */
  public static VehicleDetailModule_ProvidesSearchResultViewModelFactory create(
      VehicleDetailModule module,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new VehicleDetailModule_ProvidesSearchResultViewModelFactory(
        module, 
        searchResultServiceProvider, 
        vehicleViewedServiceProvider, 
        alternativeServiceProvider, 
        localizationServiceProvider, 
        trackingServiceProvider, 
        leasingServiceProvider, 
        favoriteServiceProvider, 
        appRatingUseCaseProvider, 
        vehicleApiServiceProvider, 
        userServiceProvider, 
        dealerRatingServiceProvider, 
        transformerProvider, 
        masterDataServiceProvider);
  }

  /**
   * Proxies {@link VehicleDetailModule#providesSearchResultViewModel(IVehicleResultService, IViewedVehicleService, IVehicleAlternativeService, ILocalizationService, VehicleDetailTrackingService, ILeasingService, IVehicleFavoriteService, AppRatingUseCase, IVehicleApiService, IUserService, DealerRatingService, VehicleDetailTransformerImpl, IMasterDataService)}.
   */
  public static VehicleResultDetailViewModel proxyProvidesSearchResultViewModel(
      VehicleDetailModule instance,
      IVehicleResultService searchResultService,
      IViewedVehicleService viewedVehicleService,
      IVehicleAlternativeService alternativeService,
      ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService,
      ILeasingService leasingService,
      IVehicleFavoriteService favoriteService,
      AppRatingUseCase aruc,
      IVehicleApiService vehicleApiService,
      IUserService userService,
      DealerRatingService dealerRatingService,
      VehicleDetailTransformerImpl transformer,
      IMasterDataService masterDataService) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null, so this path never hands a null view model to the activity. A
    // non-null result is returned as is.
    return Preconditions.checkNotNull(instance.providesSearchResultViewModel(searchResultService, viewedVehicleService, alternativeService, localizationService, trackingService, leasingService, favoriteService, aruc, vehicleApiService, userService, dealerRatingService, transformer, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
