package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterVisitedVehiclesUseCaseImpl_Factory implements Factory<FilterVisitedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public FilterVisitedVehiclesUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public FilterVisitedVehiclesUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  public static FilterVisitedVehiclesUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new FilterVisitedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  // Constructs the use case straight from a repository, with no provider involved.
  public static FilterVisitedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new FilterVisitedVehiclesUseCaseImpl(tracesRepository);
  }
}
