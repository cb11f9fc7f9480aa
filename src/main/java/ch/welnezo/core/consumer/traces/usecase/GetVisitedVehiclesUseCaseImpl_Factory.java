package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVisitedVehiclesUseCaseImpl_Factory implements Factory<GetVisitedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetVisitedVehiclesUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetVisitedVehiclesUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  // Static entry point that wraps a provider without resolving it yet.
  public static GetVisitedVehiclesUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetVisitedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static GetVisitedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetVisitedVehiclesUseCaseImpl(tracesRepository);
  }
}
