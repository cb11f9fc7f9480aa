package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVisitedVehicleUseCaseImpl_Factory implements Factory<GetVisitedVehicleUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  // Held as a generic CoroutineDispatcher provider. The type does not restrict which dispatcher
  // create receives, so the code that calls create decides it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetVisitedVehicleUseCaseImpl_Factory(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetVisitedVehicleUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetVisitedVehicleUseCaseImpl_Factory create(Provider<TracesRepository> tracesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetVisitedVehicleUseCaseImpl_Factory(tracesRepositoryProvider, ioDispatcherProvider);
  }

  public static GetVisitedVehicleUseCaseImpl newInstance(TracesRepository tracesRepository, CoroutineDispatcher ioDispatcher) {
    return new GetVisitedVehicleUseCaseImpl(tracesRepository, ioDispatcher);
  }
}
