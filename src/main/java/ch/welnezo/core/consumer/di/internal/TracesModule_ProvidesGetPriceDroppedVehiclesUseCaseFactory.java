/*
 * Produces GetPriceDroppedVehiclesUseCase for injection. It fetches a
 * GetPriceDroppedVehiclesUseCaseImpl from implProvider on demand and passes it to
 * TracesModule.providesGetPriceDroppedVehiclesUseCase. The module instance given at construction
 * is reused for every request.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory implements Factory<GetPriceDroppedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory(TracesModule module,
      Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetPriceDroppedVehiclesUseCase get() {
    // The implementation is resolved lazily at call time, not in the constructor, so building the
    // factory does not construct its dependency.
    return providesGetPriceDroppedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory create(TracesModule module,
      Provider<GetPriceDroppedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory(module, implProvider);
  }

  public static GetPriceDroppedVehiclesUseCase providesGetPriceDroppedVehiclesUseCase(TracesModule instance, GetPriceDroppedVehiclesUseCaseImpl impl) {
    // The module's result must be non-null; checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPriceDroppedVehiclesUseCase(impl));
  }
}
