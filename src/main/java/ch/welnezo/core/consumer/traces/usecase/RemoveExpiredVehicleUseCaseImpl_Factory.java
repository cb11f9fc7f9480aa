package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveExpiredVehicleUseCaseImpl_Factory implements Factory<RemoveExpiredVehicleUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public RemoveExpiredVehicleUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public RemoveExpiredVehicleUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  public static RemoveExpiredVehicleUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new RemoveExpiredVehicleUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  // Builds the use case from an already resolved repository, outside any provider.
  public static RemoveExpiredVehicleUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new RemoveExpiredVehicleUseCaseImpl(tracesRepository);
  }
}
