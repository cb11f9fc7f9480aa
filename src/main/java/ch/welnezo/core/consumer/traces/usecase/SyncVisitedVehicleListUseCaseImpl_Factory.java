/*
 * Supplies SyncVisitedVehicleListUseCaseImpl objects to the Dagger graph. The factory keeps one
 * provider for each constructor dependency. On each get() it resolves a TracesRepository and an
 * IApplicationService and passes both to the constructor through newInstance.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncVisitedVehicleListUseCaseImpl_Factory implements Factory<SyncVisitedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public SyncVisitedVehicleListUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public SyncVisitedVehicleListUseCaseImpl get() {
    // The providers are queried again on every call, and the factory caches nothing. Whether the
    // two dependencies are shared or rebuilt therefore depends on the scoping of the providers
    // passed in.
    return newInstance(tracesRepositoryProvider.get(), applicationServiceProvider.get());
  }

  public static SyncVisitedVehicleListUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    return new SyncVisitedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider, applicationServiceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want to bypass the
   * providers; it always constructs a new use case.
   */
  public static SyncVisitedVehicleListUseCaseImpl newInstance(
      TracesRepository tracesRepository, IApplicationService applicationService) {
    return new SyncVisitedVehicleListUseCaseImpl(tracesRepository, applicationService);
  }
}
