/*
 * Supplies the VehicleLastSearchViewModel binding to Dagger by forwarding ten dependencies to
 * VehicleSearchModule.providesLastSearchViewModel. The constructor and create() only store the
 * module and ten providers: the search configuration service, the four last-search use cases, the
 * add and delete search-job use cases, tracking, localization and the transformer. get() resolves
 * every provider and hands the values to the static providesLastSearchViewModel, which calls the
 * module method and turns a null return into an exception. All three keep one argument order,
 * matching the module method's parameters.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesLastSearchViewModelFactory implements Factory<VehicleLastSearchViewModel> {
  private final VehicleSearchModule module;

  /**
   * Holds the ISearchConfigurationService, named searchService to match the module method's
   * parameter rather than its type.
   */
  private final Provider<ISearchConfigurationService> searchServiceProvider;

  private final Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  private final Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private final Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider;

  private final Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider;

  private final Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider;

  /**
   * Named trackingServiceProvider here, but its value is forwarded as the module method's
   * vehicleLastSearchTrackingService argument.
   */
  private final Provider<VehicleLastSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The transformer provider is typed to the concrete VehicleLastSearchTransformerImpl, so the
   * binding graph must hold a binding for that class itself, not only for an interface.
   */
  private final Provider<VehicleLastSearchTransformerImpl> transformerProvider;

  /**
   * Takes providers rather than instances, so no dependency is created until get() runs and the
   * factory can be built before those objects exist.
   */
  public VehicleSearchModule_ProvidesLastSearchViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformerImpl> transformerProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.getLastSearchUsecaseProvider = getLastSearchUsecaseProvider;
    this.addLastSearchUsecaseProvider = addLastSearchUsecaseProvider;
    this.deleteLastSearchUsecaseProvider = deleteLastSearchUsecaseProvider;
    this.updateLastSearchUsecaseProvider = updateLastSearchUsecaseProvider;
    this.addSearchJobUsecaseProvider = addSearchJobUsecaseProvider;
    this.deleteSearchJobUsecaseProvider = deleteSearchJobUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public VehicleLastSearchViewModel get() {
    // Resolves the providers left to right in the module method's parameter order. If any provider
    // throws, the view model is not built and the later providers are not consulted.
    return providesLastSearchViewModel(module, searchServiceProvider.get(), getLastSearchUsecaseProvider.get(), addLastSearchUsecaseProvider.get(), deleteLastSearchUsecaseProvider.get(), updateLastSearchUsecaseProvider.get(), addSearchJobUsecaseProvider.get(), deleteSearchJobUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  public static VehicleSearchModule_ProvidesLastSearchViewModelFactory create(
      VehicleSearchModule module, Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformerImpl> transformerProvider) {
    // create() adds nothing over the constructor; it is a static entry point taking the same
    // eleven arguments in the same order.
    return new VehicleSearchModule_ProvidesLastSearchViewModelFactory(module, searchServiceProvider, getLastSearchUsecaseProvider, addLastSearchUsecaseProvider, deleteLastSearchUsecaseProvider, updateLastSearchUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  public static VehicleLastSearchViewModel providesLastSearchViewModel(VehicleSearchModule instance,
      ISearchConfigurationService searchService, GetLastSearchUsecase getLastSearchUsecase,
      AddLastSearchUsecase addLastSearchUsecase, DeleteLastSearchUsecase deleteLastSearchUsecase,
      UpdateLastSearchUsecase updateLastSearchUsecase, AddSearchJobUseCase addSearchJobUsecase,
      DeleteSearchJobUseCase deleteSearchJobUsecase,
      VehicleLastSearchTrackingService vehicleLastSearchTrackingService,
      ILocalizationService localizationService,
      VehicleLastSearchTransformerImpl vehicleLastSearchTransformer) {
    // The arguments go straight to the module method, and a null result makes
    // checkNotNullFromProvides throw a NullPointerException instead of returning a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchViewModel(searchService, getLastSearchUsecase, addLastSearchUsecase, deleteLastSearchUsecase, updateLastSearchUsecase, addSearchJobUsecase, deleteSearchJobUsecase, vehicleLastSearchTrackingService, localizationService, vehicleLastSearchTransformer));
  }
}
