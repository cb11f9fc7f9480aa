/*
 * Supplies the IVehicleNewSearchViewModel binding to Dagger by collecting seventeen dependencies
 * and passing them to the module's providesNewViewModel. The constructor only stores the module
 * and one Provider per dependency. Nothing is resolved until get() is called, and each call asks
 * every provider again. The static providesNewViewModel takes already-resolved instances and
 * returns the module's result only after a null check. Several inputs come from the other
 * factories shown here: IVehicleSearchTrackingService, TracesService, SchedulersProvider and
 * NewCarShortcutTrackingService are the types that the sibling factories produce.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesNewViewModelFactory implements Factory<IVehicleNewSearchViewModel> {
  /**
   * Holds the module instance that owns the actual providesNewViewModel logic; this class never
   * builds the view model itself.
   */
  private final VehicleSearchModule module;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

  private final Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * Yields the IVehicleSearchTrackingService, the type that
   * VehicleSearchModule_ProvidesTrackingServiceFactory produces.
   */
  private final Provider<IVehicleSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  /**
   * Typed as the concrete VehicleNewSearchTransformerImpl, not an interface, so the module method
   * receives that exact class.
   */
  private final Provider<VehicleNewSearchTransformerImpl> transformerProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider;

  private final Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider;

  private final Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider;

  /**
   * Yields the TracesService, the type that VehicleSearchModule_ProvidesTracesServiceFactory
   * builds from a FirebaseConfig and a FilterVisitedVehiclesUseCase.
   */
  private final Provider<TracesService> tracesServiceProvider;

  /**
   * Despite its name, this field is a Provider of SchedulersProvider, not a SchedulersProvider;
   * get() must call .get() on it before passing the value on.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Yields the NewCarShortcutTrackingService, the type produced by
   * VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory.
   */
  private final Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider;

  /**
   * Parameter order must match the constructor of the same name and the create method; a swap
   * between two providers of the same type would go unnoticed by the compiler.
   */
  public VehicleSearchModule_ProvidesNewViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleNewSearchTransformerImpl> transformerProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider,
      Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider,
      Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider,
      Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    // Only references are stored here and no provider is invoked, so building this factory does
    // not yet construct any dependency.
    this.module = module;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.vehicleCountUsecaseProvider = vehicleCountUsecaseProvider;
    this.addLastSearchUsecaseProvider = addLastSearchUsecaseProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.transformerProvider = transformerProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.getLightVisitedVehicleListUseCaseProvider = getLightVisitedVehicleListUseCaseProvider;
    this.getLightPriceDroppedVehicleListUseCaseProvider = getLightPriceDroppedVehicleListUseCaseProvider;
    this.getVisitedVehicleUseCaseProvider = getVisitedVehicleUseCaseProvider;
    this.tracesServiceProvider = tracesServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.newCarShortcutTrackingServiceProvider = newCarShortcutTrackingServiceProvider;
  }

  @Override
  public IVehicleNewSearchViewModel get() {
    // Java evaluates the arguments left to right, so the providers are invoked in the declared
    // order, from searchConfigurationService through newCarShortcutTrackingService. If one
    // provider throws, the providers after it are not called and no view model is built. Every
    // call to get() repeats all seventeen lookups.
    return providesNewViewModel(module, searchConfigurationServiceProvider.get(), vehicleCountUsecaseProvider.get(), addLastSearchUsecaseProvider.get(), masterDataUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), topVehicleServiceProvider.get(), transformerProvider.get(), applicationServiceProvider.get(), showIDListenerProvider.get(), getLightVisitedVehicleListUseCaseProvider.get(), getLightPriceDroppedVehicleListUseCaseProvider.get(), getVisitedVehicleUseCaseProvider.get(), tracesServiceProvider.get(), schedulersProvider.get(), localizationUseCaseProvider.get(), newCarShortcutTrackingServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eighteen arguments in the same order.
   */
  public static VehicleSearchModule_ProvidesNewViewModelFactory create(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleNewSearchTransformerImpl> transformerProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider,
      Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider,
      Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider,
      Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    return new VehicleSearchModule_ProvidesNewViewModelFactory(module, searchConfigurationServiceProvider, vehicleCountUsecaseProvider, addLastSearchUsecaseProvider, masterDataUsecaseProvider, trackingServiceProvider, localizationServiceProvider, topVehicleServiceProvider, transformerProvider, applicationServiceProvider, showIDListenerProvider, getLightVisitedVehicleListUseCaseProvider, getLightPriceDroppedVehicleListUseCaseProvider, getVisitedVehicleUseCaseProvider, tracesServiceProvider, schedulersProvider, localizationUseCaseProvider, newCarShortcutTrackingServiceProvider);
  }

  /**
   * Can be called directly with instances already in hand, bypassing the Provider indirection;
   * get() resolves its providers and then delegates here.
   */
  public static IVehicleNewSearchViewModel providesNewViewModel(VehicleSearchModule module,
      ISearchConfigurationService searchConfigurationService, VehicleCountUsecase vehicleCountUsecase,
      AddLastSearchUsecase addLastSearchUsecase, MasterDataUsecase masterDataUsecase,
      IVehicleSearchTrackingService trackingService, ILocalizationService localizationService,
      TopVehicleService topVehicleService, VehicleNewSearchTransformerImpl transformer,
      IApplicationService applicationService, ShowIDListener showIDListener,
      GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase,
      GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase,
      GetVisitedVehicleUseCase getVisitedVehicleUseCase, TracesService tracesService,
      SchedulersProvider schedulersProvider, LocalizationUseCase localizationUseCase,
      NewCarShortcutTrackingService newCarShortcutTrackingService) {
    // The arguments are forwarded unchanged and in the same order to the module. A null result
    // becomes a NullPointerException from checkNotNullFromProvides rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesNewViewModel(searchConfigurationService, vehicleCountUsecase, addLastSearchUsecase, masterDataUsecase, trackingService, localizationService, topVehicleService, transformer, applicationService, showIDListener, getLightVisitedVehicleListUseCase, getLightPriceDroppedVehicleListUseCase, getVisitedVehicleUseCase, tracesService, schedulersProvider, localizationUseCase, newCarShortcutTrackingService));
  }
}
