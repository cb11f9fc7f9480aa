/*
 * Supplies the TracesService binding from two inputs, a FirebaseConfig and a
 * FilterVisitedVehiclesUseCase. get() resolves both and passes them to the module's
 * providesTracesService. The result, checked for null, is the TracesService that the new-search
 * view model factory asks for.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesTracesServiceFactory implements Factory<TracesService> {
  private final VehicleSearchModule module;

  /**
   * Firebase remote configuration handed to the module when the traces service is built.
   */
  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * The use case the module receives alongside the config.
   */
  private final Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  public VehicleSearchModule_ProvidesTracesServiceFactory(VehicleSearchModule module,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider) {
    this.module = module;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.filterVisitedVehiclesUseCaseProvider = filterVisitedVehiclesUseCaseProvider;
  }

  @Override
  public TracesService get() {
    // The config is resolved before the use case because arguments are evaluated left to right; if
    // resolving the config throws, the use case provider is not called.
    return providesTracesService(module, firebaseConfigProvider.get(), filterVisitedVehiclesUseCaseProvider.get());
  }

  public static VehicleSearchModule_ProvidesTracesServiceFactory create(VehicleSearchModule module,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider) {
    return new VehicleSearchModule_ProvidesTracesServiceFactory(module, firebaseConfigProvider, filterVisitedVehiclesUseCaseProvider);
  }

  public static TracesService providesTracesService(VehicleSearchModule module,
      FirebaseConfig firebaseConfig, FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase) {
    // Both arguments go to the module in the same order, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTracesService(firebaseConfig, filterVisitedVehiclesUseCase));
  }
}
