/*
 * Factory for the view model binding. It stores the module and one Provider for each of the
 * sixteen parameters of providesResultListViewModel. On each get it resolves all of them in
 * parameter order and passes the values to the static proxy, which calls the module and rejects a
 * null result. The static create method only forwards to the constructor. Provider order in the
 * constructor, in create, in get and in the proxy must match the module method's parameter list,
 * because every argument is positional.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.list.models.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesResultListViewModelFactory implements Factory<IVehicleResultListViewModel> {
  /**
   * Module instance whose providesResultListViewModel method builds the view model.
   */
  private final VehicleResultListModule module;

  /**
   * Each field below holds the Provider for one parameter of providesResultListViewModel, in the
   * same order. Values are resolved only when get runs, never when the factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IVehicleResultService> searchResultServiceProvider;

  private final Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider;

  private final Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider;

  private final Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IVehicleResultListTrackingService> trackingServiceProvider;

  /**
   * Supplies the GpsTracker bound by this module's providesGpsTracker, which is scoped the same
   * way as the view model.
   */
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * The field is named vehicleApiServiceProvider, while the module parameter is apiService; the
   * two are paired only by position.
   */
  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  /**
   * The top-vehicle transformer is resolved here, but the module uses it only to build the list
   * transformer it hands to the view model.
   */
  private final Provider<TopVehicleTransformer> topVehicleTransformerProvider;

  private final Provider<IAatKitService> aatKitServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Only stores the providers. No dependency is requested during construction, so the order in
   * which the graph creates factories does not matter here.
   */
  public VehicleResultListModule_ProvidesResultListViewModelFactory(
      VehicleResultListModule module, Provider<Application> contextProvider,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider,
      Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleResultListTrackingService> trackingServiceProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<IAatKitService> aatKitServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchResultServiceProvider = searchResultServiceProvider;
    this.getSearchJobUsecaseProvider = getSearchJobUsecaseProvider;
    this.addSearchJobUsecaseProvider = addSearchJobUsecaseProvider;
    this.deleteSearchJobUsecaseProvider = deleteSearchJobUsecaseProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.topVehicleTransformerProvider = topVehicleTransformerProvider;
    this.aatKitServiceProvider = aatKitServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public IVehicleResultListViewModel get() {
    // Resolves every provider on each call, in the module method's parameter order. The module
    // creates a new view model each time and this factory keeps no result, so repeated calls yield
    // distinct view models unless a scoping wrapper caches the first one. All sixteen parameters
    // have different declared types, which makes a misordered argument likely to fail compilation
    // rather than silently pass the wrong service.
    return proxyProvidesResultListViewModel(module, contextProvider.get(), searchResultServiceProvider.get(), getSearchJobUsecaseProvider.get(), addSearchJobUsecaseProvider.get(), deleteSearchJobUsecaseProvider.get(), viewedVehicleServiceProvider.get(), appRatingUseCaseProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), gpsTrackerProvider.get(), favoriteServiceProvider.get(), vehicleApiServiceProvider.get(), topVehicleServiceProvider.get(), topVehicleTransformerProvider.get(), aatKitServiceProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Static shortcut with the same parameters as the constructor; it only forwards them to the
   * constructor.
   */
  public static VehicleResultListModule_ProvidesResultListViewModelFactory create(
      VehicleResultListModule module, Provider<Application> contextProvider,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider,
      Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleResultListTrackingService> trackingServiceProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<IAatKitService> aatKitServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new VehicleResultListModule_ProvidesResultListViewModelFactory(module, contextProvider, searchResultServiceProvider, getSearchJobUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, localizationServiceProvider, trackingServiceProvider, gpsTrackerProvider, favoriteServiceProvider, vehicleApiServiceProvider, topVehicleServiceProvider, topVehicleTransformerProvider, aatKitServiceProvider, masterDataServiceProvider);
  }

  /**
   * Can be called with values that are already resolved, skipping the providers entirely. It runs
   * the module method and throws a NullPointerException with the given message if that method
   * returns null, so callers never receive a null view model.
   */
  public static IVehicleResultListViewModel proxyProvidesResultListViewModel(
      VehicleResultListModule instance, Application context,
      IVehicleResultService searchResultService, GetSearchJobUsecase getSearchJobUsecase,
      AddSearchJobUsecase addSearchJobUsecase, DeleteSearchJobUsecase deleteSearchJobUsecase,
      IViewedVehicleService viewedVehicleService, AppRatingUseCase appRatingUseCase,
      ILocalizationService localizationService, IVehicleResultListTrackingService trackingService,
      GpsTracker gpsTracker, IVehicleFavoriteService favoriteService,
      IVehicleApiService apiService, TopVehicleService topVehicleService,
      TopVehicleTransformer topVehicleTransformer, IAatKitService aatKitService,
      IMasterDataService masterDataService) {
    return Preconditions.checkNotNull(instance.providesResultListViewModel(context, searchResultService, getSearchJobUsecase, addSearchJobUsecase, deleteSearchJobUsecase, viewedVehicleService, appRatingUseCase, localizationService, trackingService, gpsTracker, favoriteService, apiService, topVehicleService, topVehicleTransformer, aatKitService, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
