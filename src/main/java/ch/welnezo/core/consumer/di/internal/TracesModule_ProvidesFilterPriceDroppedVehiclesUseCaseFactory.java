/*
 * Dagger factory for FilterPriceDroppedVehiclesUseCase, which TracesModule supplies through a
 * Provides method that takes a FilterPriceDroppedVehiclesUseCaseImpl. get() takes an Impl from its
 * provider and hands it to that module method. A null result from the method throws a
 * NullPointerException.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory implements Factory<FilterPriceDroppedVehiclesUseCase> {
  // Kept because the Provides method is an instance method of TracesModule.
  private final TracesModule module;

  // Supplies Impl instances that Dagger builds, so the module method receives a ready Impl instead
  // of constructing one.
  private final Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory(TracesModule module,
      Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterPriceDroppedVehiclesUseCase get() {
    return providesFilterPriceDroppedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory create(TracesModule module,
      Provider<FilterPriceDroppedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory(module, implProvider);
  }

  public static FilterPriceDroppedVehiclesUseCase providesFilterPriceDroppedVehiclesUseCase(TracesModule instance, FilterPriceDroppedVehiclesUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterPriceDroppedVehiclesUseCase(impl));
  }
}
