/*
 * Dagger factory for FilterVisitedVehiclesUseCase. It holds TracesModule and a provider of
 * FilterVisitedVehiclesUseCaseImpl. Each get() takes an Impl and passes it to the module's
 * providesFilterVisitedUseCase method.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesFilterVisitedUseCaseFactory implements Factory<FilterVisitedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<FilterVisitedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesFilterVisitedUseCaseFactory(TracesModule module,
      Provider<FilterVisitedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterVisitedVehiclesUseCase get() {
    return providesFilterVisitedUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesFilterVisitedUseCaseFactory create(TracesModule module,
      Provider<FilterVisitedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesFilterVisitedUseCaseFactory(module, implProvider);
  }

  // Static, so it can also be called directly with an Impl already in hand.
  public static FilterVisitedVehiclesUseCase providesFilterVisitedUseCase(TracesModule instance, FilterVisitedVehiclesUseCaseImpl impl) {
    // A null from the module method ends in a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesFilterVisitedUseCase(impl));
  }
}
