package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterPriceDroppedVehiclesUseCaseImpl_Factory implements Factory<FilterPriceDroppedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public FilterPriceDroppedVehiclesUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public FilterPriceDroppedVehiclesUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  public static FilterPriceDroppedVehiclesUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new FilterPriceDroppedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  // Builds the use case directly from a repository that has already been resolved, bypassing the
  // provider.
  public static FilterPriceDroppedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new FilterPriceDroppedVehiclesUseCaseImpl(tracesRepository);
  }
}
