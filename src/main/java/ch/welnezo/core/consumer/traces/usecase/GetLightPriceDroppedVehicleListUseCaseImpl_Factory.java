package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLightPriceDroppedVehicleListUseCaseImpl_Factory implements Factory<GetLightPriceDroppedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  // This field is typed only as CoroutineDispatcher, so the caller of create decides which
  // dispatcher arrives here. The field name alone does not enforce IO.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetLightPriceDroppedVehicleListUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetLightPriceDroppedVehicleListUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetLightPriceDroppedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider, ioDispatcherProvider);
  }

  public static GetLightPriceDroppedVehicleListUseCaseImpl newInstance(TracesRepository tracesRepository, CoroutineDispatcher ioDispatcher) {
    return new GetLightPriceDroppedVehicleListUseCaseImpl(tracesRepository, ioDispatcher);
  }
}
