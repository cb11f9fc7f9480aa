package ch.welnezo.core.consumer.traces.service;

import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceReductionServiceImpl_Factory implements Factory<PriceReductionServiceImpl> {
  private final Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider;

  // Both dispatcher providers share the type CoroutineDispatcher, so the types do not stop them
  // being passed in swapped order. The IO provider must come second in create and in the
  // constructor.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public PriceReductionServiceImpl_Factory(Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.filterPriceDroppedVehiclesUseCaseProvider = filterPriceDroppedVehiclesUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PriceReductionServiceImpl get() {
    // Arguments reach the service in the order use case, IO dispatcher, main dispatcher.
    return newInstance(filterPriceDroppedVehiclesUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static PriceReductionServiceImpl_Factory create(Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PriceReductionServiceImpl_Factory(filterPriceDroppedVehiclesUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static PriceReductionServiceImpl newInstance(FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new PriceReductionServiceImpl(filterPriceDroppedVehiclesUseCase, ioDispatcher, mainDispatcher);
  }
}
