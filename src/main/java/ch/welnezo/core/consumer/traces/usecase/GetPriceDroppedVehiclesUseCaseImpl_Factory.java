package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPriceDroppedVehiclesUseCaseImpl_Factory implements Factory<GetPriceDroppedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetPriceDroppedVehiclesUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetPriceDroppedVehiclesUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetPriceDroppedVehiclesUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetPriceDroppedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  // Direct construction path that takes an already resolved repository; get also routes through
  // here.
  public static GetPriceDroppedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetPriceDroppedVehiclesUseCaseImpl(tracesRepository);
  }
}
