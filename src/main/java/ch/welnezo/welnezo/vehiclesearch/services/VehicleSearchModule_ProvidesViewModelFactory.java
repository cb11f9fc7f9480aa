/*
 * Supplies the IVehicleSearchViewModel binding: get() resolves six dependencies and passes them in
 * order to the module's providesViewModel. These are the search service, search configuration,
 * last-search use case, tracking service, localization service and notification use case. The
 * search and tracking services are the types produced by
 * VehicleSearchModule_ProvidesSearchServiceFactory and
 * VehicleSearchModule_ProvidesTrackingServiceFactory. The constructor defers all work, and each
 * get() asks every provider again.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesViewModelFactory implements Factory<IVehicleSearchViewModel> {
  private final VehicleSearchModule module;

  /**
   * Yields the IVehicleSearchService that the search-service factory builds from an
   * IDataStoreService.
   */
  private final Provider<IVehicleSearchService> searchServiceProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  /**
   * Yields the IVehicleSearchTrackingService, the same type the new-search view model factory
   * consumes.
   */
  private final Provider<IVehicleSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the providers without calling them, so constructing the factory does not yet build any
   * dependency.
   */
  public VehicleSearchModule_ProvidesViewModelFactory(VehicleSearchModule module,
      Provider<IVehicleSearchService> searchServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.getLastSearchUsecaseProvider = getLastSearchUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IVehicleSearchViewModel get() {
    // The six providers are resolved left to right; if one throws, those after it are skipped and
    // no view model is returned.
    return providesViewModel(module, searchServiceProvider.get(), searchConfigurationServiceProvider.get(), getLastSearchUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static VehicleSearchModule_ProvidesViewModelFactory create(VehicleSearchModule module,
      Provider<IVehicleSearchService> searchServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new VehicleSearchModule_ProvidesViewModelFactory(module, searchServiceProvider, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Accepts resolved instances so callers can invoke the module method directly; get() delegates
   * here.
   */
  public static IVehicleSearchViewModel providesViewModel(VehicleSearchModule module,
      IVehicleSearchService searchService,
      ISearchConfigurationService searchConfigurationService,
      GetLastSearchUsecase getLastSearchUsecase,
      IVehicleSearchTrackingService trackingService,
      ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
    // The module's result is returned only if it is non-null; otherwise checkNotNullFromProvides
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(searchService, searchConfigurationService, getLastSearchUsecase, trackingService, localizationService, notificationUseCase));
  }
}
