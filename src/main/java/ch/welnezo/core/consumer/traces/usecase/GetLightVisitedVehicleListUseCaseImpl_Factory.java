package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLightVisitedVehicleListUseCaseImpl_Factory implements Factory<GetLightVisitedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  // Any CoroutineDispatcher provider fits this slot by type, so passing the wrong one to create
  // would still compile. The type alone does not fix which dispatcher arrives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetLightVisitedVehicleListUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetLightVisitedVehicleListUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetLightVisitedVehicleListUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetLightVisitedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider, ioDispatcherProvider);
  }

  public static GetLightVisitedVehicleListUseCaseImpl newInstance(TracesRepository tracesRepository, CoroutineDispatcher ioDispatcher) {
    return new GetLightVisitedVehicleListUseCaseImpl(tracesRepository, ioDispatcher);
  }
}
