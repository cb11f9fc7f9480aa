package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVisitedVehicleDetailUseCaseImpl_Factory implements Factory<GetVisitedVehicleDetailUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetVisitedVehicleDetailUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetVisitedVehicleDetailUseCaseImpl get() {
    // The repository is resolved when get is called, not when the factory is built.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetVisitedVehicleDetailUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetVisitedVehicleDetailUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static GetVisitedVehicleDetailUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetVisitedVehicleDetailUseCaseImpl(tracesRepository);
  }
}
